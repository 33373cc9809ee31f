/*
 * Numeric codes for how DTMF is carried: TRANSPARENT is 0 and RFC2833 is 1, matching their
 * declaration order.
 */
package com.dradetia.lorvero.framework.bo.cm.voip.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum DtmfMode  implements EnumValue {
	TRANSPARENT (0),//带内
	RFC2833		(1);//带外
	
	private int value;
	private DtmfMode(int v){
		this.value=v;
	}
	public int getValue() {
		return value;
	}

}
