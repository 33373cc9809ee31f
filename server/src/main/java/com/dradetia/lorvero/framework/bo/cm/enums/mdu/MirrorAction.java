/*
 * Integer codes 1 (clear) and 2 (commit) for a mirror action, with a reverse lookup by code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum MirrorAction implements EnumValue {
	clear(1), commit(2);
	private int value;

	private MirrorAction(int v) {
		value = v;
	}

	public static MirrorAction getMirrorAction(int v) {
		for (MirrorAction m : MirrorAction.values()) {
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
