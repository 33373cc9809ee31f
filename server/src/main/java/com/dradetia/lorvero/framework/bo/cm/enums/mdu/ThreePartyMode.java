/*
 * Maps codes 1 and 2 to two three-party call handling modes, and getThreePartyMode does the
 * reverse lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum ThreePartyMode implements EnumValue{

	mode1(1),//MGC重定向后FXS端通话不断开",
    mode2(2);//FXS端停止发送话音包，但继续与MGC保持通话"
		
	private int value;
	private ThreePartyMode(int value){
		this.value = value;
	}
    
	
	public int getValue() {
		return this.value;
	}
	
	/**
	 * This compares each constant's stored code: 1 returns mode1, 2 returns mode2, and any other
	 * value returns null.
	 */
	public static ThreePartyMode getThreePartyMode(int value){
        for(ThreePartyMode a : ThreePartyMode.values()){
            if(a.value == value){
                return a;
            }
        }
        return null;
    }
	
	

}
