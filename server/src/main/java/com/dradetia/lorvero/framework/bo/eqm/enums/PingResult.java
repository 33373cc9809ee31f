/*
 * Ping outcome states with codes 1 through 6 in declaration order, so each code equals ordinal()
 * plus one.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PingResult implements EnumValue {
    processing(1),
    normal(2),
    incomplete(3),
    abnormal(4),
    notStable(5),
    stop(6);

    private int value;

    PingResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for any code outside 1 to 6.
     */
    public static PingResult getByValue(int value) {
        for (PingResult en : PingResult.values()) {
            if (en.value == value) {
                return en;
            }
        }
        return null;
    }
}
