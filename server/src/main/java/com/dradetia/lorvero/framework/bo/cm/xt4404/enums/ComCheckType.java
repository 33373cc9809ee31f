/*
 * Parity options for a serial port, each carrying a fixed integer code through getValue; here the
 * codes match the declaration order, 0 to 4.
 */
package com.dradetia.lorvero.framework.bo.cm.xt4404.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum ComCheckType implements EnumValue {
	None(0),
    Even(1),
    Odd(2),
    Mark(3),//校验数恒为1
    Space(4)//校验数恒为0
    ;

	
	private int value ;
	
	private ComCheckType(int value){
		this.value = value ;
	}
	
	public int getValue(){
		return value ;
	}
}
