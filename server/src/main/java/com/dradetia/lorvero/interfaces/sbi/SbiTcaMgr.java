/*
 * Declares the southbound alarm threshold operations, each aimed at an EqNaming. It covers uplink
 * port, CPU usage, ONU FE and ONU optical module thresholds, threshold profiles and their
 * bindings, and one element-wide total threshold. Reads mostly return lists even where the
 * matching write takes a single object, as with the uplink port threshold. Bindings can be written
 * either as varargs for the element or per ONU through a Map keyed by OnuParam.
 */
package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfile;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfileBind;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.CPUUsageOverAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.NeAlarmTotalThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuFeAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuOptmoduleAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.UpLinkPortAlarmThreshold;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.BatchOnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.util.List;
import java.util.Map;

@Facade(module = "sbi", serviceName = "sbiTcaMgr", serviceBean = "sbiTcaApiImplAop")
public interface SbiTcaMgr {

	public void setUpLinkPortAlarmThreshold(EqNaming eqNami, UpLinkPortAlarmThreshold upLinkPortAlarmThreshold);
	
	/**
	 * Takes a second EqNaming besides the target one and returns a list, while the setter above
	 * writes one threshold per call.
	 */
	public List<UpLinkPortAlarmThreshold> getUpLinkPortAlarmThreshold(EqNaming eqNami, EqNaming eqMani);
	
	public void setCPUUsageOverAlarmThresholds(EqNaming eqNami, List<CPUUsageOverAlarmThreshold> cPUUsageOverAlarmThresholds);
	
	public List<CPUUsageOverAlarmThreshold> getCPUUsageOverAlarmThreshold(EqNaming eqNami);

	/**
	 * Same parameter shape as the ONU bandwidth read in the QoS interface: a boolean flag followed
	 * by varargs ONU filters.
	 */
	public List<OnuFeAlarmThreshold> getOnuFeAlarmThreshold(EqNaming eqNami, boolean fromTable, OnuParam... onuParams);

	/**
	 * Writes the FE thresholds of a single ONU, while the read can cover several ONUs at once.
	 */
	public void setOnuFeAlarmThreshold(EqNaming eqNami, OnuParam onu, List<OnuFeAlarmThreshold> feAlarmThresholds);
	
	public List<OnuOptmoduleAlarmThreshold> getOnuOpmoduleAlarmThresholds(EqNaming eqNami);
	
	public void setOnuOptmoduleAlarmThresholds(EqNaming eqNami, List<OnuOptmoduleAlarmThreshold> onuOptmoduleAlarmThresholds);
	
	public List<AlarmThresholdProfile> getAlarmThresholdProfile(EqNaming eqNami);
	
	public void setAlarmThresholdProfiles(EqNaming eqNami, List<AlarmThresholdProfile> alarmThresholdProfiles);
	
	/**
	 * Deletion takes full profile objects, the same type the setter takes, rather than keys.
	 */
	public void deleteAlarmThresholdProfiles(EqNaming eqNamis, List<AlarmThresholdProfile> alarmThresholdProfiles);
	
	/**
	 * Each EqNaming key holds one BatchOnuParam, so the ONUs for one naming are grouped in one
	 * batch.
	 */
	public List<AlarmThresholdProfileBind> getAllOnuAlarmThresholdProfileBinds(EqNaming eqNami, Map<EqNaming, BatchOnuParam> batchOnuParams);
	
	public List<AlarmThresholdProfileBind> getAlarmThresholdProfileBinds(EqNaming eqNami);
	
	/**
	 * Binds are varargs, so zero, one or many can be passed, or an existing array.
	 */
	public void setAlarmThresholdProfileBinds(EqNaming eqNami, AlarmThresholdProfileBind... alarmThresholdProfileBind);
	
	/**
	 * Each OnuParam key carries its own list of binds, so several ONUs are written in one call.
	 */
	public void setOnuAlarmThresholdProfileBinds(EqNaming eqNami, Map<OnuParam, List<AlarmThresholdProfileBind>> onuAlarmThresholdProfileBindMap);
	
	public NeAlarmTotalThreshold getNeAlarmTotalThresholdByNe(EqNaming eqNami);
	
	/**
	 * The total threshold is a single object per element, with this write paired with the read
	 * above.
	 */
	public void configNeAlarmTotalThreshold(EqNaming eqNami, NeAlarmTotalThreshold neAlarmTotalThreshold);
}
