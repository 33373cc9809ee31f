/*
 * Card admin state with its raw code: ACTIVE is 1, DEACTIVE is 0.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum CardAdminState implements EnumValue {
	ACTIVE(1), DEACTIVE(0);

	private int value;

	CardAdminState(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
