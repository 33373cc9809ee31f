/*
 * Each constant's code equals the number in its name, from 10 to 60 in steps of 10.
 */
package com.dradetia.lorvero.framework.bo.cm.voip.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum VbdInterval  implements EnumValue {
	MS_10 (10),
	MS_20 (20),
	MS_30 (30),
	MS_40 (40),
	MS_50 (50),
	MS_60 (60);
	
	private int value;
	private VbdInterval(int v){
		this.value=v;
	}
	@Override
	public int getValue() {
		return this.value;
	}

}
