/*
 * Numbers the MDU enable states, start as 1 and stop as 2, with a reverse lookup.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum MDUEnable implements EnumValue {

    start(1),
    stop(2);

    private int value;

    private MDUEnable(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MDUEnable getByValue(int value) {
        for (MDUEnable en : MDUEnable.values()) {
            if (en.value == value) {
                return en;
            }
        }
        // Any other number, e.g. 0, yields null.
        return null;
    }

}
