/*
 * Holds an IOnuAlarmService supplied through setIOnuAlarmService; the class declares no other
 * methods of its own.
 */
package com.dradetia.lorvero.facade;

import com.dradetia.lorvero.interfaces.client.IOnuAlarmFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOnuAlarmService;

public class OnuAlarmFacadeImpl implements IOnuAlarmFacade {

	private IOnuAlarmService ionuAlarmService;

	public void setIOnuAlarmService(IOnuAlarmService onuAlarmService) {
		this.ionuAlarmService = onuAlarmService;
	}

}
