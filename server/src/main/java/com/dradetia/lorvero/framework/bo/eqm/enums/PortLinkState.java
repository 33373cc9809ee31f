/*
 * Translates a port's numeric link state to a constant carrying display text, and back through
 * getValue.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Link state of a port: up(1), down(2).
 */
public enum PortLinkState implements EnumValue {
	LINKUP(1, "up"),
	LINKDOWN(2, "down");

	private int value;
	/**
	 * Display text returned by getName, unlike the enum's own name(), which gives "LINKUP".
	 */
	private String name;

	PortLinkState(int value, String name) {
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
	 * @return the constant with the given code; LINKDOWN for an unknown code
	 */
	public static PortLinkState getPortLinkState(int value) {
		for (PortLinkState item : PortLinkState.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// An unrecognized code, such as 0 or 3, is reported as down rather than rejected.
		return LINKDOWN;
	}
}
