/*
 * Maps the fax/modem control code to a constant and back; getName gives the lower-case label, e.g.
 * "autovbd" for Autovbd, and the lookup matches on the code.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Fax/modem control of a voice port: 1 negotiated, 2 automatic VBD.
 */
public enum OnuSipFaxModemControl implements EnumValue {
	Negotiation(1, "negotiation"),
	Autovbd(2, "autovbd");

	private int value;
	private String name;

	OnuSipFaxModemControl(int value, String name) {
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
	 * @return the constant with the given code; Negotiation for an unknown code
	 */
	public static OnuSipFaxModemControl getOnuSipFaxModemControl(int value) {
		for (OnuSipFaxModemControl item : OnuSipFaxModemControl.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Code 0 or 3 matches nothing and yields Negotiation.
		return Negotiation;
	}
}
