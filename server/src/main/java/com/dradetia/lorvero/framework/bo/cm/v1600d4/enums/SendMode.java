/*
 * Maps the RIP version code to a constant and back; getName gives the label, e.g. "v1 and v2" for
 * both (code 2).
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * RIP version sent or received on an interface.
 */
public enum SendMode implements EnumValue {
	version1(0, "v1"),
	version2(1, "v2"),
	both(2, "v1 and v2");

	private int value;
	private String name;

	SendMode(int value, String name) {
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
	 * @return the constant with the given code; version1 for an unknown code
	 */
	public static SendMode getsenMode(int value) {
		for (SendMode item : SendMode.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Any unknown code, e.g. 3, yields version1, the same as code 0.
		return version1;
	}
}
