/*
 * PPPoE connect behaviour with raw codes 0 and 1, and a lookup by code.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * @功能：上行链路配置
 */
public enum ConnPppoeMode implements EnumValue {
	autoConnect(0),
	connecWhenPayload(1);

	private int value;

	ConnPppoeMode(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * Any code other than 1, such as 5, falls back to autoConnect, never null.
	 */
	public static ConnPppoeMode getEnable(int value){
		for(ConnPppoeMode info: ConnPppoeMode.values()){
			if(info.getValue()== value) {
				return info;
			}
		}
		return autoConnect;
	}

}
