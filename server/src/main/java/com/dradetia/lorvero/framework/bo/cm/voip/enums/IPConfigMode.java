/*
 * Codes for the ONU IP addressing mode: staticip is 0, pppoe is 1 and dhcp is 2.
 */
package com.dradetia.lorvero.framework.bo.cm.voip.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum IPConfigMode implements EnumValue {

	staticip(0),// 静态IP地址
	pppoe(1),// PPPOE拨号动态地址
	dhcp(2);// DHCP动态IP地址;

	private int value;

	private IPConfigMode(int v) {
		this.value = v;
	}

	@Override
	public int getValue() {
		return this.value;
	}

	/**
	 * Scans values() in order and returns the constant whose code equals v; for example, 1 gives
	 * pppoe. Any code outside 0 to 2 returns null, so callers must check for null.
	 */
	public static IPConfigMode getIPConfigMode(int v) {
		for (IPConfigMode ipConfigMode : IPConfigMode.values()) {
			if (ipConfigMode.getValue() == v) {
				return ipConfigMode;
			}
		}
		return null;
	}
}
