/*
 * Maps codes 1..4 to vcc alarms and warnings; each warning code is its alarm code plus 2, e.g.
 * vccLowAlarm 2 and vccLowWarn 4.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum AlarmPonVccType implements EnumValue {
	vccHighAlarm(1),
    vccLowAlarm(2),
    vccHighWarn(3),
    vccLowWarn(4),
	;

	private int value;

	AlarmPonVccType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	public static AlarmPonVccType getAlarmPonVccType(int value) {
		for (AlarmPonVccType item : AlarmPonVccType.values()) {
			if (value == item.value) {
				return item;
			}
		}
		// Unknown codes return vccHighAlarm.
		return vccHighAlarm;
	}
}
