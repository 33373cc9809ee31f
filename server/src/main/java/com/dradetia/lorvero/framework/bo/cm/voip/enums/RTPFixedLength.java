/*
 * Codes for the RTP length setting: unfixed is 0 and fixed is 1, returned by getValue.
 */
package com.dradetia.lorvero.framework.bo.cm.voip.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum RTPFixedLength implements EnumValue {
    unfixed	(0),
    fixed	(1);
    
    private int value;
    private RTPFixedLength(int v){
        this.value=v;
    }

    public int getValue() {
        return value;
    }
}
