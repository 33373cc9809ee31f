/*
 * Declares reading and writing a network element's ARP entries as a list of ArpInfo.
 */
package com.dradetia.lorvero.sbi.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

public interface IVSOltArpSbi {

	
	public List<ArpInfo> getArpInfo(EqNaming ne);

	
	public void setArpInfo(EqNaming ne,List<ArpInfo> alCfgs);
	
}
