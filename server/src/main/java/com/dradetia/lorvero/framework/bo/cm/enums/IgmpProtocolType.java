/*
 * Assigns the non-contiguous codes 2, 3 and 5 to PROXY, SNOOPING and DISABLE, so ordinal() does
 * not match getValue(); no reverse lookup exists.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum IgmpProtocolType implements EnumValue{
    PROXY (2),    
    SNOOPING (3),      
    DISABLE (5);

    private int value;

    IgmpProtocolType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
