/*
 * Codes registration modes as ip 0, domain 1 and device 2; getOnuRegMode scans the constants and
 * returns null for any code outside 0 to 2.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum OnuRegMode implements EnumValue{

    ip(0), domain(1), device(2);
    
    private int value;
    
    OnuRegMode(int v){
        this.value = v;
    }
    public static OnuRegMode getOnuRegMode(int c){
        for(OnuRegMode m: OnuRegMode.values()){
            if(m.getValue() == c){
                return m;
            }
        }
        return null;
    }
    public int getValue() {
        return value;
    }
}
