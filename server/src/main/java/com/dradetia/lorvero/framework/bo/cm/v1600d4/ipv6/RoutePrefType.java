/*
 * Maps the router preference code to a constant and back; the static getValue(int) overloads the
 * instance getter and returns a constant, not a code.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Preference a router advertises (RFC 4191): medium, high, low.
 */
public enum RoutePrefType implements EnumValue {
	Medium(0, "medium"),
	High(1, "high"),
	Low(3, "low");

	private int value;
	private String name;

	RoutePrefType(int value, String name) {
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
	 * @return the constant with the given code; Medium for an unknown code
	 */
	public static RoutePrefType getValue(int value) {
		for (RoutePrefType item : RoutePrefType.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Code 2, the gap between High and Low, yields Medium, as does any other unknown code.
		return Medium;
	}
}
