/*
 * Reads and writes an OLT's ARP entries by forwarding both calls, with arguments and results
 * unchanged, to an IOltArpService that must be set through the setter first.
 */
package com.dradetia.lorvero.facade;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.IOltArpFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltArpService;

import java.util.List;

public class OltArpFacadeImpl implements IOltArpFacade{
	
	private IOltArpService iOltArpService;
	
	public void setiOltArpService(IOltArpService iOltArpService) {
		this.iOltArpService = iOltArpService;
	}

	@Override
	public List<ArpInfo> getArpInfo(EqNaming oltNe, boolean fromDevice) {
		return iOltArpService.getArpInfo(oltNe, fromDevice);
	}

	/**
	 * The list goes to the service as is, with no copy or check here.
	 */
	@Override
	public void setArpInfo(EqNaming oltNe, List<ArpInfo> infos) {
		iOltArpService.setArpInfo(oltNe, infos);
	}
}
