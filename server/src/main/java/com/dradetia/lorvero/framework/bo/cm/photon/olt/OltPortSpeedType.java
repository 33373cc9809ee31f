/*
 * Port speed and duplex choices, each pairing a code from 1 to 8 with the label getName returns.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.olt;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * 端口速度类型
 *
 */
public enum OltPortSpeedType implements EnumValue {
	Auto(1, "Auto"), half_10(2, "half_10M"), full_10(3, "full_10M"), half_100(4, "half_100M"),
	full_100(5, "full_100M"), full_1000(6, "full_1000M"), full_10000(7, "full_10000M"), unknown(8, "unknown");

	private int value;
	private String name;

	private OltPortSpeedType(int value, String name) {
		this.value = value;
		this.name = name;
	}

	/**
	 * Scans values() in order; an unmatched code such as 0 or 9 returns Auto, not unknown (code
	 * 8).
	 */
	public static OltPortSpeedType geOltPortSpeedType(int value) {
		for (OltPortSpeedType v : values()) {
			if (v.getValue() == value) {
				return v;
			}
		}
		return Auto;
	}

	@Override
	public int getValue() {
		return this.value;
	}

	public String getName() {
		return name;
	}

}
