/*
 * Maps the PPPoE authentication code to a constant and back; getPPPOEMode compares the argument
 * with each constant's code.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Authentication of the PPPoE voice connection.
 */
public enum PPPOEMode implements EnumValue {
	Auto(1, "auto"),
	Chap(2, "CHAP"),
	Pap(3, "PAP");

	private int value;
	private String name;

	PPPOEMode(int value, String name) {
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
	public static PPPOEMode getPPPOEMode(int value) {
		for (PPPOEMode item : PPPOEMode.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// A code outside 1 to 3, e.g. 0, yields Auto.
		return Auto;
	}
}
