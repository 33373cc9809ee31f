/*
 * Codes eight power thresholds: 1 to 4 are alarms and 5 to 8 the same kinds as warnings, so each
 * warning code is its alarm code plus 4, e.g. txPowerLowAlarm 4 and txPowerLowWarn 8.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum AlarmPonPowerType implements EnumValue {
	rxPowerHighAlarm(1),
    rxPowerLowAlarm(2),
    txPowerHighAlarm(3),
    txPowerLowAlarm(4),
    rxPowerHighWarn(5),
    rxPowerLowWarn(6),
    txPowerHighWarn(7),
    txPowerLowWarn(8),
	;

	private int value;

	AlarmPonPowerType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	public static AlarmPonPowerType getAlarmPonPowerType(int value) {
		for (AlarmPonPowerType item : AlarmPonPowerType.values()) {
			if (value == item.value) {
				return item;
			}
		}
		// Unknown codes resolve to rxPowerHighAlarm.
		return rxPowerHighAlarm;
	}
}
