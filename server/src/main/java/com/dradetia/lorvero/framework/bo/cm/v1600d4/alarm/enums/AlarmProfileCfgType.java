/*
 * Maps codes 1 and 2 to the create and delete operations on an alarm profile item, and maps codes
 * back through a lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Operation on an alarm profile item: create or delete it.
 */
public enum AlarmProfileCfgType implements EnumValue {
	create(1, "create"),
	delete(2, "delete");

	private int value;
	private String name;

	AlarmProfileCfgType(int value, String name) {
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
	 * @return the constant with the given code; create for an unknown code
	 */
	public static AlarmProfileCfgType getAlarmProfileCfgType(int value) {
		// Code 2 returns delete, while any other code, including 0, falls back to create, so a bad
		// code never reads as a deletion.
		for (AlarmProfileCfgType item : AlarmProfileCfgType.values()) {
			if (item.value == value) {
				return item;
			}
		}
		return create;
	}
}
