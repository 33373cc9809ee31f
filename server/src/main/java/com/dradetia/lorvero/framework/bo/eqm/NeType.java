/*
 * Maps each network element kind to the entity class created for it and a display label. The
 * unknown and EDFA kinds both create a plain NetworkElement.
 */
package com.dradetia.lorvero.framework.bo.eqm;

public enum NeType {
	olt(Olt.class, "OLT"), 
	onu(Onu.class, "ONU"), 
	splitter(Splitter.class, "SPLITTER"), 
	ems(EmsServer.class, "EMS"), 
	unknown(NetworkElement.class, "UNKNOWN"), 
	EDFA(NetworkElement.class, "EDFA");
	
	private Class<? extends NetworkElement> neClass;
	private String name;
	
	private NeType(Class<? extends NetworkElement> neClass, String name) {
		this.neClass = neClass;
		this.name = name;
	}
	
	/**
	 * Uses the no-argument constructor. If instantiation fails, the stack trace is printed and
	 * null is returned, so callers must check for null.
	 */
	public NetworkElement newInstance() {
		try {
			return neClass.newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public String toString() {
		// Every constant here supplies a class, so this returns the label, for example "EMS" for
		// ems.
		if (neClass == null) {
			return this.name();
		}
		return name;
	}
	
}
