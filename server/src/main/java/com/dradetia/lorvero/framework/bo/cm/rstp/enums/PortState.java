/*
 * Maps each port state to a fixed integer code, 1 through 6 in declaration order, returned by
 * getValue.
 */
package com.dradetia.lorvero.framework.bo.cm.rstp.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PortState implements EnumValue {
	disabled(1),
	discarding(2),
	learning(3),
	forwarding(4),
	nostp(5),
	unknown(6);
	private int value;
	
	private PortState(int value){
		this.value = value;
	}
	
	public int getValue(){
		return value;
	}
}
