/*
 * Pairs boot methods with codes 1 to 3 and display text; getName returns that text, for example
 * "BooTP", not the constant name.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum SnmpBootWay implements EnumValue {

    bootDefault(1, "Default"), bootBOOTP(2, "BooTP"), bootTFTP(3, "TFTP");

    private int value;
    private String name;

    SnmpBootWay(int v, String n) {
        value = v;
        name = n;
    }

    /**
     * An unknown code falls back to bootTFTP instead of null, so 0 yields the same constant as 3.
     */
    public static SnmpBootWay getValue(int v) {
        for (SnmpBootWay f : SnmpBootWay.values()) {
            if (f.getValue() == v) {
                return f;
            }
        }
        return bootTFTP;
    }

    @Override
    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
