/*
 * Codes registration roles as 0 for slave and 1 for master.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum OnuRegMGC implements EnumValue {
    
    slave(0), master(1);
    
    private int value;
    
    OnuRegMGC(int v){
        this.value=v;
    }
    
    /**
     * Compares the private value field directly, which holds the same number getValue returns; any
     * code other than 0 or 1 gives null.
     */
    public static OnuRegMGC getOnuRegMGC(int v){
        for(OnuRegMGC c: OnuRegMGC.values()){
            if(c.value == v){
                return c;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return value;
    }
}
