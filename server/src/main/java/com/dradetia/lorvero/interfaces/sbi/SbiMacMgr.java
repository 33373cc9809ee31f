/*
 * Declares the southbound MAC operations on the equipment named by the first EqNaming argument. It
 * covers reads of MAC learning tables and per-ONU-port learning limits, a read/write pair for the
 * FDB aging time, and two lookups that search for MAC addresses. The write methods take the same
 * types the reads return, and per-ONU limits are grouped in a Map keyed by OnuParam.
 */
package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.mac.FDBAgingTime;
import com.dradetia.lorvero.framework.bo.cm.mac.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.mac.MacLocationFind;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuPortParam;

import java.util.List;
import java.util.Map;

@Facade(module = "sbi", serviceName = "sbiMacApi", serviceBean = "sbiMacApiImplAop")
public interface SbiMacMgr {
	
	/**
	 * Besides the target naming, it takes a list of further namings that go with the read.
	 */
	public List<MacLearningInfo> getMacLearningTable(EqNaming eqNami, List<EqNaming> eqNamis);
	
	public List<ONUPortMacLearningInfo> getOnuPortMacLearningTable(EqNaming onuNami, List<OnuPortParam> onuPortParams);
	
	public List<ONUPortMacLearningLimit> getONUPortMacLearningLimits(EqNaming eqNami, List<OnuParam> onuParams);
	
	/**
	 * Each OnuParam key carries its own list of limits, so several ONUs are written in one call
	 * and a map holds at most one list per ONU.
	 */
	public void setONUPortMacLearningLimits(EqNaming eqNami, Map<OnuParam, List<ONUPortMacLearningLimit>> onuMacLearningLimitsMap);
	
	public FDBAgingTime getFDBAgingTime(EqNaming eqNami);
	
	public void setFDBAgingTime(EqNaming eqNami, FDBAgingTime fDBAgingTimes);
	
	/**
	 * The result maps String keys to EqNaming values, while the strings to search for come in
	 * mapAddress, together with ONU port filters.
	 */
	public Map<String, EqNaming> searchMacInOnuPort(EqNaming eqNami, List<String> mapAddress, List<OnuPortParam> onuPortParams);
	
	public List<MacLocationFind> macLocationFind(EqNaming eqNami, List<MacLocationFind> macLocationFinds);
}
