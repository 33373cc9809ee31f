/*
 * Maps codes 1..4 to temperature alarms and warnings; each warning code is its alarm code plus 2,
 * e.g. tempHighAlarm 1 and tempHighWarn 3.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum AlarmPonTempType implements EnumValue {
	tempHighAlarm(1),
    tempLowAlarm(2),
    tempHighWarn(3),
    tempLowWarn(4),
	;

	private int value;

	AlarmPonTempType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	public static AlarmPonTempType getAlarmPonTempType(int value) {
		for (AlarmPonTempType item : AlarmPonTempType.values()) {
			if (value == item.value) {
				return item;
			}
		}
		// Codes outside 1..4 return tempHighAlarm, never null.
		return tempHighAlarm;
	}
}
