/*
 * Converts a DHCP on/off setting between the constants and the codes 1 and 2, from either an int
 * code or a name; any input not recognized as enable resolves to DISABLE.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum DhcpEnable implements EnumValue {

    ENABLE(1),
    DISABLE(2);

    private int value;

    private DhcpEnable(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static DhcpEnable getEnable(int value) {
        // Only code 1 maps to ENABLE. Every other value, including 0, gives DISABLE.
        if (value == ENABLE.value) {
            return ENABLE;
        } else {
            return DISABLE;
        }
    }

    public static DhcpEnable getEnableByName(String name) {
        if ("Diable".equals(name)) {
            return DISABLE;
        }
        // Matches "ENABLE" ignoring case; any other name, including null, gives DISABLE.
        return ENABLE.name().equalsIgnoreCase(name) ? ENABLE : DISABLE;
    }
}
