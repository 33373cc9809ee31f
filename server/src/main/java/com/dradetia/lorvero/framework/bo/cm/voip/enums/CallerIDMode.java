/*
 * Gives each caller ID mode a numeric code through getValue: FSK is 1 and DTMF is 2.
 */
package com.dradetia.lorvero.framework.bo.cm.voip.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum CallerIDMode implements EnumValue{
    FSK (1),//FSK
    DTMF(2);//DTMF
    
    private int value;
    private CallerIDMode(int v){
        this.value=v;
    }

    public int getValue() {
        return value;
    }
}
