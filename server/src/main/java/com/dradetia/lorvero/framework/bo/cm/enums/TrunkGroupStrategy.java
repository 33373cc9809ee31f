/*
 * Integer codes 1 to 6 for how a trunk group splits traffic, with a reverse lookup by code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum TrunkGroupStrategy implements EnumValue {
	sourceMac(1), destinationMAC(2), sourceMACPlusDestinationMAC(3), sourceIP(
			4), destinationIP(5), sourceIPplusDestinationIP(6);
	private int value;

	private TrunkGroupStrategy(int value) {
		this.value = value;
	}

	/**
	 * A code with no constant, such as 0 or 7, returns sourceMac, the same result as 1.
	 */
	public static TrunkGroupStrategy getTrunk(int value) {
		for (TrunkGroupStrategy m : TrunkGroupStrategy.values()) {
			if (m.value == value) {
				return m;
			}
		}
		return TrunkGroupStrategy.sourceMac;
	}

	@Override
	public int getValue() {
		return value;
	}
}
