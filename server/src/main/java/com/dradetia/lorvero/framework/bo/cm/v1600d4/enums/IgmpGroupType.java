/*
 * Maps codes 1..3 to the IGMP group types Static, Router and Dynamic through EnumValue, with
 * getIgmpGroupType as the reverse lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum IgmpGroupType implements EnumValue {
	Static(1),
	Router(2),
	Dynamic(3)
	;

	private int value;

	IgmpGroupType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * Codes outside 1..3 fall back to Static, never null.
	 */
	public static IgmpGroupType getIgmpGroupType(int value) {
		// values() yields constants in declaration order, so the scan checks Static first.
		for (IgmpGroupType item : IgmpGroupType.values()) {
			if (value == item.value) {
				return item;
			}
		}
		return Static;
	}
}
