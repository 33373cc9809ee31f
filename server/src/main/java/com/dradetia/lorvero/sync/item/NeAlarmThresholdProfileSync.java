/*
 * Refreshes two kinds of stored alarm threshold data for a target from the device: the threshold
 * profiles, then the bindings of those profiles. Each kind is read from the device first and then
 * replaces the stored set. Profiles are removed as the entities found for the target. Bindings are
 * cleared with one delete by target.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.dao.alarmthreshold.AlarmThresholdProfileBindDao;
import com.dradetia.lorvero.cm.dao.alarmthreshold.AlarmThresholdProfileDao;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfile;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfileBind;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.SbiTcaMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class NeAlarmThresholdProfileSync extends AbstractCmSync {
	
	public void setSbiAlarmThresholdMgr(SbiTcaMgr sbiAlarmThresholdMgr) {
		this.sbiAlarmThresholdMgr = sbiAlarmThresholdMgr;
	}

	public void setAlarmThresholdProfileDao(AlarmThresholdProfileDao alarmThresholdProfileDao) {
		this.alarmThresholdProfileDao = alarmThresholdProfileDao;
	}

	public void setAlarmThresholdProfileBindDao(AlarmThresholdProfileBindDao alarmThresholdProfileBindDao) {
		this.alarmThresholdProfileBindDao = alarmThresholdProfileBindDao;
	}

	private SbiTcaMgr sbiAlarmThresholdMgr;
	private AlarmThresholdProfileDao alarmThresholdProfileDao;
	private AlarmThresholdProfileBindDao alarmThresholdProfileBindDao;
	
	@Override
	public void sync(EqNaming target, List<SyncListener> syncListeners, EqNaming... relatedNes) {
		// The order is fixed: profiles are replaced first, then bindings. A failure in the binding
		// step leaves the profiles already replaced.
		syncAlarmThresholdProfiles(target);
		syncAlarmThresholdProfileBinds(target);
	}

	private void syncAlarmThresholdProfiles(EqNaming target) {
		List<AlarmThresholdProfile> newAlarmThresholdProfiles = sbiAlarmThresholdMgr.getAlarmThresholdProfile(target);
		List<AlarmThresholdProfile> oldAlarmThresholdProfiles = alarmThresholdProfileDao.getAlarmThresholdProfiles(target);
		
		// A null or empty list skips its step, so an empty device answer after deletion leaves no
		// profiles stored for the target.
		if(CollectionUtils.isNotEmpty(oldAlarmThresholdProfiles)) {
			alarmThresholdProfileDao.deleteAllEntities(oldAlarmThresholdProfiles);
		}
		
		if(CollectionUtils.isNotEmpty(newAlarmThresholdProfiles)) {
			alarmThresholdProfileDao.saveBatch(newAlarmThresholdProfiles);
		}
	}
	
	private void syncAlarmThresholdProfileBinds(EqNaming target) {
		List<AlarmThresholdProfileBind> newAlarmThresholdProfileBinds = sbiAlarmThresholdMgr.getAlarmThresholdProfileBinds(target);
		// Unlike profiles, bindings are cleared without looking them up first. The delete runs
		// even when the device returns none, so an empty answer leaves the target with no
		// bindings.
		alarmThresholdProfileBindDao.deleteAlarmThresholdProfileBinds(target);
		if(CollectionUtils.isNotEmpty(newAlarmThresholdProfileBinds)) {
			alarmThresholdProfileBindDao.saveBatch(newAlarmThresholdProfileBinds);
		}
	}
	
}
