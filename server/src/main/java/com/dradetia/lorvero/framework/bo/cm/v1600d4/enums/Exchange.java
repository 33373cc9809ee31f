/*
 * Maps an entry state's integer code to a constant and back: getValue gives the code, getName
 * gives a lower-case label that differs from Enum.name(), and getExchange scans the constants for
 * a code.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Whether an ONU authorization entry is free or in use.
 */
public enum Exchange implements EnumValue {
	Idle(0, "idle"),
	Busy(1, "busy");

	private int value;
	private String name;

	Exchange(int value, String name) {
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
	 * @return the constant with the given code; Idle for an unknown code
	 */
	public static Exchange getExchange(int value) {
		for (Exchange item : Exchange.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// A code of 2 or -1 matches nothing and also yields Idle.
		return Idle;
	}
}
