/*
 * Maps each port role to a fixed integer code, 1 through 6 in declaration order, returned by
 * getValue.
 */
package com.dradetia.lorvero.framework.bo.cm.rstp.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PortRole implements EnumValue {
	alternate(1),
	backup(2),
	root(3),
	designated(4),
	norstp(5),
	unknown(6);
	
	private int value;
	
	private PortRole(int value){
		this.value = value;
	}
	
	public int getValue(){
		return value;
	}
}
