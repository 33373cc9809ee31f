/*
 * Address states with fixed codes 0x00 to 0x02, exposed through getValue; there is no lookup from
 * a code back to a constant.
 */
package com.dradetia.lorvero.framework.bo.topo.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum IpState implements EnumValue {
	// IP地址的当前状态，活动/冻结
	NOME(0x00), ACTIVE(0x01), FREEZE(0x02);
	
	private int value;

	IpState(int value) {
        this.value = value;
    }

	@Override
    public int getValue() {
        return value;
    }
}
