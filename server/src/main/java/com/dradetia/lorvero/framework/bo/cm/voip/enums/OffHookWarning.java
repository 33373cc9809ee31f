/*
 * Two codes: notunregister is 0 and unregister is 1. They match declaration order, and getValue
 * returns the code.
 */
package com.dradetia.lorvero.framework.bo.cm.voip.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum OffHookWarning implements EnumValue{
    notunregister(0),
    unregister(1);
    
    private int value;
    private OffHookWarning(int v){
        this.value=v;
    }

    @Override
    public int getValue() {
        return this.value;
    }

}
