/*
 * Gives two optical types the codes 1 (KM_10) and 2 (KM_20), read through getValue, with no
 * code-to-constant lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum OnuOpticalType implements EnumValue {
    
    KM_10(1), KM_20(2);
    
    private int value;
    
    OnuOpticalType(int value){
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
