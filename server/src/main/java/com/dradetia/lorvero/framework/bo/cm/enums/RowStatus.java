/*
 * Codes row operations as add 1, edit 2, delete 3 and device 4.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum RowStatus implements EnumValue{

    add(1), 
    edit(2), 
    delete(3), 
    device(4);
    
    private int value;
    
    RowStatus(int v){
        value = v;
    }
    
    /**
     * An instance method, so it is called on a constant; it returns the constant whose code equals
     * c, or null, for instance for 0.
     */
    public RowStatus getRowStatus(int c){
        for(RowStatus a: RowStatus.values()){
            if(a.value == c){
                return a;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return value;
    }
}
