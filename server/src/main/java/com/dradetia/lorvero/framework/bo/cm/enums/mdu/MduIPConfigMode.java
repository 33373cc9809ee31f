/*
 * Single-constant enum: Static with code 0, plus a reverse lookup by code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum MduIPConfigMode implements EnumValue {
	Static(0);

	private int value;

	private MduIPConfigMode(int v) {
		this.value = v;
	}

	/**
	 * get enum value
	 * 
	 * @return value
	 */
	@Override
	public int getValue() {
		return value;
	}

	/**
	 * get IPConfigMode
	 */
	public static MduIPConfigMode getIPConfigMode(int v) {
		for (MduIPConfigMode mode : MduIPConfigMode.values()) {
			if (mode.getValue() == v) {
				return mode;
			}
		}

		// Only 0 resolves to Static; every other code returns null.
		return null;
	}
}
