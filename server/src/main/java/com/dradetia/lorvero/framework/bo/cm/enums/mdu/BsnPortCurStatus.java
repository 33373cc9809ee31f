/*
 * Integer codes 1 to 7 for a port's current call state, from idle to howler, with a reverse lookup
 * by code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum BsnPortCurStatus implements EnumValue {
	idle(1), dialing(2), ringing(3), ringback(4), connected(5), busy(6), howler(
			7);

	private int value;

	private BsnPortCurStatus(int v) {
		this.value = v;
	}

	@Override
	public int getValue() {
		return value;
	}
	public static BsnPortCurStatus getBsnPortCurStatus(int v) {
		for (BsnPortCurStatus s : BsnPortCurStatus.values()) {
			if (s.getValue() == v) {
				return s;
			}
		}
		// Codes outside 1 to 7 return null.
		return null;
	}
}
