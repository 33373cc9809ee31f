/*
 * Maps the unknown multicast handling code to a constant and back, using the same codes as
 * IgmpPacket but as a separate type.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Handling of unknown multicast in a multicast VLAN.
 */
public enum IgmpUnMul implements EnumValue {
	Forward(0, "forward"),
	Drop(1, "drop");

	private int value;
	private String name;

	IgmpUnMul(int value, String name) {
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
	 * @return the constant with the given code; Forward for an unknown code
	 */
	public static IgmpUnMul getIgmpUnMul(int value) {
		for (IgmpUnMul item : IgmpUnMul.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Codes other than 0 and 1, e.g. 7, yield Forward.
		return Forward;
	}
}
