/*
 * Refreshes three groups of threshold settings for a network element from the device: CPU usage,
 * ONU optical module and uplink port thresholds. Each group follows the same pattern. It reads the
 * device values, fetches the stored ones through the alarm threshold service, deletes the stored
 * ones if there are any, then creates the device ones if there are any. The groups run one after
 * another, so if a later group fails, the earlier ones stay replaced.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.service.alarmthreshold.AlarmThresholdService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.CPUUsageOverAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.NeAlarmTotalThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuOptmoduleAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.UpLinkPortAlarmThreshold;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.SbiTcaMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class NeAlarmThresholdSync extends AbstractCmSync {
	
	public void setAlarmThresholdService(AlarmThresholdService alarmThresholdService) {
		this.alarmThresholdService = alarmThresholdService;
	}

	public void setSbiAlarmThresholdMgr(SbiTcaMgr sbiAlarmThresholdMgr) {
		this.sbiAlarmThresholdMgr = sbiAlarmThresholdMgr;
	}

	@Override
	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setNeAlarmTotalThresholdDao(BaseDao<NeAlarmTotalThreshold> neAlarmTotalThresholdDao) {
		this.neAlarmTotalThresholdDao = neAlarmTotalThresholdDao;
	}

	private AlarmThresholdService alarmThresholdService;
	private SbiTcaMgr sbiAlarmThresholdMgr;
	private EqmService eqmService;
	private BaseDao<NeAlarmTotalThreshold> neAlarmTotalThresholdDao;
	
	@Override
	public void sync(EqNaming target, List<SyncListener> syncListeners, EqNaming... relatedNes) {
		
		// The groups run in the order CPU usage, ONU optical module, uplink port. No group reads
		// anything another group writes.
		syncCPUUsageOverAlarmThreshold(target);
		// ONU光模块门限
		syncOnuOptmoduleAlarmThreshold(target);
		// 上联端口门限
		syncUpLinkPortAlarmThreshold(target);
	}
	
	/**
	 * 同步CPU占用率门限
	 * @param target
	 */
	private void syncCPUUsageOverAlarmThreshold(EqNaming target) {
		// The device is read before the stored set is touched, so if the read throws, the stored
		// CPU thresholds stay as they were.
		List<CPUUsageOverAlarmThreshold> newCPUUsageOverAlarmThresholds = sbiAlarmThresholdMgr.getCPUUsageOverAlarmThreshold(target);
		List<CPUUsageOverAlarmThreshold> oldCPUUsageOverAlarmThresholds = alarmThresholdService.getCPUUsageOverAlarmThreshold(target);
		
		// Null or empty lists skip their step. If the device returns nothing, the old thresholds
		// are still deleted and none are created.
		if(CollectionUtils.isNotEmpty(oldCPUUsageOverAlarmThresholds)) {
			alarmThresholdService.deleteCPUUsageOverAlarmThresholds(oldCPUUsageOverAlarmThresholds);
		}
		
		if(CollectionUtils.isNotEmpty(newCPUUsageOverAlarmThresholds)) {
			alarmThresholdService.createCPUUsageOverAlarmThresholds(newCPUUsageOverAlarmThresholds);
		}
	}

	/**
	 * 同步ONU光模块门限
	 * @param target
	 */
	private void syncOnuOptmoduleAlarmThreshold(EqNaming target) {
		List<OnuOptmoduleAlarmThreshold> newOnuOptmoduleAlarmThresholds = sbiAlarmThresholdMgr.getOnuOpmoduleAlarmThresholds(target);
		// The stored optical module thresholds are fetched with the flag set to true. Deleting and
		// creating them also go through the service rather than a DAO.
		List<OnuOptmoduleAlarmThreshold> oldOnuOptmoduleAlarmThresholds = alarmThresholdService.getOnuOpmoduleAlarmThresholds(target, true);
		
		if(CollectionUtils.isNotEmpty(oldOnuOptmoduleAlarmThresholds)) {
			alarmThresholdService.deleteOnuOptmoduleAlarmThresholds(oldOnuOptmoduleAlarmThresholds);
		}
		
		if(CollectionUtils.isNotEmpty(newOnuOptmoduleAlarmThresholds)) {
			alarmThresholdService.createOnuOptmoduleAlarmThresholds(newOnuOptmoduleAlarmThresholds);
		}
	}
	
	/**
	 * 同步上联端口门限
	 * @param target
	 */
	private void syncUpLinkPortAlarmThreshold(EqNaming target) {
		// The device query uses only the target's element, with null as the second argument. The
		// stored uplink thresholds, however, are looked up by the full target.
		List<UpLinkPortAlarmThreshold> newUpLinkPortAlarmThresholds = sbiAlarmThresholdMgr.getUpLinkPortAlarmThreshold(target.getNe(), null);
		List<UpLinkPortAlarmThreshold> oldUpLinkPortAlarmThresholds = alarmThresholdService.getUpLinkPortAlarmThreshold(target);
		
		// An empty device answer after this deletion leaves no uplink port thresholds stored for
		// the target.
		if(CollectionUtils.isNotEmpty(oldUpLinkPortAlarmThresholds)) {
			alarmThresholdService.deleteUpLinkPortAlarmThresholds(oldUpLinkPortAlarmThresholds);
		}
		
		if(CollectionUtils.isNotEmpty(newUpLinkPortAlarmThresholds)) {
			alarmThresholdService.createUpLinkPortAlarmThresholds(newUpLinkPortAlarmThresholds);
		}
		
	}

}
