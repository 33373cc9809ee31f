/*
 * Codes four bias thresholds: 1 and 2 are the high and low alarms, 3 and 4 the matching warnings,
 * so each warning code is its alarm code plus 2.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum AlarmPonBiasType implements EnumValue {
	txBiasHighAlarm(1),
    txBiasLowAlarm(2),
    txBiasHighWarn(3),
    txBiasLowWarn(4),
	;

	private int value;

	AlarmPonBiasType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	public static AlarmPonBiasType getAlarmPonBiasType(int value) {
		for (AlarmPonBiasType item : AlarmPonBiasType.values()) {
			if (value == item.value) {
				return item;
			}
		}
		// Unknown codes resolve to txBiasHighAlarm.
		return txBiasHighAlarm;
	}
}
