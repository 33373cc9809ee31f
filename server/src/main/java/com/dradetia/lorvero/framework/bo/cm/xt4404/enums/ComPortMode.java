/*
 * Serial interface modes, each mapped to a fixed integer code from 1 to 4 that getValue returns.
 */
package com.dradetia.lorvero.framework.bo.cm.xt4404.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum ComPortMode implements EnumValue {
	RS485_Half(1),
    RS485_Duplex(2),
    RS232(3),
    RS422(4)
    ;

	
	private int value ;
	
	private ComPortMode(int value){
		this.value = value ;
	}
	
	public int getValue(){
		return value ;
	}
}
