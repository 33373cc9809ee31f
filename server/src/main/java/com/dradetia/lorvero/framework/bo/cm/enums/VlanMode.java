/*
 * Integer codes for two VLAN modes, TAG as 1 and TRANSPARENT as 3; no constant uses 2.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum VlanMode implements EnumValue {
	TAG(1),
	TRANSPARENT(3);
	
	private int value;
	
	private VlanMode(int v){
		this.value=v;
	}
	
	@Override
	public int getValue(){
		return value;
	}
}
