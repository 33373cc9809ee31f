/*
 * Maps the alarm output codes 0 to 4 to named constants with lowercase display names, and maps
 * codes back through a lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Where the OLT sends its alarms.
 */
public enum AlarmOutputType implements EnumValue {
	/**
	 * Code 0 is also what the lookup falls back to.
	 */
	All(0, "all"),
	Print(1, "print"),
	Record(2, "record"),
	Remote(3, "remote"),
	Trap(4, "trap");

	private int value;
	private String name;

	AlarmOutputType(int value, String name) {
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
	 * @return the constant with the given code; All for an unknown code
	 */
	public static AlarmOutputType getAlarmOutputType(int value) {
		// Code 3 returns Remote, while 7 falls through to All, so an unknown code is read as the
		// broadest output setting.
		for (AlarmOutputType item : AlarmOutputType.values()) {
			if (item.value == value) {
				return item;
			}
		}
		return All;
	}
}
