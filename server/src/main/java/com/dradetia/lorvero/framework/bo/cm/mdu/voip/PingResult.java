/*
 * Maps six ping outcomes to the fixed integer codes 1 to 6 and back.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.voip;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PingResult implements EnumValue {

	trying(1), normal(2), incomplete(3), abnormal(4), unstable(5), fail(6);

	private int value;

	private PingResult(int v) {
		this.value = v;
	}

	/**
	 * Searches linearly by code, so any code outside 1 to 6 returns null.
	 */
	public static PingResult getPingResult(int v) {
		for (PingResult t : values())
			if (t.value == v)
				return t;
		return null;
	}

	@Override
	public int getValue() {
		return value;
	}

}
