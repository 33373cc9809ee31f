/*
 * Maps the device's numeric VLAN link-type codes 1 to 3 to named constants, each with a lowercase
 * display name, and maps codes back through a lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.olt;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * VLAN mode of an OLT port.
 */
public enum PortLinkType implements EnumValue {
	Access(1, "access"),
	Trunk(2, "trunk"),
	Hybrid(3, "hybrid");

	private int value;
	private String name;

	PortLinkType(int value, String name) {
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
	 * @return the constant with the given code; Access for an unknown code
	 */
	public static PortLinkType getPortLinkType(int value) {
		// Scans the constants in order. Code 2 returns Trunk, while 0 or 9 fall through to Access,
		// so an unknown code cannot be told apart from a real Access.
		for (PortLinkType item : PortLinkType.values()) {
			if (item.value == value) {
				return item;
			}
		}
		return Access;
	}
}
