/*
 * Numbers three E1 alarm kinds 1 to 3 and maps a code back to its constant.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum AlarmE1Type implements EnumValue {
	e1PortFailure(1),
	e1TimingUnlock(2),
	e1Los(3),
	;

	private int value;

	AlarmE1Type(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	public static AlarmE1Type getAlarmE1Type(int value) {
		for (AlarmE1Type item : AlarmE1Type.values()) {
			if (value == item.value) {
				return item;
			}
		}
		// Codes outside 1 to 3 resolve to e1PortFailure.
		return e1PortFailure;
	}
}
