/*
 * Codes fax modes as 0 for T30 and 1 for T38; getFaxMode maps a code back and returns null for any
 * other code, such as 2.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum FaxMode implements EnumValue {
    
    T30(0), T38(1);
    
    private int value;
    
    FaxMode(int v){
        this.value = v;
    }
    
    public static FaxMode getFaxMode(int v){
        for(FaxMode f: FaxMode.values()){
            if(f.getValue() == v){
                return f;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return value;
    }
}
