/*
 * Pairs the two forced protocol versions with integer codes: STP is 1 and RSTP is 2.
 */
package com.dradetia.lorvero.framework.bo.cm.rstp.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum RstpForceVersion implements EnumValue {
	STP(1), RSTP(2);

	private int value;

	RstpForceVersion(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
}
