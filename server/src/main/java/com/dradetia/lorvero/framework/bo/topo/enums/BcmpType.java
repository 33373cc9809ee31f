/*
 * Message type codes, each a distinct multiple of 0x10, with a reverse lookup from a raw int.
 */
package com.dradetia.lorvero.framework.bo.topo.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum BcmpType implements EnumValue {
	BCMP_REG(0x10), BCMP_TICK(0x20), BCMP_RES(0x30), BCMP_PARACHG(0x40), Extended(0x50);
	
	private int value;

	BcmpType(int value) {
        this.value = value;
    }

	@Override
    public int getValue() {
        return value;
    }

	/**
	 * Linear scan over the constants: 0x30 gives BCMP_RES, while 0x35 or any other unlisted code
	 * gives null.
	 */
	public static BcmpType getEnumValue(int value) {
        for (BcmpType obj : BcmpType.values()) {
            if (obj.getValue() == value) return obj;
        }

        return null;
    }
	
}
