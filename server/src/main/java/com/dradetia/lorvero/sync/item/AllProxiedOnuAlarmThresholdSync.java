/*
 * Replaces the stored ONU FE alarm thresholds under a target with what the device reports. It
 * gathers the ONUs under the target and keeps only those whose performance switch state is
 * enabled. It then reads the stored thresholds, asks the southbound TCA manager for fresh ones,
 * deletes the old set and creates the new one. When the target is itself an ONU the query goes
 * through its top network element with the flag false; for any other target it goes to the target
 * with the flag true.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.service.alarmthreshold.AlarmThresholdService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuFeAlarmThreshold;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.pm.PerfSwitchState;
import com.dradetia.lorvero.interfaces.sbi.SbiTcaMgr;
import com.dradetia.lorvero.pm.service.PmService;
import com.dradetia.lorvero.sync.execute.AbstractSync;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class AllProxiedOnuAlarmThresholdSync extends AbstractSync{
	/**
	 * These collaborators are set through the setters below; sync dereferences all four, so each
	 * must be set before it runs.
	 */
	private AlarmThresholdService alarmThresholdService;
	private SbiTcaMgr sbiAlarmThresholdMgr;
	private EqmService eqmService;
	private PmService pmService;
	
	/**
	 * @param alarmThresholdService the alarmThresholdService to set
	 */
	public void setAlarmThresholdService(AlarmThresholdService alarmThresholdService) {
		this.alarmThresholdService = alarmThresholdService;
	}

	/**
	 * @param sbiAlarmThresholdMgr the sbiAlarmThresholdMgr to set
	 */
	public void setSbiAlarmThresholdMgr(SbiTcaMgr sbiAlarmThresholdMgr) {
		this.sbiAlarmThresholdMgr = sbiAlarmThresholdMgr;
	}

	/**
	 * @param pmService the pmService to set
	 */
	public void setPmService(PmService pmService) {
		this.pmService = pmService;
	}

	@Override
	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	@Override
	public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
		List<OnuParam> onuParams = new ArrayList<>();
		List<Onu> onus = eqmService.getOnusByTarget(target);
		// With no ONUs nothing is queried or deleted, so the stored thresholds stay as they were.
		if(CollectionUtils.isEmpty(onus)){
			return ;
		}
		for(Onu onu : onus){
			PerfSwitchState state = pmService.getPerfSwitchStates(onu.getDeviceName());
			// An ONU with no stored switch state, or one not set to Enable, is left out of the
			// device query.
			if(state != null && state.getEnable() == Enable.Enable){
				onuParams.add(new OnuParam(onu));
			}
		}
		
		List<OnuFeAlarmThreshold> oldOnuFeAlarmThresholds = alarmThresholdService.getOnuFeAlarmThresholds(target, true);
		List<OnuFeAlarmThreshold> newOnuFeAlarmThresholds = null; 
		if(isOnu(target)){
			NetworkElement topNe = eqmService.getTopNetworkElement(target);
			newOnuFeAlarmThresholds = sbiAlarmThresholdMgr.getOnuFeAlarmThreshold(topNe.getDeviceName(), false, onuParams.toArray(new OnuParam[]{}));
		}else{
			newOnuFeAlarmThresholds = sbiAlarmThresholdMgr.getOnuFeAlarmThreshold(target, true, onuParams.toArray(new OnuParam[]{}));
		}
		
		// The old set is deleted even when the device returned nothing, which leaves no stored
		// thresholds for the target.
		if(!CollectionUtils.isEmpty(oldOnuFeAlarmThresholds)){
			alarmThresholdService.deleteOnuFeAlarmThresholds(oldOnuFeAlarmThresholds);
		}
		if(!CollectionUtils.isEmpty(newOnuFeAlarmThresholds)){
			alarmThresholdService.createOnuFeAlarmThresholds(newOnuFeAlarmThresholds);
		}
	}
	
	/**
	 * True only when the device type of the target's network element maps to the onu network
	 * element type.
	 */
	private boolean isOnu(EqNaming target) {
		NetworkElement ne = eqmService.getNetworkElement(target);
		return ne.getDeviceType().getNeType() == NeType.onu;
	}

}
