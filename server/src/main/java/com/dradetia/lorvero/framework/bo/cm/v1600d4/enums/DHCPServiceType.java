/*
 * Pairs four service kinds with codes starting at 0 and display names, and maps a code back to a
 * kind through the lookup named getAction.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum DHCPServiceType implements EnumValue {
	pc(0, "PC"),
	camera(1, "Camera"),
	stb(2, "Stb"),
	ip_phone(3, "IP Phone");

	private int value;
	private String name;

	DHCPServiceType(int value, String name) {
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

	public static DHCPServiceType getAction(int value) {
		for (DHCPServiceType item : DHCPServiceType.values()) {
			if (value == item.value) {
				return item;
			}
		}
		// Codes outside 0 to 3 resolve to pc, which is also code 0.
		return pc;
	}
}
