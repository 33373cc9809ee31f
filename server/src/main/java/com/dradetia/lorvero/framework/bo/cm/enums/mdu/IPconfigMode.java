/*
 * Integer codes 1 to 3 for the address setting mode (dhcp, bootp or staticip), with a reverse
 * lookup by code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum IPconfigMode implements EnumValue {
	dhcp(1), bootp(2), staticip(3);
	private int value;

	private IPconfigMode(int v) {
		value = v;
	}

	public static IPconfigMode getIPconfigMode(int v) {

		for (IPconfigMode i : IPconfigMode.values()) {
			if (i.getValue() == v) {
				return i;
			}
		}

		// Unmatched codes return null.
		return null;
	}
	
	@Override
	public int getValue() {
		return value;
	}
}
