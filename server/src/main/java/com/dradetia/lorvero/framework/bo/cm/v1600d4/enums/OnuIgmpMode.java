/*
 * Maps the ONU multicast mode code to a constant and back; getName gives the lower-case label and
 * getOnuIgmpMode does a linear search by code.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Multicast mode of an ONU: 1 is Snooping and 2 is Control.
 */
public enum OnuIgmpMode implements EnumValue {
	Snooping(1, "snooping"),
	Control(2, "control");

	private int value;
	private String name;

	OnuIgmpMode(int value, String name) {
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
	 * @return the constant with the given code; Snooping for an unknown code
	 */
	public static OnuIgmpMode getOnuIgmpMode(int value) {
		for (OnuIgmpMode item : OnuIgmpMode.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Code 0 or 3 matches nothing and yields Snooping.
		return Snooping;
	}
}
