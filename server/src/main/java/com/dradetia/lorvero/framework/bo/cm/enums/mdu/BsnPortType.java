/*
 * Integer codes for two port types, fxs as 4 and fxo as 16, with a reverse lookup by code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum BsnPortType implements EnumValue {
	fxs(4), fxo(16);

	private int value;

	private BsnPortType(int v) {
		this.value = v;
	}

	@Override
	public int getValue() {
		return value;
	}

	public static BsnPortType getBsnPortType(int v) {
		for (BsnPortType s : BsnPortType.values()) {
			if (s.getValue() == v) {
				return s;
			}
		}
		// Codes between them, such as 5 or 8, match nothing and return null.
		return null;
	}
}
