/*
 * Serial flow control choices with integer codes 1 to 4. Because the codes start at 1, getValue
 * never equals ordinal().
 */
package com.dradetia.lorvero.framework.bo.cm.xt4404.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum ComFlowControlType implements EnumValue {
	NONE(1),
    RTS_CTS(2),
    XON_XOFF(3),//软件流控
    HARDWARE(4)//硬体流控
    ;

	
	private int value ;
	
	private ComFlowControlType(int value){
		this.value = value ;
	}
	
	public int getValue(){
		return value ;
	}
}
