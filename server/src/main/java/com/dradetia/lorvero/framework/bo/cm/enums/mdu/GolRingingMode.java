/*
 * Ringing mode constants whose codes are the numbers in their names, 75 and 90, with a reverse
 * lookup by code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum GolRingingMode implements EnumValue {
	v75(75), v90(90);

	private int value;

	/**
	 * Constructor
	 */
	private GolRingingMode(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	public static GolRingingMode getGolRingingMode(int value) {
		for (GolRingingMode d : GolRingingMode.values()) {
			if (d.value == value) {
				return d;
			}
		}
		// Codes other than 75 or 90 return null; there is no nearest match.
		return null;
	}
}
