/*
 * Two-state switch carried as codes 1 and 2.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.olt;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * 使能与非使能
 *
 */
public enum Enable implements EnumValue {

	Enable(1), Disable(2);

	private int value;

	Enable(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	public static Enable getEnable(int value) {
		// Only code 1 yields Enable; any other code, e.g. 0, yields Disable.
		if (value == Enable.value) {
			return Enable;
		} else {
			return Disable;
		}
	}
}
