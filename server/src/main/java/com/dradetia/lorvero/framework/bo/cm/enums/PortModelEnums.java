/*
 * Gives four port models the codes 1 (FE), 2 (ONU_PON), 3 (PON) and 4 (UPLINK), read only through
 * getValue.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PortModelEnums implements EnumValue{

    FE(1), ONU_PON(2), PON(3), UPLINK(4);
    
    private int value;
    
    PortModelEnums(int value){
        this.value = value;
    }
    
    @Override
    public int getValue() {
        return value;
    }
}
