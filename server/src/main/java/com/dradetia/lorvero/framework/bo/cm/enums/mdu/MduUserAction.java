/*
 * Integer codes 1 (add) and 2 (delete) for a user change action.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum MduUserAction implements EnumValue {
	add(1), delete(2);

	private int value;

	private MduUserAction(int v) {
		this.value = v;
	}

	/**
	 * 返回MduUserAction类型
	 */
	public static MduUserAction getMduUserAction(int v) {
		for (MduUserAction m : MduUserAction.values()) {
			if (m.getValue() == v) {
				return m;
			}
		}
		// Unknown codes, such as 0 or 3, return null.
		return null;
	}
	
	@Override
	public int getValue() {
		return value;
	}
}
