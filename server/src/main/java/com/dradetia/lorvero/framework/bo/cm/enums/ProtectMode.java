/*
 * Codes protect modes 0 to 3 as hih, typeb, typec and typed; getProtectMode maps a code back by
 * scanning the constants and returns null for any other code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum ProtectMode implements EnumValue{
    
    hih(0), typeb(1), typec(2), typed(3);
    
    private int value;
    
    ProtectMode(int v){
        this.value = v;
    }

    @Override
    public int getValue() {
        return this.value;
    }
    public static ProtectMode getProtectMode(int v){
        for(ProtectMode p: ProtectMode.values()){
            if(p.getValue() == v){
                return p;
            }
        }
        return null;
    }
}
