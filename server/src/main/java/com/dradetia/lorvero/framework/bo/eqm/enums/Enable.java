/*
 * Two-state switch coded as 0 for Disable and 1 for Enable.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum Enable implements EnumValue {

    Disable(0),
    Enable(1);

    private int value;

    private Enable(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static Enable getEnable(int value) {
        // Enable here names the constant, so this compares with 1; any other input, e.g. 2 or -1,
        // gives Disable.
        if (value == Enable.value) {
            return Enable;
        } else {
            return Disable;
        }
    }

}
