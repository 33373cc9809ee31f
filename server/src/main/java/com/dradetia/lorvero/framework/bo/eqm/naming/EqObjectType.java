/*
 * Lists the kinds of equipment object, each with an int code and a flag telling whether it counts
 * as a network element; only TopNe and ne set that flag.
 */
package com.dradetia.lorvero.framework.bo.eqm.naming;

public enum EqObjectType {
	TopNe(0, true),
	ne(1, true),
	rack(2, false),
	shelf(3, false),
	slot(4, false),
	port(5, false),
	intface(6, false),
	upstream(7,false),
	downstream(8,false)
	;
	private int value;
	private Boolean isNe;
	EqObjectType(int value, Boolean isNe){
		this.value = value;
		this.isNe = isNe;
	}
	public int getValue(){
		return value;
	}
	public void setValue(int value){
		this.value = value;
	}
	public Boolean isNe(){
		return isNe;
	}
	/**
	 * Matches the exact, case-sensitive constant name, so "Rack", "ne " or a null argument all
	 * return null.
	 */
	public static EqObjectType getEqObjectType(String objectType){
		for (EqObjectType eqObjectType: EqObjectType.values()) {
			if (eqObjectType.toString().equals(objectType)){
				return eqObjectType;
			}
		}
		return null;
	}
}
