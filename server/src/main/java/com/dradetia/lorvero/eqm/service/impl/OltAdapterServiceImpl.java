/*
 * Adds and removes OLTs and other managed elements on top of the shared network element helpers.
 * addOlt validates the address, rejects an IP that is already stored and asks the device for its
 * type. It then saves the element and its topology node, binds it to the user, registers it with
 * the SBI proxy and notifies clients. deleteOlt holds a per-element lock taken from
 * BizContext.neLock for its whole run. Under that lock it stops sync tasks, unregisters the
 * element from the SBI proxy and removes card holders, cards, attached elements with their ports,
 * alarms, events, topology nodes and user bindings.
 */
package com.dradetia.lorvero.eqm.service.impl;

import com.dradetia.lorvero.eqm.EqmContext;
import com.dradetia.lorvero.eqm.dao.CardHolderDao;
import com.dradetia.lorvero.eqm.service.IOltAdapterService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.fm.utils.FmUtils;
import com.dradetia.lorvero.framework.bo.eqm.BaseCard;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.exception.EqmException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.sbiproxy.service.SbiProxyService;
import com.dradetia.lorvero.sm.service.scope.MgmtScopeManager;
import com.dradetia.lorvero.sync.service.SyncService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.collections.CollectionUtils;

/**
 * OLT适配器 主要根据制定命令实现对OLT的各种操作
 * 
 */
public class OltAdapterServiceImpl extends NetWorkServiceImpl implements IOltAdapterService{

	private SyncService syncService;
	
	private CardHolderDao cardHolderDao;
	
	private MgmtScopeManager mgmtScopeManager;
	public void setCardHolderDao(CardHolderDao cardHolderDao) {
		this.cardHolderDao = cardHolderDao;
	}
	public void setSyncService(SyncService syncService) {
		this.syncService = syncService;
	}
	public void setMgmtScopeManager(MgmtScopeManager mgmtScopeManager) {
		this.mgmtScopeManager = mgmtScopeManager;
	}

