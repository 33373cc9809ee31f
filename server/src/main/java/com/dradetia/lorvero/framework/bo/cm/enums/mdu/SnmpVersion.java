/*
 * Maps integer codes 1 and 2 to the SNMP versions V1 and V2C, and back.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum SnmpVersion implements EnumValue{

    V1(1),
    V2C(2);

	private int value;
	private SnmpVersion(int value){
		this.value = value;
	}
    
	
	public int getValue() {
		return this.value;
	}
	
	/**
	 * Returns the constant whose code equals the argument. For example, 2 yields V2C, while 3 or 0
	 * find no match and yield null.
	 */
	public static SnmpVersion getSnmpVersion(int value){
        for(SnmpVersion s : SnmpVersion.values()){
            if(s.getValue() == value){
                return s;
            }
        }
        return null;
    }
	
	

}
