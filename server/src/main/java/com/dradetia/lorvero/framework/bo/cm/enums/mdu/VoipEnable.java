/*
 * Maps codes 1 and 2 to ENABLE and DISABLE.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum VoipEnable implements EnumValue{
		
    ENABLE(1),
    DISABLE(2);
		
	private int value;
	private VoipEnable(int value){
		this.value = value;
	}
		
	public int getValue() {
		return this.value;
	}
	
	/**
	 * Only code 1 maps to ENABLE. Every other value, including 0 or 3, returns DISABLE, so this
	 * lookup never returns null.
	 */
	public static VoipEnable getVoipEnable(int value){
        if(VoipEnable.ENABLE.value == value){
            return ENABLE;
        }        
        return DISABLE;
    }
}
