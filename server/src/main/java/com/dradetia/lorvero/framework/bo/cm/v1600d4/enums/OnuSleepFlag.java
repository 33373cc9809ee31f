/*
 * Maps the sleep control code to a constant and back; getOnuSleepFlag scans the constants, codes 0
 * to 2, for the argument.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Sleep control of the ONU power saving: leave or enter sleep, or change the sleep parameters.
 */
public enum OnuSleepFlag implements EnumValue {
	Leave(0, "leave"),
	Enter(1, "enter"),
	Modify(2, "modify");

	private int value;
	private String name;

	OnuSleepFlag(int value, String name) {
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
	 * @return the constant with the given code; Leave for an unknown code
	 */
	public static OnuSleepFlag getOnuSleepFlag(int value) {
		for (OnuSleepFlag item : OnuSleepFlag.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// An unknown code such as 3 yields Leave, the same as code 0.
		return Leave;
	}
}
