/*
 * Maps the codes 1 and 2 to the Trust and Untrust port constants and back.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum SnPortType implements EnumValue {
    Trust(1), Untrust(2);

    private int value;

    private SnPortType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Returns null for an unmatched code such as 0 or 3, so callers must check for null.
     */
    public static SnPortType getByValue(int value) {
        for (SnPortType en : SnPortType.values()) {
            if (en.value == value) {
                return en;
            }
        }
        return null;
    }
}
