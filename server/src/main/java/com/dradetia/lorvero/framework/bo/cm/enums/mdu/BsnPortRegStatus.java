/*
 * Integer codes 1 to 3 for a port's registration state, with a reverse lookup by code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum BsnPortRegStatus implements EnumValue {
	unregistered(1), registered(2), registering(3);
private int value;

private BsnPortRegStatus(int v) {
	this.value = v;
}

	@Override
	public int getValue() {
		return value;
	}

	public static BsnPortRegStatus getBsnPortRegStatus(int v) {
		for (BsnPortRegStatus s : BsnPortRegStatus.values()) {
			if (s.getValue() == v) {
				return s;
			}
		}
		// Unknown codes, such as 0, return null.
		return null;
	}
}
