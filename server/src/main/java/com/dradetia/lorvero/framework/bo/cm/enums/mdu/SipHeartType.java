/*
 * This two-constant enum maps codes 1 and 2 to SIP heartbeat types, and getSipHeartType does the
 * reverse lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum SipHeartType implements EnumValue{

    Equipment(1),//"带外心跳",
    Endpoint(2);//"端点心跳"

	private int value;
	private SipHeartType(int value){
		this.value = value;
	}
    
	
	public int getValue() {
		return this.value;
	}
	
	/**
	 * This loops over both constants: 1 gives Equipment, 2 gives Endpoint, and any other code
	 * gives null.
	 */
	public static SipHeartType getSipHeartType(int value){
        for(SipHeartType s : SipHeartType.values()){
            if(s.getValue() == value){
                return s;
            }
        }
        return null;
    }
	
	

}
