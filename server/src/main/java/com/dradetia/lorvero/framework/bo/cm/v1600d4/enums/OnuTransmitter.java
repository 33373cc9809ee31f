/*
 * Maps the transmitter state code to a constant and back; getOnuTransmitter matches the argument
 * against On (1) and Off (2).
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Working state of the ONU's optical transmitter.
 */
public enum OnuTransmitter implements EnumValue {
	On(1, "on"),
	Off(2, "off");

	private int value;
	private String name;

	OnuTransmitter(int value, String name) {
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
	 * @return the constant with the given code; On for an unknown code
	 */
	public static OnuTransmitter getOnuTransmitter(int value) {
		for (OnuTransmitter item : OnuTransmitter.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Any other code, e.g. 0, yields On, so an unknown code never reads as off.
		return On;
	}
}
