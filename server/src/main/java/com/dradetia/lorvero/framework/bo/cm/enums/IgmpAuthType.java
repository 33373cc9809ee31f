/*
 * Holds two fixed int codes, ENABLE 1 and PREVIEW 2, exposed through getValue; there is no lookup
 * from a code back to a constant.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum IgmpAuthType implements EnumValue {
    
    ENABLE(1),  PREVIEW(2);

    private int value;
    
    IgmpAuthType(int value){
        this.value = value;
    }
    
    @Override
    public int getValue() {
        return this.value;
    }
}
