/*
 * Blocks operations on a managed object while its owning network element is not NORMAL_CONNECTED,
 * reading the element's state through the injected EqmService, which must be set before either
 * check runs. The throwing check exempts ONU devices and only logs an unknown element, while the
 * boolean check reports an unknown element as not connected.
 */
package com.dradetia.lorvero.sbiproxy.service.impl;

import com.dradetia.lorvero.eqm.EqmContext;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.exception.EqmException;

import org.slf4j.Logger;

public class NeDisconnectChecker {

	private static final Logger logger = EqmContext.getLogger();

	private EqmService eqmService;

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void checkNeConnectionStateAndThrow(EqNaming moName) {

		EqNaming neName = moName.getNe();

		NetworkElement sne = eqmService.getNetworkElement(neName);
		if (sne == null) {
			logger.warn("ne=" + neName + "/ not in NeCache");
		} else {
			DeviceType onuType = sne.getDeviceType();
			// ONU elements are let through in any state; any other type that is not
			// NORMAL_CONNECTED fails with error 3006 carrying its EMS name.
			if (DeviceType.Onu != onuType &&
					!ConnectionState.NORMAL_CONNECTED.equals(sne.getConnectionState())) {
				throw new EqmException(3006, sne.getEmsName());
			}
		}
	}

	/**
	 * 检查Ne的连接状态是否为NORMAL_CONNECTED
	 *
	 * @return
	 */
	public boolean checkNeConnectionState(EqNaming neName) {

		NetworkElement sne = eqmService.getNetworkElement(neName);
		if (sne == null) {
			return false;
		} else {
			return ConnectionState.NORMAL_CONNECTED.equals(sne.getConnectionState());
		}
	}

}
