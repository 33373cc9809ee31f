/*
 * Links two temperature alarm constants to integer codes: getValue gives a constant's code and
 * getAlarmOnuTempType maps a code back.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum AlarmOnuTempType implements EnumValue {
	onuTempHighAarm(1),
	onuTempLowAlarm(2),
	;

	private int value;

	AlarmOnuTempType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * Only 1 and 2 are defined. Any other code returns onuTempHighAarm, never null.
	 */
	public static AlarmOnuTempType getAlarmOnuTempType(int value) {
		// values() returns a new array on each call, and the loop scans it in declaration order.
		for (AlarmOnuTempType item : AlarmOnuTempType.values()) {
			if (value == item.value) {
				return item;
			}
		}
		return onuTempHighAarm;
	}
}
