/*
 * Integer codes for an on/off flag, Enable as 1 and Disable as 0, so their ordinals don't match
 * their codes.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum Enable implements EnumValue {
	Enable(1), Disable(0);

	/**
	 * Constructor
	 */
	private Enable(int value) {
		this.value = value;
	}

	private int value;

	@Override
	public int getValue() {
		return value;
	}
	
	/**
	 * Only 1 gives Enable; every other int, such as 2 or -1, gives Disable, never null.
	 */
	public static Enable getEnable(int value) {
		if (value == Enable.value){
			return Enable.Enable;
		}
		return Enable.Disable;
	}
}
