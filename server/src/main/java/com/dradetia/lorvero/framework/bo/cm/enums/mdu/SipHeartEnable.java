/*
 * Maps codes 1 to 3 to SIP heartbeat enable settings, and getSipHeartEnable converts a code back
 * to its constant.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum SipHeartEnable implements EnumValue{

    disable(1),//"禁用", 
    mg(2),//"mg<-->mgc", 
    mgc(3);//"mg<->mgc";
		
	private int value;
	private SipHeartEnable(int value){
		this.value = value;
	}
    
	
	public int getValue() {
		return this.value;
	}
	
	/**
	 * This matches through getValue(). For example, 2 returns mg and 3 returns mgc, while any code
	 * outside 1 to 3 returns null.
	 */
	public static SipHeartEnable getSipHeartEnable(int value){
        for(SipHeartEnable s : SipHeartEnable.values()){
            if(s.getValue() == value){
                return s;
            }
        }
        return null;
    }
	
	

}
