/*
 * Converts the numeric duplex codes of an Ethernet port to constants with display text, and back.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Duplex mode of an Ethernet port.
 */
public enum SpdDxMode implements EnumValue {
	AUTO(1, "auto"),
	FD(2, "full duplex"),
	HD(3, "half duplex");

	private int value;
	/**
	 * Text shown to users, distinct from the constant name: getName on FD gives "full duplex".
	 */
	private String name;

	SpdDxMode(int value, String name) {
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
	 * @return the constant with the given code; AUTO for an unknown code
	 */
	public static SpdDxMode getSpdDxMode(int value) {
		for (SpdDxMode item : SpdDxMode.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Codes outside 1 to 3 are treated as auto rather than rejected.
		return AUTO;
	}
}
