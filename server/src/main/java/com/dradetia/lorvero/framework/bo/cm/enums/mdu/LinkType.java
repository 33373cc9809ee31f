/*
 * Integer codes 1 to 3 for port link type: access, trunk or hybrid.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum LinkType implements EnumValue {
	access(1), trunk(2), hybrid(3);
	private int value;

	private LinkType(int v) {
		value = v;
	}

	public static LinkType getLinkType(int v) {
		for (LinkType l : LinkType.values()) {
			if (l.getValue() == v) {
				return l;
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
