/*
 * Maps codes 0 to 2 to the kinds of an entry (other, dynamic, static), and maps codes back through
 * a lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Kind of an ARP, binding or group entry.
 */
public enum ArpType implements EnumValue {
	Other(0, "other"),
	Dynamic(1, "dynamic"),
	Static(2, "static");

	private int value;
	private String name;

	ArpType(int value, String name) {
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
	 * @return the constant with the given code; Other for an unknown code
	 */
	public static ArpType getArpType(int value) {
		// Code 2 returns Static, while unknown codes fall back to Other, which is also the real
		// meaning of code 0.
		for (ArpType item : ArpType.values()) {
			if (item.value == value) {
				return item;
			}
		}
		return Other;
	}
}
