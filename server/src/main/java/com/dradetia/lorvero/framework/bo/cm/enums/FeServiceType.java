/*
 * Gives each service type a fixed int code, UNICAST 0 and MULTICAST 1, read through getValue; no
 * reverse lookup is defined.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum FeServiceType implements EnumValue {
    
    UNICAST(0), MULTICAST(1);
    
    private int value;
    
    FeServiceType(int v){
        this.value = v;
    }
            
    @Override
    public int getValue() {
        return this.value;
    }
}
