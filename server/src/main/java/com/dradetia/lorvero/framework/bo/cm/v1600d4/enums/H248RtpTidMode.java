/*
 * Maps the RTP TID mode code to a constant and back; getH248RtpTidMode checks each constant's code
 * in declaration order.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Mapping of RTP TIDs to PCM time slots: Off(0) follows the suffix, Incremental(1) counts from the
 * smallest valid time slot.
 */
public enum H248RtpTidMode implements EnumValue {
	Off(0, "Off"),
	Incremental(1, "Incremental");

	private int value;
	private String name;

	H248RtpTidMode(int value, String name) {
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
	 * @return the constant with the given code; Off for an unknown code
	 */
	public static H248RtpTidMode getH248RtpTidMode(int value) {
		for (H248RtpTidMode item : H248RtpTidMode.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Every code other than 1, e.g. 2 or -1, yields Off, the same as code 0.
		return Off;
	}
}
