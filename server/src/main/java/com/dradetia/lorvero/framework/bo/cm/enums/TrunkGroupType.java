/*
 * Integer codes 1 and 2 for static or dynamic trunk groups.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum TrunkGroupType implements EnumValue {
	Static(1), Dynamic(2);

	private int value;

	private TrunkGroupType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * Only 1 maps to Static; every other int, including 0 or 3, yields Dynamic.
	 */
	public static TrunkGroupType getTrunkGroupType(int value) {
		if (value == 1) {
			return Static;
		}
		return Dynamic;
	}
}
