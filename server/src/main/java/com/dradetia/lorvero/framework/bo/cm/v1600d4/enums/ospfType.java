/*
 * Defines the same four constants and codes, 1 to 4, as TributeType, as a separate type with its
 * own reverse lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum ospfType implements EnumValue {
    Kernel(1),Connected(2),Static(3),Rip(4);

    private int value;

    private ospfType(int value) {
        this.value = value;
    }

    @Override
    public int getValue(){ return value;}

    /**
     * Inside the loop, the variable ospfType hides the type name, so getValue() there is called on
     * the constant. An unmatched code returns Kernel.
     */
    public static ospfType getValue(int value){
        for(ospfType ospfType: ospfType.values()){
            if(ospfType.getValue() == value){
                return ospfType;
            }
        }
        return Kernel;
    }
}
