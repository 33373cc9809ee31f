/*
 * Maps the SLA mode code to a constant and back; getName gives the device label, so Sp_wrr reads
 * as "SP+WRR".
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Upstream scheduling (SLA) mode of an ONU.
 */
public enum OnuSlaMode implements EnumValue {
	Sp(0, "SP"),
	Wrr(1, "WRR"),
	Sp_wrr(2, "SP+WRR");

	private int value;
	private String name;

	OnuSlaMode(int value, String name) {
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
	 * @return the constant with the given code; Sp for an unknown code
	 */
	public static OnuSlaMode getOnuSlaMode(int value) {
		for (OnuSlaMode item : OnuSlaMode.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Any code outside 0 to 2, e.g. 3, yields Sp.
		return Sp;
	}
}
