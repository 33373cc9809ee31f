/*
 * Enum with a single constant, tag, carrying the integer 1.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum TagFlag implements EnumValue{
	
	tag(1);
	
	private int value;

	TagFlag(int v) {
		this.value = v;
	}
	
	/**
	 * Linear scan over the constants: getTagFlag(1) returns tag, and any other input returns null.
	 */
	public static TagFlag getTagFlag(int v) {
		for (TagFlag g : TagFlag.values()) {
			if(g.value == v) {
				return g;
			}
		}
		return null;
	}


	@Override
	public int getValue() {
		return value;
	}
	
}
