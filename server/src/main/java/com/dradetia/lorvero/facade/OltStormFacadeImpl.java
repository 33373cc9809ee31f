/*
 * Reads and writes an OLT's storm-control configuration as a single StormControlCfg by forwarding
 * to an IOltStormService, which must be set through setiOltStormService before either call.
 */
package com.dradetia.lorvero.facade;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.StormControlCfg;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.IOltStormFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltStormService;

public class OltStormFacadeImpl implements IOltStormFacade {
	
	private IOltStormService iOltStormService;

	
	public void setiOltStormService(IOltStormService iOltStormService) {
		this.iOltStormService = iOltStormService;
	}

	@Override
	public StormControlCfg getStormControlCfg(EqNaming ne, boolean fromDevice) {
		return iOltStormService.getStormControlCfg(ne, fromDevice);
	}

	/**
	 * Despite the plural parameter name, one configuration object is passed per call.
	 */
	@Override
	public void setStormControlCfg(EqNaming ne, StormControlCfg infos) {
		iOltStormService.setStormControlCfg(ne, infos);
	}

}
