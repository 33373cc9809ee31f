/*
 * Fixed integer codes 0 to 2 for a trunk support level, read through getValue; there is no reverse
 * lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum TrunkAbility implements EnumValue {
	notsupported(0), supportStatic(1), supportStaticandDynamic(2);
	private int value;

	private TrunkAbility(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
}
