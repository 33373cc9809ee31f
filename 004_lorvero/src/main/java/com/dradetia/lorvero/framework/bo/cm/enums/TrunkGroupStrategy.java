/*
 * Trunk group strategies that choose which addresses are used: the source, the destination or both
 * MAC addresses, or the same three choices for IP addresses, coded 1 to 6.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum TrunkGroupStrategy implements EnumValue {

	/**
	 * 源MAC地址
	 */
	sourceMac(1),
	/**
	 * 目的MAC地址
	 */
	destinationMAC(2),
	/**
	 * 源MAC地址+目的MAC地址
	 */
	sourceMACPlusDestinationMAC(3),
	/**
	 * 源IP地址
	 */
	sourceIP(4),
	/**
	 * 目的IP地址
	 */
	destinationIP(5),
	/**
	 * 源IP地址+目的IP地址
	 */
	sourceIPplusDestinationIP(6);

	private int value;

	private TrunkGroupStrategy(int value) {
		this.value = value;
	}

	/**
	 * No lookup from code is provided, so callers turning an int back into a strategy must search
	 * values().
	 */
	public int getValue() {
		return value;
	}
}
