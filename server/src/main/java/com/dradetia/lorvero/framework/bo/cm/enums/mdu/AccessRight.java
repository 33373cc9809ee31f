package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Integer codes 1 (readonly) and 2 (readwrite), with a reverse lookup by code.
 */
public enum AccessRight implements EnumValue {
	readonly(1), readwrite(2);
	private int value;

	private AccessRight(int v) {
		value = v;
	}

	public static AccessRight getAccessRight(int v) {
		for (AccessRight a : AccessRight.values()) {
			if (a.value == v) {
				return a;
			}
		}
		// Any other code, including 0, gives null.
		return null;
	}
	
	@Override
	public int getValue() {
		return value;
	}
}
