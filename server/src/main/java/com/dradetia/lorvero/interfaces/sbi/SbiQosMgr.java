/*
 * Declares the southbound QoS operations on the equipment named by the EqNaming argument. Profiles
 * can be read, set and deleted, and profile bindings can be read, bound and unbound. Priority,
 * packet rate, weight and ONU bandwidth each have a read and a write. The set and delete calls for
 * profiles take the same List<QosProfile> type, so a caller passes whole objects rather than keys.
 */
package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.qos.OnuBandwidth;
import com.dradetia.lorvero.framework.bo.cm.qos.QosPacketsRate;
import com.dradetia.lorvero.framework.bo.cm.qos.QosPriority;
import com.dradetia.lorvero.framework.bo.cm.qos.QosProfile;
import com.dradetia.lorvero.framework.bo.cm.qos.QosProfileBind;
import com.dradetia.lorvero.framework.bo.cm.qos.QosWeight;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.util.List;
import java.util.Map;

@Facade(module = "sbi", serviceName = "sbiQosApi", serviceBean = "sbiQosApiImplAop")
public interface SbiQosMgr {
	
	public List<QosProfile> getAllQosProfiles(EqNaming eqNami);
	
	public void setQosProfiles(EqNaming eqNami, List<QosProfile> qos);
	
	/**
	 * Takes the same List<QosProfile> type as setQosProfiles.
	 */
	public void deleteQosProfiles(EqNaming eqNami, List<QosProfile> qos);
	
	public List<QosProfileBind> getAllQosProfileBinds(EqNaming eqNami);
	
	public void bindQosProfiles(EqNaming eqNami, List<QosProfileBind> qos);
	
	public void unbindQosProfiles(EqNaming eqNami, List<QosProfileBind> qos);
	
	public QosPriority getQosPriority(EqNaming eqNami);
	
	public void setQosPriority(EqNaming eqNami, QosPriority qos);
	
	public List<QosPacketsRate> getQosPacketsRates(EqNaming eqNami);
	
	public void setQosPacketsRates(EqNaming eqNami, List<QosPacketsRate> qos);
	
	/**
	 * The read takes a boolean flag and varargs ONU filters. The matching write takes one
	 * OnuBandwidth per OnuParam key in a Map, so a single call cannot hold two bandwidths for the
	 * same ONU.
	 */
	public List<OnuBandwidth> getAllOnuPortBandwidths(EqNaming eqNami, boolean fromTable, OnuParam... onuParams);
	
	public void setOnuBandwidths(EqNaming eqNami, Map<OnuParam, OnuBandwidth> onuBandwidthMap);
	
	public QosWeight getQosWeight(EqNaming eqNami);
	
	public void setQosWeight(EqNaming eqNami, QosWeight qoSWeight);
}
