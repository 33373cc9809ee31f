/*
 * Codes 32 traffic counter checks: 1 to 16 are alarms and 17 to 32 the same checks as warnings,
 * with downstream on each odd code and upstream on the next even code.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum AlarmPonStatType implements EnumValue {
	/**
	 * Each warning code equals its alarm code plus 16: downstreamJabbersAlarm is 11, so
	 * downstreamJabbersWarning is 27.
	 */
	downstreamDropEventsAlarm(1),
	upstreamDropEventsAlarm(2),
	downstreamCRCErrorFramesAlarm(3),
	upstreamCRCErrorFramesAlarm(4),
	downstreamUndersizeFramesAlarm(5),
	upstreamUndersizeFramesAlarm(6),
	downstreamOversizeFramesAlarm(7),
	upstreamOversizeFramesAlarm(8),
	downstreamFragmentsAlarm(9),
	upstreamFragmentsAlarm(10),
	downstreamJabbersAlarm(11),
	upstreamJabbersAlarm(12),
	downstreamDiscardsAlarm(13),
	upstreamDiscardsAlarm(14),
	downstreamErrorsAlarm(15),
	upstreamErrorsAlarm(16),
	downstreamDropEventsWarning(17),
	upstreamDropEventsWarning(18),
	downstreamCRCErrorFramesWarning(19),
	upstreamCRCErrorFramesWarning(20),
	downstreamUndersizeFramesWarning(21),
	upstreamUndersizeFramesWarning(22),
	downstreamOversizeFramesWarning(23),
	upstreamOversizeFramesWarning(24),
	downstreamFragmentsWarning(25),
	upstreamFragmentsWarning(26),
	downstreamJabbersWarning(27),
	upstreamJabbersWarning(28),
	downstreamDiscardsWarning(29),
	upstreamDiscardsWarning(30),
	downstreamErrorsWarning(31),
	upstreamErrorsWarning(32),
	;

	private int value;

	AlarmPonStatType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	public static AlarmPonStatType getAlarmPonStatType(int value) {
		for (AlarmPonStatType item : AlarmPonStatType.values()) {
			if (value == item.value) {
				return item;
			}
		}
		// Codes outside 1 to 32 resolve to downstreamDropEventsAlarm, the same result as code 1.
		return downstreamDropEventsAlarm;
	}
}
