/*
 * Maps the OLT fan mode code to a constant and back; getFanMode compares each constant's code with
 * the argument and returns the first match.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Fan control mode of the OLT; the codes start at 1.
 */
public enum FanMode implements EnumValue {
	Auto(1, "auto"),
	Open(2, "open"),
	Close(3, "close");

	private int value;
	private String name;

	FanMode(int value, String name) {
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
	 * @return the constant with the given code; Auto for an unknown code
	 */
	public static FanMode getFanMode(int value) {
		for (FanMode item : FanMode.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Code 0, which no constant holds, falls back here to Auto, just as code 1 resolves to
		// Auto.
		return Auto;
	}
}
