/*
 * Tag list kinds trap (1) and inform (2), with a lookup from code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum SnmpTagListType implements EnumValue {
	trap(1), inform(2);

	private int value;

	private SnmpTagListType(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

	/**
	 * Only code 1 gives trap; every other code, 2 or an unknown one like 0, gives inform.
	 */
	public static SnmpTagListType getSnmpTagListType(int value) {
		if (trap.value == value) {
			return trap;
		} else {
			return inform;
		}
	}
}
