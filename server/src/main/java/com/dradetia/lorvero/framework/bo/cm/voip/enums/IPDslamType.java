/*
 * Three constants with codes B as 0, a as 1 and m as 2, returned by getValue.
 */
package com.dradetia.lorvero.framework.bo.cm.voip.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum IPDslamType  implements EnumValue {
	B(0),
	a(1),
	m(2);
	
	private int value;
	private IPDslamType(int v){
		this.value=v;
	}
	public int getValue() {
		return value;
	}

}
