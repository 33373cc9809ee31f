/*
 * Codes IGMP modes as 0 for snooping and 1 for transparent.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum IgmpMode implements EnumValue {

    snooping(0), transparent(1);

    private int value;

    IgmpMode(int v) {
        this.value = v;
    }

    /**
     * Declared as an instance method, so it is called on an existing constant; it returns the
     * constant whose code equals va, or null for any other code.
     */
    public IgmpMode getIgmpMode(int va) {
        for (IgmpMode v : IgmpMode.values()) {
            if (v.getValue() == va) {
                return v;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
