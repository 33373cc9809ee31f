/*
 * Authentication types none, md5 and sha, coded 1 to 3, with a lookup from code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum SnmpUserAuthType implements EnumValue {
	none(1), md5(2), sha(3);

	private int value;

	private SnmpUserAuthType(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

	/**
	 * Codes 1 and 2 are matched; anything else, such as 3 or 0, yields sha.
	 */
	public static SnmpUserAuthType getSnmpUserAuthType(int value) {
		if (none.value == value) {
			return none;
		} else if (md5.value == value) {
			return md5;
		} else {
			return sha;
		}
	}
}
