/*
 * Integer codes 1 to 4 for call save mode, with a linear reverse lookup by code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum BsnCallSaveMode implements EnumValue {
	standard(1), mgc1(2), mgc2(3), disable(4);
	private int value;

	private BsnCallSaveMode(int v) {
		value = v;
	}

	public static BsnCallSaveMode getBsnCallSaveMode(int v) {
		for (BsnCallSaveMode a : BsnCallSaveMode.values()) {
			if (a.value == v) {
				return a;
			}
		}
		// Codes outside 1 to 4 give null, never a default constant.
		return null;
	}
	
	@Override
	public int getValue() {
		return value;
	}
}