	/*
	 * 添加OLT
	 */
	@Override
	public void addOlt(

		ManufactureNeLoginParam loginParam, NeDiscoverOptions options, NeType expectedNeType,
		String domainKey) {

		if (loginParam == null) {

			throw new NullPointerException();
		}

		// The address must pass one of the two IpUtils checks; otherwise code 3003 is raised with
		// the address.
		if (!IpUtils.isValidAddress(loginParam.getIpAddress()) && !IpUtils.isIpV6Address(loginParam.getIpAddress())) {
			throw new EqmException(3003, loginParam.getIpAddress());
		}

		if (loginParam.getIpAddress() == null) {
			
			throw new EqmException(3002);
		}
		
		// An IP that already has a stored element is rejected with code 3000 before the device is
		// queried.
		if (isNetworkElementExisted(loginParam.getIpAddress())) {

			throw new EqmException(3000, loginParam.getIpAddress());
		}

		DeviceType deviceType = getDeviceType(loginParam);
		// An unrecognised device returns quietly: nothing is saved and no client message is sent.
		if (deviceType == null) { // device type not recognized

			return;
		}
		// When ObjectUtil.getOltByType returns 3, a generic NetworkElement is built. Any other
		// value casts the result to Olt, so that device type's NeType must create an Olt subclass.
		int ven = ObjectUtil.getOltByType(deviceType);
		// handled as an Olt
		if(ven != 3){
			Olt olt;

			// Any failure here is logged and thrown to the caller, without a client message. Rows
			// saved before the failure are kept.
			try {
				olt = (Olt) this.constructNetworkElement(loginParam
					 , options, deviceType, expectedNeType);
				
				// domainKey is both stored on the element and used as the parent key of its
				// topology node.
				olt.setDomainKey(domainKey);
				super.saveNetworkElementToDba(olt, domainKey, true);
				super.saveNetworkElementAndUser(olt, loginParam.getUsername());
				
				SbiProxyService sbiProxyService = BizContext.getBean(
					"sbiProxyService", SbiProxyService.class);
				sbiProxyService.addManagedElement(olt);
			} catch (Exception e) {
				EqmContext.getLogger().error("add networkelement to sbi", e);
				throw e;
			}

			// The client message is sent only after every save and the SBI registration have
			// succeeded.
			super.setMessageToClient(olt);
		}
		// handled as a generic network element
		else if(ven == 3){
			NetworkElement ne;

			try {
				ne = this.constructNetworkElement(loginParam
					 , options, deviceType,expectedNeType);
				
				ne.setDomainKey(domainKey);
				super.saveNetworkElementToDba(ne, domainKey, true);
				super.saveNetworkElementAndUser(ne, loginParam.getUsername());
				SbiProxyService sbiProxyService = BizContext.getBean(
					"sbiProxyService", SbiProxyService.class);
				sbiProxyService.addManagedElement(ne);
			} catch (Exception e) {
				EqmContext.getLogger().error("add networkelement to sbi", e);
				throw e;
			}
			super.setMessageToClient(ne);
		} 
	}
	@Override
	public void deleteOlt(final NetworkElement networkElement) {

		EqNaming ne = networkElement.getDeviceName();
		// A fresh lock is offered to the shared map, but putIfAbsent keeps any existing entry. The
		// lock is therefore re-read from the map, so every caller for the same element contends on
		// one lock.
		ReentrantLock lock = new ReentrantLock();
		BizContext.neLock.putIfAbsent(ne, lock);
		lock = BizContext.neLock.get(ne);
		// tryLock does not wait. If another thread holds the lock, CmException 5028 is thrown and
		// nothing is touched.
		if(!lock.tryLock()){
			throw new CmException(5028);
		}
		try{
			// Running sync tasks for the OLT and its ONUs are stopped before any row is deleted.
			checkSyncTasksState(networkElement);
			// A failure to unregister from the SBI proxy is only logged, and the deletion goes on.
			removeNetworkElementFromSbi(networkElement);
			List<CardHolder> cardHolders = getCardHolders(ne);
			// Card holders and then cards are deleted only when some exist.
			if(CollectionUtils.isNotEmpty(cardHolders)){
				cardHolderDao.deleteAllEntities(cardHolders);
			}
			List<BaseCard> cards = super.getChildren(
				BaseCard.class, ne);
			List<EqBo> basecards = new ArrayList<EqBo>();
			basecards.addAll(cards);
			if(CollectionUtils.isNotEmpty(basecards)){
				super.deleteEqBo(basecards);
			}
			List<NetworkElement> networkElements  = super.getNetworkElements(ne);
			// Each attached element loses its ports, alarms and events here. Its topology nodes
			// and rows are removed by the two upLinkPort calls that follow.
			for(NetworkElement element : networkElements){
				EqNaming eqNaming = element.getNe();
				super.deletePort(eqNaming);
				FmUtils.getFmService().deleteAlarms(eqNaming);
				FmUtils.getFmService().deleteEvents(eqNaming);
			}
			
			super.deleteTopoElementByUplinkportLike(ne);
			super.deleteNetworkElementByUplinkportLike(ne);
			super.deleteNetworkElement(networkElement);
			super.deletePort(ne);
			// Unlike deleteAlarm in the base class, alarm or event failures here propagate and
			// stop the remaining steps.
			FmUtils.getFmService().deleteAlarms(ne);
			FmUtils.getFmService().deleteEvents(ne);
			// The OLT's own topology element is looked up by its ne column.
			TopoElement element = super.getTopoElement("ne", ne);
			super.deleteTopoElement(element);
			
			// 删除用户与网元对应关系表的相关信息
			super.deleteNetworkElementAndUser(networkElement);
			
			// The map entry is removed only after every step succeeds. After an exception the
			// entry stays, and a later delete reuses the same lock once finally has released it.
			BizContext.neLock.remove(ne);
		} finally {
			if (null != lock) {
				lock.unlock();
			}
		}
	}
	
	private List<CardHolder> getCardHolders(EqNaming ne){
		return cardHolderDao.getCardHolders(ne);
	}

	private void removeNetworkElementFromSbi(NetworkElement networkElement) {
		try {
			SbiProxyService sbiProxyService = BizContext.getBean(
				"sbiProxyService", SbiProxyService.class);
			sbiProxyService.deleteManagedElement(networkElement.getDeviceName());
		} catch (Exception e) {
			EqmContext.getLogger().error("remove networkElement from sbi", e);
		}
	}

	protected void checkSyncTasksState(NetworkElement networkElement) {

		// The OLT is checked first, then each ONU returned by getOnusByTarget for it.
		if(syncService.isRunningSyncTasks(networkElement.getDeviceName())){
			syncService.shutdownSyncTasks(networkElement.getDeviceName());
		}
		List<Onu> onus = EqmUtils.getEqmService().getOnusByTarget(networkElement.getDeviceName());
		if(CollectionUtils.isNotEmpty(onus)){
			for(Onu onu : onus){
				if(syncService.isRunningSyncTasks(onu.getDeviceName())){
					syncService.shutdownSyncTasks(onu.getDeviceName());
				}
			}
		}
	}
	@Override
	public Olt getOlt(EqNaming ne) {
		// Read by device name; a stored element that is not an Olt fails here with
		// ClassCastException.
		return super.getNetworkElement(ne, Olt.class);	
	}

}
