/*
 * Links 34 port statistic alarm and warning constants to integer codes; getValue gives a
 * constant's code and getAlarmPortStatType maps a code back by scanning values() in declaration
 * order.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Same names as AlarmPonStatType plus statusChangeTimes, which takes 17 and 34. Warnings therefore
 * sit at alarm plus 17: downstreamDropEventsWarning is 18 here but 17 in AlarmPonStatType, so
 * codes cannot be passed between the two.
 */
public enum AlarmPortStatType implements EnumValue {
	/**
	 * Alarm codes 1..16 alternate downstream then upstream for each counter, so odd codes are
	 * downstream and even codes upstream.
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
	/**
	 * statusChangeTimesAlarm has no direction prefix and closes the alarm block at 17.
	 */
	statusChangeTimesAlarm(17),
	/**
	 * Warnings from 18 also alternate downstream and upstream, but here downstream codes are even
	 * and upstream codes odd, e.g. upstreamErrorsWarning 33.
	 */
	downstreamDropEventsWarning(18),
	upstreamDropEventsWarning(19),
	downstreamCRCErrorFramesWarning(20),
	upstreamCRCErrorFramesWarning(21),
	downstreamUndersizeFramesWarning(22),
	upstreamUndersizeFramesWarning(23),
	downstreamOversizeFramesWarning(24),
	upstreamOversizeFramesWarning(25),
	downstreamFragmentsWarning(26),
	upstreamFragmentsWarning(27),
	downstreamJabbersWarning(28),
	upstreamJabbersWarning(29),
	downstreamDiscardsWarning(30),
	upstreamDiscardsWarning(31),
	downstreamErrorsWarning(32),
	upstreamErrorsWarning(33),
	/**
	 * statusChangeTimesWarning is 17 plus 17, matching its alarm.
	 */
	statusChangeTimesWarning(34),
	;

	private int value;

	AlarmPortStatType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * Codes outside 1..34 return downstreamDropEventsAlarm.
	 */
	public static AlarmPortStatType getAlarmPortStatType(int value) {
		for (AlarmPortStatType item : AlarmPortStatType.values()) {
			if (value == item.value) {
				return item;
			}
		}
		return downstreamDropEventsAlarm;
	}
}
