/*
 * Maps the codes 1 and 2 to the Static and Dynamic binding constants and back.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum SnBindingType implements EnumValue {
    Static(1),Dynamic(2);

    private int value;


    private SnBindingType(int value) {
        this.value = value;
    }


    @Override
    public int getValue() {
        return value;
    }


    /**
     * Returns null for any code other than 1 or 2, such as 0, so callers must check for null.
     */
    public static SnBindingType getSnBindingType(int value) {
        for (SnBindingType item : SnBindingType.values()) {
            if (value == item.value) {
                return item;
            }
        }
        return null;
    }


}
