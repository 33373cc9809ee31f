/*
 * Integer codes 1 to 3 for the caller-ID check type, with a reverse lookup by code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum CIDCheckType implements EnumValue {
	beforeRing(1), oneAndTwo(2), twoRingA(3);
	private int value;

	private CIDCheckType(int v) {
		value = v;
	}
	
	public static CIDCheckType getCIDCheckType(int v) {
		for (CIDCheckType a : CIDCheckType.values()) {
			if (a.value == v) {
				return a;
			}
		}
		// Codes outside 1 to 3 return null.
		return null;
	}
	
	@Override
	public int getValue() {
		return value;
	}
}
