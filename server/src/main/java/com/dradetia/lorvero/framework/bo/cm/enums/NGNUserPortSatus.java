/*
 * Codes port statuses 0 to 12 in declaration order, so each constant's code equals its ordinal;
 * getNGNUserPortSatus maps a code back and gives null outside that range.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum NGNUserPortSatus implements EnumValue{

	EP_STATUS_INACTIVE(0),
	EP_STATUS_REGING(1),
	EP_STATUS_IDLE(2), 
	EP_STATUS_OFF_HOOK(3), 
	EP_STATUS_DIALING(4), 
	EP_STATUS_RING(5), 
	EP_STATUS_RINGBACK(6),
	EP_STATUS_CONNECTING(7),
	EP_STATUS_CONNECTED(8),
	EP_STATUS_ON_HOOK(9),
	EP_STATUS_DISCONNECTING(10),
	EP_STATUS_BUSY(11),
	EP_STATUS_REG_FAIL(12);
	
	private int value;
	
	NGNUserPortSatus(int v){
		this.value = v;
	}
	
	/**
	 * For example 8 returns EP_STATUS_CONNECTED, while 13 or -1 returns null.
	 */
	public static NGNUserPortSatus getNGNUserPortSatus(int v){
		for(NGNUserPortSatus s: NGNUserPortSatus.values()){
			if(s.getValue() == v){
				return s;
			}
		}
		return null;
	}

	@Override
	public int getValue() {
		return value;
	}
}
