/*
 * Integer codes 0 and 1 for voice mode, with a reverse lookup by code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum VoiceMode implements EnumValue {

	Negotiation(0), AutoVBD(1);

	private int value;

	private VoiceMode(int v) {
		this.value = v;
	}

	
	/**
	 * 获取mode
	 */
	public static VoiceMode getVoiceMode(int v) {
		for (VoiceMode c : VoiceMode.values()) {
			if (c.getValue() == v) {
				return c;
			}
		}

		// An unknown code, such as 2, returns null, so callers must check the result before use.
		return null;
	}

	@Override
	public int getValue() {
		return value;
	}
}
