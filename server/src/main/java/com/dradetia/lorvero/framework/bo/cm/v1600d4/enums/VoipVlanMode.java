/*
 * Maps the voice VLAN mode code to a constant and back; getName gives the label, e.g. "VLAN
 * stacking" for vlan_stacking (code 3).
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * VLAN handling of the voice traffic.
 */
public enum VoipVlanMode implements EnumValue {
	Transparent(1, "transparent"),
	Tag(2, "tag"),
	vlan_stacking(3, "VLAN stacking");

	private int value;
	private String name;

	VoipVlanMode(int value, String name) {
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
	 * @return the constant with the given code; Transparent for an unknown code
	 */
	public static VoipVlanMode getVoipVlanMode(int value) {
		for (VoipVlanMode item : VoipVlanMode.values()) {
			if (item.value == value) {
				return item;
			}
		}
		// Code 0 or 4 matches nothing and yields Transparent.
		return Transparent;
	}
}
