/*
 * Integer codes 0 (no_isolate) and 1 (isolate), with a reverse lookup that returns null for any
 * other code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum IsolateMode implements EnumValue {
	no_isolate(0), isolate(1);
	private int value;

	private IsolateMode(int v) {
		value = v;
	}

	public static IsolateMode getIsolateMode(int v) {
		for (IsolateMode i : IsolateMode.values()) {
			if (i.value == v) {
				return i;
			}
		}

		return null;
	}
	
	@Override
	public int getValue() {
		return value;
	}
}
