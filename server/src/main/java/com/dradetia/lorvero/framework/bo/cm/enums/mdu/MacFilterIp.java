/*
 * Integer codes 1 (nonip) and 2 (anyip) for a MAC filter's IP setting.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum MacFilterIp implements EnumValue {
	nonip(1), anyip(2);
	private int value;

	private MacFilterIp(int v) {
		this.value = v;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * Tests the two constants directly instead of scanning values(); any other code, such as 0,
	 * returns null.
	 */
	public static MacFilterIp getMacFilterIp(int v) {
		if (MacFilterIp.nonip.value == v) {
			return MacFilterIp.nonip;
		}
		if (MacFilterIp.anyip.value == v) {
			return MacFilterIp.anyip;
		}

		return null;
	}
}
