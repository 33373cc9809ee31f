/*
 * Integer codes 0 (tcp) and 1 (udp) for the DNS type, with a reverse lookup that returns null for
 * other codes.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum DNSType implements EnumValue {
	tcp(0), udp(1);
	private int value;

	private DNSType(int v) {
		value = v;
	}

	public static DNSType getDNSType(int v) {
		for (DNSType d : DNSType.values()) {
			if (d.value == v) {
				return d;
			}
		}
		return null;
	}
	
	@Override
	public int getValue() {
		return value;
	}
}
