/*
 * Maps an ONU line state code to a constant and back; getLineStatus scans both constants and
 * matches on the code alone.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Line state of an ONU: 1 online, 0 offline.
 */
public enum LineStatus implements EnumValue {
	Offline(0, "offline"),
	Online(1, "online");

	private int value;
	private String name;

	LineStatus(int value, String name) {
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
	 * @return the constant with the given code; Offline for an unknown code
	 */
	public static LineStatus getLineStatus(int value) {
		for (LineStatus item : LineStatus.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Any code but 1 yields Offline, so an unexpected code such as 2 reads as offline.
		return Offline;
	}
}
