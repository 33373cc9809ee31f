/*
 * VLAN handling modes for an ONU port, each with a code from 0 to 5 and a label equal to its
 * constant name.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.olt;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * ONU端口的VLAN模式
 * 
 */
public enum OnuPortVlanMode implements EnumValue {

	Transparent(0, "Transparent"), Tag(1, "Tag"), Translation(2, "Translation"),
	Aggregation(3, "Aggregation"), Trunk(4, "Trunk"), stacking(5, "stacking");

	private int value;
	private String name;

	private OnuPortVlanMode(int value, String name) {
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
	 * Unmatched codes, e.g. -1 or 6, fall back to Transparent, code 0.
	 */
	public static OnuPortVlanMode getOnuPortVlanMode(int value) {
		for (OnuPortVlanMode item : values()) {
			if (value == item.value) {
				return item;
			}
		}
		return Transparent;
	}

}
