/*
 * Maps SNMP versions to integer codes, V1 as 1 and V2C as 2; there is no reverse lookup here.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * snmp版本
 */
public enum SnmpVersion implements EnumValue{
	V1(1),
	V2C(2);
	
	private int value;
	private SnmpVersion(int value){
		this.value=value;
	}
	@Override
	public int getValue() {
		return value;
	}
}
