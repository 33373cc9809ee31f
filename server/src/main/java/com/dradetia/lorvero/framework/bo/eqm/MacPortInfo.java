/*
 * Value object, not annotated as an entity, that pairs a port's EqNaming with a MAC address string
 * and applies no validation to either field.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class MacPortInfo extends Bo {

	private static final long serialVersionUID = 547422469918648625L;
	
	private EqNaming portNaming;
	
	private String macAddress;

	public EqNaming getPortNaming() {
		return portNaming;
	}

	public void setPortNaming(EqNaming portNaming) {
		this.portNaming = portNaming;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

}
