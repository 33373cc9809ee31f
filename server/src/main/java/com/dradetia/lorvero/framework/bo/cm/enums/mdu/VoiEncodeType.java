/*
 * Maps codes 1 to 6 to voice encoding types, and getVoiEncodeType does the reverse lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum VoiEncodeType implements EnumValue{
		
    g711A(1),
    g711U(2),
    g729(3),
    g729G7231(4),
    g7231(5),
    g7231G729(6);
		
	private int value;
	private VoiEncodeType(int value){
		this.value = value;
	}
		
	public int getValue() {
		return this.value;
	}
	
	/**
	 * This scans all six constants. For example, 4 returns g729G7231 and 6 returns g7231G729,
	 * while 7 matches nothing and returns null.
	 */
	public static VoiEncodeType getVoiEncodeType(int value){
        for(VoiEncodeType s : VoiEncodeType.values()){
            if(s.getValue() == value){
                return s;
            }
        }
        return null;
    }

}
