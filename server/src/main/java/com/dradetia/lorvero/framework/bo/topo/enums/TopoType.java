/*
 * Two discovery modes with codes 0 and 1; only the mapping from constant to code is provided.
 */
package com.dradetia.lorvero.framework.bo.topo.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum TopoType implements EnumValue{
	BROADCAST(0x00) ,   // 广播方式
	SCAN(0x01);         // 扫描方式
	
	private int value;

	TopoType(int value) {
        this.value = value;
    }

	@Override
    public int getValue() {
        return value;
    }
}
