/*
 * Maps codes 1 and 2 to the fax modes t38 and transparent, and back.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum VoiFaxMode implements EnumValue{

    t38(1),
    transparent(2);
		
	private int value;
	private VoiFaxMode(int value){
		this.value = value;
	}
    
	
	public int getValue() {
		return this.value;
	}
	
	/**
	 * This loops over both constants by getValue(): 1 gives t38, 2 gives transparent, and any
	 * other code gives null.
	 */
	public static VoiFaxMode getVoiFaxMode(int value){
        for(VoiFaxMode s : VoiFaxMode.values()){
            if(s.getValue() == value){
                return s;
            }
        }
        return null;
    }
	
}
