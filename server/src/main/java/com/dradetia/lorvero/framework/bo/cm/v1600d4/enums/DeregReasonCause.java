/*
 * Maps the deregistration cause codes 0 to 7 an OLT reports to named constants, each with
 * human-readable display text, and maps codes back through a lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Cause of the last deregistration of an ONU, as the OLT reports it.
 */
public enum DeregReasonCause implements EnumValue {
	unknown(0, "unknown"),
	normal(1, "normal"),
	/**
	 * From here on, getName returns display text such as "MPCP timeout" rather than the constant's
	 * own name, so do not use it to look up constants with valueOf.
	 */
	mpcpTimeout(2, "MPCP timeout"),
	oamTimeout(3, "OAM timeout"),
	losi(4, "LOSi"),
	dyingGasp(5, "dying gasp"),
	reset(6, "reset"),
	deauthorized(7, "deauthorized");

	private int value;
	private String name;

	DeregReasonCause(int value, String name) {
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
	 * @return the constant with the given code; unknown for an unknown code
	 */
	public static DeregReasonCause getInfoMode(int value) {
		// Code 4 returns losi, while codes outside 0 to 7 fall back to unknown, which is also the
		// real meaning of code 0.
		for (DeregReasonCause item : DeregReasonCause.values()) {
			if (item.value == value) {
				return item;
			}
		}
		return unknown;
	}
}
