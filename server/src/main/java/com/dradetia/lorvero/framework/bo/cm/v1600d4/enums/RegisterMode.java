/*
 * Maps the codes 0 and 1 to the unregister and register constants and back.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum RegisterMode implements EnumValue {
    unregister(0),
    register(1);

    private int value;

    private RegisterMode(int value){
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }


    /**
     * Only 0 gives unregister. Code 1 and any unknown code, such as 2 or -1, both give register.
     */
    public static RegisterMode getEnumName(int value) {
        if (value == unregister.value) {
            return unregister;
        } else if (value == register.value) {
            return register;
        }
        return register;
    }

}
