/*
 * Maps codes 1 to 8 to optical alarm constants in pairs for tx power, tx bias, vcc and
 * temperature. Within each pair the odd code is the high alarm and the next even code is the low
 * alarm.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Alarm of an optical measure, as in PonOpticalType: odd codes are high alarms, even codes low
 * alarms.
 */
public enum AlarmType implements EnumValue {
	/**
	 * The display name equals the constant name for every constant here.
	 */
	txPowerHighAlarm(1, "txPowerHighAlarm"),
	txPowerLowAlarm(2, "txPowerLowAlarm"),
	txBiasHighAlarm(3, "txBiasHighAlarm"),
	txBiasLowAlarm(4, "txBiasLowAlarm"),
	vccHighAlarm(5, "vccHighAlarm"),
	vccLowAlarm(6, "vccLowAlarm"),
	tempHighAlarm(7, "tempHighAlarm"),
	tempLowAlarm(8, "tempLowAlarm");

	private int value;
	private String name;

	AlarmType(int value, String name) {
		this.value = value;
		this.name = name;
	}

	@Override
	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the constant with the given code; txPowerHighAlarm for an unknown code
	 */
	public static AlarmType getPonOpticalType(int value) {
		// Code 5 returns vccHighAlarm and code 8 returns tempLowAlarm, while 0 or 9 fall back to
		// txPowerHighAlarm, so an unknown code cannot be told apart from a real tx power high
		// alarm.
		for (AlarmType item : AlarmType.values()) {
			if (item.value == value) {
				return item;
			}
		}
		return txPowerHighAlarm;
	}
}
