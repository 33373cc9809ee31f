/*
 * Converts the numeric ONU port kind of a GPON service to a constant with display text, and back
 * through getValue. Codes 0 to 4 follow the order of the constants.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Kind of the ONU port a GPON service is bound to; the code is the index in the client's list.
 */
public enum SrvPortType implements EnumValue {
	/**
	 * Code 0 stands for no bound port, and it is also what unknown codes map to.
	 */
	Null(0, "none"),
	Eth(1, "ETH"),
	Pots(2, "POTS"),
	Iphost(3, "IP host"),
	Veip(4, "VEIP");

	private int value;
	private String name;

	SrvPortType(int value, String name) {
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
	 * @return the constant with the given code; Null for an unknown code
	 */
	public static SrvPortType getVlan(int value) {
		// getVlan(4) returns Veip; getVlan(7) matches nothing and returns Null.
		for (SrvPortType item : SrvPortType.values()) {
			if (item.value == value) {
				return item;
			}
		}
		return Null;
	}
}
