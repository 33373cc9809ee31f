/*
 * Pairs a name taken from an EqNaming with a PortClass, so callers can test whether the port is a
 * PON or an Ethernet port.
 */
package com.dradetia.lorvero.framework.bo.eqm.naming;

import com.dradetia.lorvero.framework.bo.eqm.enums.PortClass;

public class PortNaming extends EqNaming {

	private static final long serialVersionUID = 1865051572068381301L;

	private PortClass portType;
	
	public PortNaming(EqNaming naming, PortClass portType){
		super(naming.getName());
		this.portType = portType;
	}

	public PortClass getPortType() {
		return portType;
	}

	public void setPortType(PortClass portType) {
		this.portType = portType;
	}
	
	/**
	 * Builds a new plain EqNaming from the stored name, leaving the port type behind.
	 */
	public EqNaming getPortNaming(){
		return new EqNaming(name);
	}

	/**
	 * Throws NullPointerException if portType was set to null, and so does isEthernetPort.
	 */
	public boolean isPonPort(){
		return portType.equals(PortClass.PONPORT);
	}
	
	public boolean isEthernetPort(){
		return portType.equals(PortClass.ETHERNETPORT);
	}

}
