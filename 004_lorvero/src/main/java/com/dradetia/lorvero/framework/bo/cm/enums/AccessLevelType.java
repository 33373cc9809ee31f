/*
 * Access levels with their integer codes 1 to 3, and a lookup from code to level.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum AccessLevelType implements EnumValue {
	NoAuth(1), AuthNoPri(2), AuthPri(3);

	private int value;

	private AccessLevelType(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

	/**
	 * Only 1 and 2 are checked; any other code, such as 3, 0 or 99, falls through to AuthPri.
	 */
	public static AccessLevelType getAccessLevelType(int value) {
		if (NoAuth.value == value) {
			return NoAuth;
		} else if (AuthNoPri.value == value) {
			return AuthNoPri;
		} else {
			return AuthPri;
		}
	}
}
