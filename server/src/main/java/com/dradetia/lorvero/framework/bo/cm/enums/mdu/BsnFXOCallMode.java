/*
 * Integer codes 1 (phoneNumber) and 2 (userName) for FXO call mode, with a reverse lookup by code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum BsnFXOCallMode implements EnumValue {
	phoneNumber(1), userName(2);
	private int value;

	private BsnFXOCallMode(int v) {
		value = v;
	}

	public static BsnFXOCallMode getBsnFXOCallMode(int v) {
		for (BsnFXOCallMode a : BsnFXOCallMode.values()) {
			if (a.value == v) {
				return a;
			}
		}
		// Unmatched codes give null.
		return null;
	}
	
	@Override
	public int getValue() {
		return value;
	}
}
