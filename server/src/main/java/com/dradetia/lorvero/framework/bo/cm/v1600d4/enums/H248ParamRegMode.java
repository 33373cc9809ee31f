/*
 * Maps the registration mode code to a constant and back; getH248ParamRegMode scans the two
 * constants for the code.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * H.248 registration mode of the IP access: auto(0), manual(1).
 */
public enum H248ParamRegMode implements EnumValue {
	auto(0, "auto"),
	manual(1, "manual");

	private int value;
	private String name;

	H248ParamRegMode(int value, String name) {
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
	 * @return the constant with the given code; auto for an unknown code
	 */
	public static H248ParamRegMode getH248ParamRegMode(int value) {
		for (H248ParamRegMode item : H248ParamRegMode.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Codes other than 0 and 1 yield auto, so for example 5 reads as automatic registration.
		return auto;
	}
}
