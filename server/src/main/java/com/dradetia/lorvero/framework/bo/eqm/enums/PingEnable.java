/*
 * Start and stop commands with codes 1 and 2; getByValue reverses the mapping.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PingEnable implements EnumValue {
    start(1),
    stop(2);

    private int value;

    PingEnable(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for unmatched codes such as 0 or 3.
     */
    public static PingEnable getByValue(int value) {
        for (PingEnable en : PingEnable.values()) {
            if (en.value == value) {
                return en;
            }
        }
        return null;
    }
}
