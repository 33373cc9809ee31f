/*
 * Replaces the stored slot (card holder) configuration of proxied ONUs under a target with what
 * the device reports. It picks the element to query the same way the port sync does, and returns
 * early when no proxied ONUs exist. Otherwise it deletes the stored proxied card holders and saves
 * the device's set.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.eqm.dao.CardHolderDao;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class AllProxiedOnuSlotSync extends AbstractEqmSync {

	public void setCardHolderDao(CardHolderDao cardHolderDao) {
		this.cardHolderDao = cardHolderDao;
	}

	private CardHolderDao cardHolderDao;
	
	@Override
	public void sync(EqNaming target, List<SyncListener> syncListeners, EqNaming... relatedNes) {
		NetworkElement container = getEqmService().getNetworkElement(target.getNe());
		// A proxied container is queried through the element behind its uplink port. Any other
		// container is queried by its own device name.
		EqNaming topNe = container.getDeviceType().isProxied() ? container.getUpLinkPort().getNe() : container.getDeviceName();
		
		List<Onu> onus = getEqmService().getOnusByTargetAndDeviceTypes(target, DeviceType.getProxiedDeviceTypes(NeType.onu));
		// When there are no proxied ONUs, the stored card holders are kept as they are.
		if(CollectionUtils.isEmpty(onus)) {
			return;
		}
		
		List<OnuParam> onuParams = new ArrayList<OnuParam>();
		for(Onu onu : onus) {
			onuParams.add(new OnuParam(onu));
		}
		
		List<CardHolder> newCardHolders = getSbiEqmMgr().getSlotConfigByOnu(topNe, true, onuParams.toArray(new OnuParam[0]));
		// The device is read before anything is deleted, so if that read throws, the stored card
		// holders survive. Deleting first means slots the device no longer reports are dropped.
		List<CardHolder> oltCardHolders = cardHolderDao.getProxiedNeCardHoldersByTarget(target);
		if(!CollectionUtils.isEmpty(oltCardHolders)) {
			cardHolderDao.deleteAllEntities(oltCardHolders);
		}
		
		if(!CollectionUtils.isEmpty(newCardHolders)) {
			cardHolderDao.saveOrUpdateAllEntities(newCardHolders);
		}
	}

}
