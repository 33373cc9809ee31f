/*
 * Declares MAC table access for a network element. Aging time is read and written as one object,
 * learned MAC entries are read-only as a list, and per-port learning limits are read and written
 * as lists.
 */
package com.dradetia.lorvero.sbi.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacAgingTime;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

public interface IVSOltMacSbi {

	public MacAgingTime getAgingTime(EqNaming ne);

	public void setAgingTime(EqNaming ne,MacAgingTime info);

	
	public List<MacLearningInfo> getMacLearningInfos(EqNaming ne);
	
	public List<PortMacLearningLimit> getPortMacLearningLimit(EqNaming ne);
	
	
	public void setPortMacLearningLimit(EqNaming ne,List<PortMacLearningLimit> infos);
}
