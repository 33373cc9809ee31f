/*
 * Maps power modes to int codes 1 to 5, each with display text; getName returns that text, such as
 * "LoadSharing", not the lowercase constant name.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum DCPowerMode implements EnumValue {

    loadsharing(1, "LoadSharing"), switchedredundant(2, "SwitchedRedundant"), alonesupply(3, "AloneSupply"), normal(4,
            "Normal"), abnormal(5, "Abnormal");

    private int value;
    private String name;

    DCPowerMode(int v, String n) {
        this.value = v;
        this.name = n;
    }

    /**
     * An unknown code falls back to loadsharing instead of null, so getValue(9) returns
     * loadsharing and callers cannot tell it apart from code 1.
     */
    public static DCPowerMode getValue(int v) {
        for (DCPowerMode f : DCPowerMode.values()) {
            if (f.getValue() == v) {
                return f;
            }
        }
        return loadsharing;
    }

    @Override
    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
