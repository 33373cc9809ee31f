/*
 * Private types none (1) and des (2), with a lookup from code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum SnmpUserPrivateType implements EnumValue {
	none(1), des(2);

	private int value;

	private SnmpUserPrivateType(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

	/**
	 * Only 1 yields none; every other code, including unknown ones like 5, yields des.
	 */
	public static SnmpUserPrivateType getSnmpUserPrivateType(int value) {
		if (none.value == value) {
			return none;
		} else {
			return des;
		}
	}
}
