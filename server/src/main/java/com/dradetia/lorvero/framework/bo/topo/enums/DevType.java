/*
 * Device kinds keyed by a small integer code, with a reverse lookup from that code.
 */
package com.dradetia.lorvero.framework.bo.topo.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum DevType implements EnumValue{
	CBAT(0x02), ONU(0x03), OLT(0x04);
	
	private int value;

	DevType(int value) {
        this.value = value;
    }

	@Override
    public int getValue() {
        return value;
    }

	/**
	 * Returns the constant whose code matches, so 0x03 gives ONU; an unknown code such as 0x01
	 * gives null.
	 */
	public static DevType getEnumValue(int value) {
        for (DevType obj : DevType.values()) {
            if (obj.getValue() == value) return obj;
        }

        return null;
    }
}
