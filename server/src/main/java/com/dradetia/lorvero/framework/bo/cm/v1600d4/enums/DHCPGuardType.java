/*
 * Pairs four guard modes with codes 1 to 4 and display names such as "IP-MAC-Address", and maps a
 * code back to a mode.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum DHCPGuardType implements EnumValue {
	ip_addr(1, "IP-Address"),
	ip_mac_addr(2, "IP-MAC-Address"),
	mac_addr(3, "MAC-Address"),
	disable(4, "Disable");

	private int value;
	private String name;

	DHCPGuardType(int value, String name) {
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

	public static DHCPGuardType getDHCPGuardType(int value) {
		for (DHCPGuardType item : DHCPGuardType.values()) {
			if (value == item.value) {
				return item;
			}
		}
		// An unknown code, including 0, falls back to disable, the last constant rather than the
		// first.
		return disable;
	}
}
