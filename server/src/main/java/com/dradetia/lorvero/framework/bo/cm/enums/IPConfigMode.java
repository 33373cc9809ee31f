/*
 * Maps IP configuration modes to codes, but declaration order differs from code order, since DHCP
 * is 1 and Static is 0, so ordinal() must not stand in for getValue().
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum IPConfigMode implements EnumValue {

    DHCP(1), Static(0), PPOE(2);

    private int value;

    IPConfigMode(int v) {
        this.value = v;
    }

    public int getValue() {
        return value;
    }

    public static IPConfigMode getIPConfigMode(int v) {
        for (IPConfigMode mode : values()) {
            if (mode.getValue() == v) {
                return mode;
            }
        }
        return null;
    }
}
