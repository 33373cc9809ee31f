/*
 * Uplink connection method with raw codes 0 to 2 and a lookup by code.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * @功能：上行链路配置
 */
public enum ConnMode implements EnumValue {
	dhcp(0),
	staticS(1),
	pppoe(2);

	private int value;

	ConnMode(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * Unknown codes fall back to dhcp rather than null, so 9 gives dhcp.
	 */
	public static ConnMode getEnable(int value){
		for(ConnMode info: ConnMode.values()){
			if(info.getValue()== value) {
				return info;
			}
		}
		return dhcp;
	}

}
