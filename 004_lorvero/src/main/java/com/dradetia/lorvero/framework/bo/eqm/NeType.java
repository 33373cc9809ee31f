/*
 * Lists kinds of network element, each with the class newInstance builds and the label toString
 * returns; unknown and EDFA both build a plain NetworkElement.
 */
package com.dradetia.lorvero.framework.bo.eqm;

public enum NeType {
	olt(Olt.class, "OLT"), onu(Onu.class, "ONU"), splitter(Splitter.class,
			"SPLITTER"), ems(EmsServer.class, "EMS"), unknown(NetworkElement.class,
			"UNKNOWN"), EDFA(NetworkElement.class, "EDFA");

	private Class<? extends NetworkElement> neClass;
	private String name;
	
	private NeType(Class<? extends NetworkElement> neClass, String name) {
		this.neClass = neClass;
		this.name = name;
	}

	/**
	 * Returns null, after printing the stack trace, when reflection cannot build the class.
	 */
	public NetworkElement newInstance(){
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
		if(neClass==null){
			return this.name();
		}
		return this.name;
	}
	
}
