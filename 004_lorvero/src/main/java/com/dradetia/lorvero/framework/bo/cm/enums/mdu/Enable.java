/*
 * ENABLE (1) and DISABLE (0) for the mdu package, a separate type from the eqm Enable that the
 * entities use.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum Enable implements EnumValue {
	ENABLE(1), DISABLE(0);
	private int value;

	private Enable(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

	/**
	 * Only 1 maps to ENABLE; any other code, such as 0, 2 or -1, maps to DISABLE.
	 */
	public static Enable getEnable(int value) {
		if (value == ENABLE.value) {
			return ENABLE;
		}
		return DISABLE;
	}
}
