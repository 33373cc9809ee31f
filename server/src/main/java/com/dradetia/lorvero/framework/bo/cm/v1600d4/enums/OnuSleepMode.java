/*
 * Maps the sleep mode code to a constant and back; getName gives the label, e.g. "TRx" for code 2,
 * and getOnuSleepMode searches by code.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * What sleeps while the ONU saves power: nothing, the transmitter, or transmitter and receiver.
 */
public enum OnuSleepMode implements EnumValue {
	None(0, "none"),
	Tx(1, "Tx"),
	TRx(2, "TRx");

	private int value;
	private String name;

	OnuSleepMode(int value, String name) {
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
	 * @return the constant with the given code; None for an unknown code
	 */
	public static OnuSleepMode getOnuSleepMode(int value) {
		for (OnuSleepMode item : OnuSleepMode.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Codes outside 0 to 2 yield None.
		return None;
	}
}
