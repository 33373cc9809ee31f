/*
 * Codes shutdown types as 0 for auto and 1 for manual.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum ShutdownType implements EnumValue {

    auto(0), manual(1);

    private int value;

    ShutdownType(int v) {
        this.value = v;
    }

    public int getValue() {
        return value;
    }

    /**
     * Checks each constant's code explicitly instead of looping over values(), so a new constant
     * must be added here too; any other code returns null.
     */
    public static ShutdownType getType(int v) {
        if (v == auto.value) {
            return auto;
        } else if (v == manual.value) {
            return manual;
        } else {
            return null;
        }
    }
}
