/*
 * Integer codes 1 (hotline) and 2 (normal) for usage mode, with a reverse lookup by code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum BsnUsedMode implements EnumValue {
	hotline(1), normal(2);
	private int value;

	private BsnUsedMode(int v) {
		value = v;
	}

	public static BsnUsedMode getBsnUsedMode(int v) {
		for (BsnUsedMode a : BsnUsedMode.values()) {
			if (a.value == v) {
				return a;
			}
		}
		// Any other code returns null.
		return null;
	}
	
	@Override
	public int getValue() {
		return value;
	}
}
