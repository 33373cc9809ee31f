/*
 * Synchronizes the devices attached to a network element under a per-element lock. The element's
 * device type picks one of two paths. One path diffs splitter device info from the photon service
 * and then requests alarms. The other diffs ONUs stored in the equipment service against those
 * read from the device. Both paths apply deletes, creations and updates through the ONU adapter
 * service in that order. The lock is shared through BizContext.neLock, so a second sync of the
 * same element while one is running fails at once instead of waiting.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.service.IOnuAdapterService;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.CommDeviceInfos;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.sm.OperationLog;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.sync.enums.ProxiedNeSyncMode;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.photon.IPhotonEdfaService;
import com.dradetia.lorvero.sm.service.util.SmUtils;
import com.dradetia.lorvero.sync.comparator.OnuComparator;
import com.dradetia.lorvero.sync.comparator.SplitterComparator;
import com.dradetia.lorvero.sync.execute.AbstractSync;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.collections.CollectionUtils;

/**
 * ont 列表同步
 */
public class OnuListSync extends AbstractSync
{
	private IOnuAdapterService onuAdapterService;

	private IPhotonEdfaService iOtherDeviceService;

	public void setiOtherDeviceService(IPhotonEdfaService iOtherDeviceService) {
		this.iOtherDeviceService = iOtherDeviceService;
	}

	public void setOnuAdapterService(IOnuAdapterService onuAdapterService)
	{
		this.onuAdapterService = onuAdapterService;
	}

	@Override
	public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings)
	{
		EqmService eqmService = getEqmService();
		EqNaming ne = target.getNe();
		NetworkElement simpleNetworkElement = eqmService.getNetworkElement(ne);
		DeviceType deviceType = simpleNetworkElement.getDeviceType();
		// putIfAbsent keeps whichever lock was stored first, and the get that follows fetches that
		// stored lock. All syncs of one element therefore contend on the same instance, and the
		// fresh lock is discarded when one already exists.
		ReentrantLock lock = new ReentrantLock();
		BizContext.neLock.putIfAbsent(ne, lock);
		lock = BizContext.neLock.get(ne);
		// tryLock does not wait. If another thread holds the element's lock, CmException 5029 is
		// thrown before the try block, so the finally never unlocks a lock this thread does not
		// hold.
		boolean tryLock = lock.tryLock();
		if (!tryLock) {
			throw new CmException(5029);
		}
		try {
			// Only the value 3 from ObjectUtil.getOltByType takes the splitter path; every other
			// value takes the ONU path.
			int i = ObjectUtil.getOltByType(deviceType);
			if (i == 3) {
				// The same call supplies the list compared as old when given true, and the list
				// compared as new when given false.
				List<CommDeviceInfos> oldInfos = iOtherDeviceService.getPhoTonDeviceResults(ne, true);
				List<CommDeviceInfos> newInfos = iOtherDeviceService.getPhoTonDeviceResults(ne, false);
				List<CommDeviceInfos> addInfos = new ArrayList<>();
    				List<CommDeviceInfos> deleteInfos = new ArrayList<>();
    				List<CommDeviceInfos> updateInfos = new ArrayList<>();
				compare(oldInfos,newInfos,addInfos,updateInfos,deleteInfos,new SplitterComparator(),ne);
				// Deletions go first, then additions, which also take the element naming, then
				// updates; the lists are passed even when empty.
				onuAdapterService.deletePhoTonSplitter(deleteInfos);
				onuAdapterService.savePhotonSplitterToDba(ne, addInfos);
				onuAdapterService.updatePhoTonSplitter(updateInfos);
				// 获取告警
				globalAgentInfo info = new globalAgentInfo();
				info.setAlarmPhoton(true);
				info.setSyncAlarm(true);
				info.setCommonDeviceInfo(newInfos);
				iOtherDeviceService.getGlobalAgentInfo(ne,info);
			} else {
				List<Onu> oldOnus = eqmService.getOnusByTarget(ne);
				List<Onu> newOnus = onuAdapterService.getOnusFromDevice(ne);

				List<Onu> addOnus = new ArrayList<Onu>();
				List<Onu> deleteOnus = new ArrayList<Onu>();
				List<Onu> updateOnus = new ArrayList<Onu>();
				compare(oldOnus, newOnus, addOnus, updateOnus, deleteOnus, new OnuComparator(), ne);
				onuAdapterService.deleteOnus(deleteOnus);

				onuAdapterService.createOnus(addOnus);

				onuAdapterService.updateOnus(updateOnus);
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		} finally {
			lock.unlock();
		}

	}


	/**
	 * Attaches each ONU to the element's OLT, names it from a lookup by its MAC address, persists
	 * the list and writes one operation log per ONU. The user name in each log falls back to root
	 * when the OLT login name is null or empty. Only a non-empty list switches the sync task to
	 * the NewSingle proxied mode.
	 */
	private void syncOnuMacToDB(EqNaming ne,List<Onu> list){
		Olt olt = (Olt)getEqmService().getNetworkElement(ne);
		if(CollectionUtils.isNotEmpty(list)){
			for(Onu o:list){
				o.setOlt(olt);
				String name = getEqmService().getEqNameByMac(o.getMacAddress());
				o.setOnuName(name);
				o.setEmsName(name);
			}
		}
		getEqmService().createOnus(list);

		if (CollectionUtils.isNotEmpty(list))
		{
			for (Onu onu : list)
			{
				OperationLog log = new OperationLog();
				log.setCatalog(1);
				log.setOperationType("oplog.CmFacade.authorizeOnus");
				log.setOperationSource(getEqmService().getSimpleNetworkElement(onu.getDeviceName()).getEmsName());
				log.setLogTime(System.currentTimeMillis());
				String userLoginName=olt.getLoginParam().getUsername();
				if(userLoginName==null||userLoginName.isEmpty()) {
					userLoginName = "root";
				}
				log.setUserName(userLoginName);
				log.setLoginIp(BizContext.getServerIp());
				SmUtils.getOperationLogManager().saveOperationLog(log);
			}

			getSyncTask().setProxiedNeSyncMode(ProxiedNeSyncMode.NewSingle);
		}

	}
}
