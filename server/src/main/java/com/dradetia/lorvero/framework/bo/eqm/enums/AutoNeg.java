/*
 * Maps the integer auto-negotiation codes of a port to enum constants and back.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Auto-negotiation of an Ethernet port; same codes as Enable.
 */
public enum AutoNeg implements EnumValue {
	DISABLE(0),
	ENABLE(1);

	private int value;

	AutoNeg(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * @return the constant with the given code; DISABLE for an unknown code
	 */
	public static AutoNeg getAutoNeg(int value) {
		// Linear scan over both constants; a code such as 2 matches neither and falls through to
		// the default below.
		for (AutoNeg item : AutoNeg.values()) {
			if (item.value == value) {
				return item;
			}
		}
		return DISABLE;
	}
}
