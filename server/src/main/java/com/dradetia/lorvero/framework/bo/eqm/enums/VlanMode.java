/*
 * Maps VLAN tagging modes to codes, Tag as 1 and Untag as 2.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum VlanMode implements EnumValue {

	Tag(1), Untag(2);

	private int value;
    
    VlanMode(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return this.value;
	}

	public static VlanMode getVlanMode(int value) {

		// Only code 1 yields Tag; any other value, such as 0 or 5, yields Untag rather than null.
		if (value == VlanMode.Tag.value) {
			return VlanMode.Tag;
		} else
			return VlanMode.Untag;
	}

}
