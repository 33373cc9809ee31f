/*
 * Maps a stored int to a disable or enable flag; getEnable treats every value other than 1 as
 * DISABLE, so 5 or -1 both become DISABLE.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum Enable implements EnumValue {
	/** 禁用 */
	DISABLE(0),
	/** 启用 */
	ENABLE(1);
	
	private int value;
	
	private Enable(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
	
	public static Enable getEnable(int value){
		if(value==ENABLE.value){
			return ENABLE;
		}
		return DISABLE;
	}

}
