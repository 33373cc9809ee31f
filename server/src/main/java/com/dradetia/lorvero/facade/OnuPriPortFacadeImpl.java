/*
 * Forwards ONU port settings calls from IOnuPrivatePortFacade to an IOnuPrivatePortService with
 * arguments unchanged. These cover the MAC limit, packet suppression, mode control and POTS
 * parameters. The service field is null until setIonuPrivatePortService runs, so that setter must
 * come first.
 */
package com.dradetia.lorvero.facade;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPriPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriPotsparameterInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.IOnuPrivatePortFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOnuPrivatePortService;

public class OnuPriPortFacadeImpl implements IOnuPrivatePortFacade{
	private IOnuPrivatePortService ionuPrivatePortService;

	public void setIonuPrivatePortService(
			IOnuPrivatePortService ionuPrivatePortService) {
		this.ionuPrivatePortService = ionuPrivatePortService;
	}

	/**
	 * A String portTye travels with the int port number, and neither is checked here.
	 */
	@Override
	public OnuPriPortInfo getOnuPriPortInfo(EqNaming oltNe, int port,String portTye,
			boolean fromDevice) {
		return ionuPrivatePortService.getOnuPriPortInfo(oltNe, port, portTye, fromDevice);
	}

	/**
	 * The three setters take the same OnuPriPortInfo type, so the method chosen, not the object,
	 * decides which service call runs.
	 */
	@Override
	public void setOnuPriPortMacLimit(EqNaming oltNe, OnuPriPortInfo info) {
		ionuPrivatePortService.setOnuPriPortMacLimit(oltNe, info);
	}

	@Override
	public void setOnuPriPortPkgSuppress(EqNaming oltNe, OnuPriPortInfo info) {
		ionuPrivatePortService.setOnuPriPortPkgSuppress(oltNe, info);
	}

	@Override
	public void setOnuPriPortModeControl(EqNaming oltNe, OnuPriPortInfo info) {
		ionuPrivatePortService.setOnuPriPortModeControl(oltNe,info);
	}

	/**
	 * The POTS getter and setter use OnuPriPotsparameterInfo rather than OnuPriPortInfo.
	 */
	@Override
	public OnuPriPotsparameterInfo getOnuPriPotsInfo(EqNaming oltNe,
			int onuPortNo, boolean fromDevice) {
		return ionuPrivatePortService.getOnuPriPotsInfo(oltNe, onuPortNo, fromDevice);
	}

	@Override
	public void setOnuPriPotsInfo(EqNaming oltNe,
			OnuPriPotsparameterInfo info) {
		ionuPrivatePortService.setOnuPriPotsInfo(oltNe, info);
	}
	
	
}
