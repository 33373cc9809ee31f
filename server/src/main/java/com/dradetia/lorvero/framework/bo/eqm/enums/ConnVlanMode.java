/*
 * Uplink VLAN handling with raw codes 0 to 2 and a lookup by code.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * @功能：上行链路配置
 */
public enum ConnVlanMode implements EnumValue {
	Disable(0),
	Tag(1),
	Transparent(2);

	private int value;

	ConnVlanMode(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * Codes outside 0 to 2, such as 3, fall back to Disable rather than null.
	 */
	public static ConnVlanMode getEnable(int value){
		for(ConnVlanMode info: ConnVlanMode.values()){
			if(info.getValue()== value) {
				return info;
			}
		}
		return Disable;
	}

}
