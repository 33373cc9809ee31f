/*
 * Uplink forwarding type, Bridged 0 or Routed 1, with a lookup by code.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * @功能：上行链路配置
 */
public enum ConnType implements EnumValue {
	Bridged(0),
	Routed(1);

	private int value;

	ConnType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * Codes other than 0 and 1 fall back to Bridged, never null.
	 */
	public static ConnType getEnable(int value){
		for(ConnType info: ConnType.values()){
			if(info.getValue()== value) {
				return info;
			}
		}
		return Bridged;
	}

}
