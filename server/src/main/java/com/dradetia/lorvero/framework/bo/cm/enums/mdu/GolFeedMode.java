/*
 * Feed mode constants whose codes are the numbers in their names, 24 and 48, with a reverse lookup
 * by code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum GolFeedMode implements EnumValue {
	v24(24), v48(48);

	private int value;

	private GolFeedMode(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * 获取GolFeedMode
	 */
	public static GolFeedMode getGolFeedMode(int v) {
		for (GolFeedMode d : GolFeedMode.values()) {
			if (d.value == v) {
				return d;
			}
		}
		// Any other code, such as 36, returns null.
		return null;
	}
}
