/*
 * Forwards RSTP operations for an OLT (enable state, port settings, bridge settings, root bridge
 * and port status) to one IOltRstpService without changing arguments or results. The service must
 * be supplied through setiOltRstpService first, or every call throws NullPointerException. Enable
 * and bridge data travel as single objects, port data as lists.
 */
package com.dradetia.lorvero.facade;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpBridgeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpEnableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpRootBridgeInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.IOltRstpFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltRstpService;

import java.util.List;

public class OltRstpFacadeImpl implements IOltRstpFacade {

	private IOltRstpService iOltRstpService;

	/**
	 * Sole assignment of the service field.
	 */
	public void setiOltRstpService(IOltRstpService iOltRstpService) {
		this.iOltRstpService = iOltRstpService;
	}

	@Override
	public RstpEnableInfo getRstpEnableInfo(EqNaming ne, boolean fromDevice) {
		return iOltRstpService.getRstpEnableInfo(ne, fromDevice);
	}

	@Override
	public void setRstpEnableInfo(EqNaming ne, RstpEnableInfo info) {
		iOltRstpService.setRstpEnableInfo(ne, info);
	}

	@Override
	public List<RstpPortInfo> getRstpPortInfo(EqNaming ne, boolean fromDevice) {
		return iOltRstpService.getRstpPortInfo(ne, fromDevice);
	}

	/**
	 * The list goes to the service as passed, so an empty list is the service's to handle.
	 */
	@Override
	public void setRstpPortInfo(EqNaming ne, List<RstpPortInfo> infos) {
		iOltRstpService.setRstpPortInfo(ne, infos);
	}

	@Override
	public void setRstpBridgeInfo(EqNaming ne, RstpBridgeInfo info) {
		iOltRstpService.setRstpBridgeInfo(ne, info);
	}

	@Override
	public RstpBridgeInfo getRstpBridgeInfo(EqNaming ne, boolean fromDevice) {
		return iOltRstpService.getRstpBridgeInfo(ne, fromDevice);
	}

	/**
	 * Root bridge and port status have getters only; nothing in this class writes them.
	 */
	@Override
	public RstpRootBridgeInfo getRstpRootBridgeInfo(EqNaming ne,
			boolean fromDevice) {
		return iOltRstpService.getRstpRootBridgeInfo(ne, fromDevice);
	}

	@Override
	public List<RstpPortStatusInfo> getRstpPortStatusInfo(EqNaming ne,
			boolean fromDevice) {
		return iOltRstpService.getRstpPortStatusInfo(ne, fromDevice);
	}
}
