/*
 * Two process states, each with a numeric code exposed through EnumValue for storage and a
 * lowercase display label.
 */
package com.dradetia.lorvero.framework.bo.sbiproxy.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * State of an SBI process as the server sees it.
 */
public enum SbiStatus implements EnumValue {
	Stopped(0, "stopped"),
	Running(1, "running");

	private int value;
	/**
	 * getName returns this label, such as "running". Enum's own name() still returns the
	 * constant's identifier, "Running".
	 */
	private String name;

	SbiStatus(int value, String name) {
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
	 * @return the constant with the given code; Stopped for an unknown code
	 */
	public static SbiStatus getSbiStatus(int value) {
		for (SbiStatus item : SbiStatus.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Falling back to Stopped instead of null means a code such as 5 reads as stopped, and
		// callers never need a null check.
		return Stopped;
	}
}
