/*
 * Maps the RIP authentication code to a constant and back; its lookup is named getsenMode, the
 * same name as the lookup in SendMode, and matches on the code.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Authentication of a RIP interface.
 */
public enum RipAuthMode implements EnumValue {
	Disable(0, "disable"),
	Simple(1, "simple"),
	MD5(2, "MD5");

	private int value;
	private String name;

	RipAuthMode(int value, String name) {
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
	 * @return the constant with the given code; Disable for an unknown code
	 */
	public static RipAuthMode getsenMode(int value) {
		for (RipAuthMode item : RipAuthMode.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Codes outside 0 to 2 yield Disable.
		return Disable;
	}
}
