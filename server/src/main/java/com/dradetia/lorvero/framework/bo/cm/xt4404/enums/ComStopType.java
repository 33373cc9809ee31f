/*
 * Stop-bit settings carried as codes 1 to 3; getValue gives the code, which is ordinal() plus one.
 */
package com.dradetia.lorvero.framework.bo.cm.xt4404.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum ComStopType implements EnumValue {
	STOP_1(1),
    STOP_15(2),
    STOP_2(3);

	
	private int value ;
	
	private ComStopType(int value){
		this.value = value ;
	}
	
	public int getValue(){
		return value ;
	}
}
