/*
 * Maps the voice addressing mode code to a constant and back; getName gives the device label, e.g.
 * "PPPoE" for Pppoe, and the lookup matches on the code.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * How the voice interface of an ONU gets its IP address.
 */
public enum OnuVoipMode implements EnumValue {
	Static(1, "static"),
	Dhcp(2, "DHCP"),
	Pppoe(3, "PPPoE");

	private int value;
	private String name;

	OnuVoipMode(int value, String name) {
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
	 * @return the constant with the given code; Static for an unknown code
	 */
	public static OnuVoipMode getOnuVoipMode(int value) {
		for (OnuVoipMode item : OnuVoipMode.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Code 0 or 4 matches no constant and yields Static.
		return Static;
	}
}
