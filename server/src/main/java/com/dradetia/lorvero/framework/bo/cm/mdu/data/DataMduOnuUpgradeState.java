/*
 * Upgrade states numbered 0 to 4, each constant holding its number for getState and getValue.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum DataMduOnuUpgradeState implements EnumValue {
	/**
	 * 升级成功
	 */
	success(0),
	fail(1),
	upgrading(2),
	poweroff(3),
	lossLink(4);
	private int value;

	DataMduOnuUpgradeState(int v) {
		this.value = v;
	}
	
	/**
	 * Scans the constants for a matching number, so getState(2) returns upgrading; any number
	 * outside 0 to 4 returns null.
	 */
	public static DataMduOnuUpgradeState getState(int v) {
		for (DataMduOnuUpgradeState s : DataMduOnuUpgradeState.values()) {
			if(s.value == v) {
				return s;
			}
		}
		return null;
	}


	@Override
	public int getValue() {
		return value;
	}

}
