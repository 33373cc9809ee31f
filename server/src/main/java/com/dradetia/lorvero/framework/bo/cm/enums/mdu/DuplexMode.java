/*
 * Integer codes 1 to 3 for Auto, Full or Half duplex, looked up through getDeplexMode.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum DuplexMode implements EnumValue {
	Auto(1), Full(2), Half(3);

	private int value;

	private DuplexMode(int v) {
		value = v;
	}

	public static DuplexMode getDeplexMode(int v) {
		for (DuplexMode d : DuplexMode.values()) {
			if (d.value == v) {
				return d;
			}
		}

		// Unmatched codes, including 0, return null.
		return null;
	}
	
	@Override
	public int getValue() {
		return value;
	}
}
