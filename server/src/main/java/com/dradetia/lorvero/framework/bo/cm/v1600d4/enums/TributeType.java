/*
 * Maps the codes 1 to 4 to four route source constants and back.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum TributeType implements EnumValue {
    Kernel(1),Connected(2),Static(3),Rip(4);

    private int value;

    private TributeType(int value) {
        this.value = value;
    }

    @Override
    public int getValue(){ return value;}

    /**
     * Static overload of getValue; it matches on item.getValue(), and an unknown code such as 0 or
     * 5 returns Kernel, the constant for 1.
     */
    public static TributeType getValue(int value){
        for(TributeType item: TributeType.values()){
            if(item.getValue() == value){
                return item;
            }
        }
        return Kernel;
    }
}
