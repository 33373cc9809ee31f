/*
 * Maps codes 1..5 to eth port status alarm constants, with getValue for constant to code and
 * getAlarmPortStatusType for code back to constant.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum AlarmPortStatusType implements EnumValue {
	ethPortAutoNegFailure(1),
    ethPortLos(2),
    ethPortFailure(3),
    ethPortLoopback(4),
    ethPortCongestion(5),
	;

	private int value;

	AlarmPortStatusType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * Codes outside 1..5 return ethPortAutoNegFailure, the same as code 1, never null.
	 */
	public static AlarmPortStatusType getAlarmPortStatusType(int value) {
		// Scans in declaration order; the codes are unique, so at most one constant matches.
		for (AlarmPortStatusType item : AlarmPortStatusType.values()) {
			if (value == item.value) {
				return item;
			}
		}
		return ethPortAutoNegFailure;
	}
}
