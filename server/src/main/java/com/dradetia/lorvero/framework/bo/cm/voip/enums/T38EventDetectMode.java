/*
 * Detection mode codes start at 1: NORMAL is 1, V21_ONLY is 2 and V21_ALL is 3, each one above its
 * ordinal.
 */
package com.dradetia.lorvero.framework.bo.cm.voip.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum T38EventDetectMode implements EnumValue {
    NORMAL(1),
    V21_ONLY(2),
    V21_ALL(3);
    
	
	private int value;
	private T38EventDetectMode(int v){
		this.value=v;
	}
	@Override
	public int getValue() {
		return this.value;
	}

}
