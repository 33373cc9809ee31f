/*
 * Maps codes 1 to 4 to DTMF transmission methods, and getVoiDTMFTranMod turns a code back into its
 * constant.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum VoiDTMFTranMod implements EnumValue{
		
    inBand(1),//"带内传送",
    rfc2833(2),//"rfc2833传送",
    rfc2833Redundance(3),//"rfc2833冗余传送",
    info(4);//"info/message传送"
		
	private int value;
	private VoiDTMFTranMod(int value){
		this.value = value;
	}
		
	public int getValue() {
		return this.value;
	}
	
	/**
	 * This is a linear scan through getValue(). For example, 3 returns rfc2833Redundance and 4
	 * returns info, while 0 or 5 match nothing and return null.
	 */
	public static VoiDTMFTranMod getVoiDTMFTranMod(int value){
        for(VoiDTMFTranMod s : VoiDTMFTranMod.values()){
            if(s.getValue() == value){
                return s;
            }
        }
        return null;
    }

}
