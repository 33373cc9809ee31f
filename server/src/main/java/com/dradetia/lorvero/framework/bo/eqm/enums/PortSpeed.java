/*
 * Converts the numeric speed setting of an Ethernet port to a constant with a display label, and
 * back through getValue. The codes run from 1 for auto upward as the speed grows.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Speed of an Ethernet port.
 */
public enum PortSpeed implements EnumValue {
	Auto(1, "Auto"),
	PORT10M(2, "10M"),
	PORT100M(3, "100M"),
	PORT1000M(4, "1000M"),
	PORT10G(5, "10G");

	private int value;
	private String name;

	PortSpeed(int value, String name) {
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
	public static PortSpeed getPortSpeed(int value) {
		// Scans all five constants; code 0 or 6 matches none and yields Auto.
		for (PortSpeed item : PortSpeed.values()) {
			if (item.value == value) {
				return item;
			}
		}
		return Auto;
	}
}
