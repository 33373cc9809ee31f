/*
 * Codes G711U as 0, G711A as 8 and NO_CHANGE as -1. They are not contiguous, so a code cannot
 * serve as an array index.
 */
package com.dradetia.lorvero.framework.bo.cm.voip.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum VbdCodeMode  implements EnumValue {
	G711U(0),
	G711A(8),
	NO_CHANGE(-1);//扩展
	
	
	private int value;
	private VbdCodeMode(int v){
		this.value=v;
	}
	@Override
	public int getValue() {
		return this.value;
	}

}
