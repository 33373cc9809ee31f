/*
 * Integer codes 0 (staticmac) and 1 (dynamicmac) for MAC entry type, with a reverse lookup by
 * code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum MduMacType implements EnumValue {
	staticmac(0), dynamicmac(1);
	private int value;

	private MduMacType(int v) {
		this.value = v;
	}

	public static MduMacType getMduMacType(int v) {
		for (MduMacType m : MduMacType.values()) {
			if (m.value == v) {
				return m;
			}
		}
		// Other codes return null.
		return null;
	}
	
	@Override
	public int getValue() {
		return value;
	}
}
