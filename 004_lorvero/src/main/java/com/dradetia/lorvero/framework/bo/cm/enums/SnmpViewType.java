/*
 * View entry types Include (1) and Exclude (2), with a lookup from code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum SnmpViewType implements EnumValue {
	/**
	 * Exclude is declared first, so ordinal() does not match the code; convert through getValue
	 * and getSnmpViewType.
	 */
	Exclude(2), Include(1);

	private int value;

	private SnmpViewType(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

	/**
	 * Only 1 gives Include; any other code falls back to Exclude.
	 */
	public static SnmpViewType getSnmpViewType(int value) {
		if (Include.value == value) {
			return Include;
		} else {
			return Exclude;
		}
	}
}
