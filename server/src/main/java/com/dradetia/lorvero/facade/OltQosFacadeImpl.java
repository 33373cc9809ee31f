/*
 * Exposes an OLT's QoS settings (priority mode, weights and SP weights) to clients by forwarding
 * each call, arguments unchanged, to one IOltQosService. The service must be set through
 * setiOltQosService before any other call, or the null field makes every method throw
 * NullPointerException.
 */
package com.dradetia.lorvero.facade;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosSpWeight;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosWeight_v1600d4;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.QosPriorityMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.IOltQosFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltQosService;

import java.util.List;

public class OltQosFacadeImpl implements IOltQosFacade{
	
	private IOltQosService iOltQosService;
	
	/**
	 * Setter injection point and the only place the field is assigned; whatever is passed here
	 * handles every later call.
	 */
	public void setiOltQosService(IOltQosService iOltQosService) {
		this.iOltQosService = iOltQosService;
	}

	@Override
	public void setQosPriorityMode(EqNaming ne, QosPriorityMode info) {
		iOltQosService.setQosPriorityMode(ne, info);
	}

	@Override
	public QosPriorityMode getQosPriorityMode(EqNaming ne, boolean fromDevice) {
		return iOltQosService.getQosPriorityMode(ne, fromDevice);
	}

	@Override
	public void setQosWeight(EqNaming ne, List<QosWeight_v1600d4> infos) {
		iOltQosService.setQosWeight(ne, infos);
	}

	@Override
	public List<QosWeight_v1600d4> getQosWeight(EqNaming ne, boolean fromDevice) {
		return iOltQosService.getQosWeight(ne, fromDevice);
	}

	@Override
	public void setQosSpWeight(EqNaming ne, List<QosSpWeight> infos) {
		iOltQosService.setQosSpWeight(ne, infos);
	}

	@Override
	public List<QosSpWeight> getQosSpWeight(EqNaming ne, boolean fromDevice) {
		return iOltQosService.getQosSpWeight(ne, fromDevice);
	}

}
