/*
 * Pairs seven alarm levels with codes 1 to 7 and display labels, and turns a code back into its
 * level; AlarmLogInfos stores one of these as its alarmLogState.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.hfc;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum AlarmLevelMode implements EnumValue {
	NOMINAL(1, "NOMINAL"), HIHI(2, "HIHI"), HI(3, "HI"), LOLO(4, "LOLO"), LO(5,
			"LO"), Discrete_Major(6, "Discrete Major"), Discrete_Minor(7,
			"Discrete Minor");

	private int value;
	private String name;

	private AlarmLevelMode(int value, String name) {
		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	/**
	 * Static overload of getValue that searches values() in order; a code outside 1 to 7, such as
	 * 0, falls back to NOMINAL instead of null.
	 */
	public static AlarmLevelMode getValue(int value) {
		for (AlarmLevelMode item : values()) {
			if (value == item.getValue()) {
				return item;
			}
		}
		return NOMINAL;
	}
}
