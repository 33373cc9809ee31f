/*
 * Numbers the area kinds stub as 1 and nssa as 2, and maps a code back to a constant.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum AreaType implements EnumValue {
	stub(1),
	nssa(2),
	;

	private int value;

	AreaType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * This static getValue(int) overloads the instance getValue(); an unknown code yields stub.
	 */
	public static AreaType getValue(int value) {
		for (AreaType item : AreaType.values()) {
			if (value == item.value) {
				return item;
			}
		}
		return stub;
	}
}
