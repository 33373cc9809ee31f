/*
 * Maps each CLI language choice to a number through getValue: CHINESE is 1 and ENGLISH is 2.
 */
package com.dradetia.lorvero.framework.bo.cm.voip.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum CLILanguageType implements EnumValue{
    CHINESE		(1),//中文
    ENGLISH		(2);//英文
    
    private int value;
    private CLILanguageType(int v){
        this.value=v;
    }

    public int getValue() {
        return value;
    }
}
