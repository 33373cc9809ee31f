/*
 * Maps the statistics period code to a constant and back; getOnuPortStatQueryMode compares the
 * argument with each constant's code in order.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Which statistics period of an ONU port is read.
 */
public enum OnuPortStatQueryMode implements EnumValue {
	Current(1, "current"),
	History(2, "history");

	private int value;
	private String name;

	OnuPortStatQueryMode(int value, String name) {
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
	 * @return the constant with the given code; Current for an unknown code
	 */
	public static OnuPortStatQueryMode getOnuPortStatQueryMode(int value) {
		for (OnuPortStatQueryMode item : OnuPortStatQueryMode.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Code 0 or 3 has no constant and yields Current, the same as code 1.
		return Current;
	}
}
