/*
 * Integer codes 0 (down) and 1 (up) for link state.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum LinkStatus implements EnumValue {
	down(0), up(1);
	private int value;

	private LinkStatus(int v) {
		value = v;
	}

	/**
	 * Only 1 maps to up; every other code, for example 2 or -1, is treated as down, never null.
	 */
	public static LinkStatus getLinkStatus(int v) {
		if (up.value == v) {
			return up;
		}
		return down;
	}
	
	@Override
	public int getValue() {
		return value;
	}
}
