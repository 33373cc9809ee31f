/*
 * Link states down (0) and up (1), with a lookup from code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum LinkStatus implements EnumValue {
	down(0), up(1);

	private int value;

	private LinkStatus(int value) {
		this.value = value;
	}

	/**
	 * Only 0 gives down; every other code, such as 2 or -1, reads as up.
	 */
	public static LinkStatus getLinkStatus(int v) {
		if (LinkStatus.down.value == v) {
			return LinkStatus.down;
		} else {
			return LinkStatus.up;
		}
	}

	public int getValue() {
		return this.value;
	}
}
