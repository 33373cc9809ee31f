/*
 * Integer codes 1 to 3 for the result of an upgrade attempt, read through getValue; there is no
 * reverse lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum UpgradeState implements EnumValue {
	/**
	 * 升级成功
	 */
	SUCCESS(1),
	/**
	 * 升级失败
	 */
	FAILURE(2),
	/**
	 * 不在线
	 */
	OUTLINE(3);

	private int value;

	private UpgradeState(int value) {
		this.value = value;
	}
	
	@Override
	public int getValue() {
		return value;
	}

}
