/*
 * Pairs the speed codes 1 to 5 with labels running from Auto through 10M up to 10G; getValue
 * returns the code and getPortSpeed reverses it.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PortSpeed implements EnumValue {
    Auto(1, "Auto"),
    PORT10M(2, "10M"),
    PORT100M(3, "100M"),
    PORT1000M(4, "1000M"),
    PORT10G(5, "10G");

    private int value;
    private String name;

    private PortSpeed(int value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public int getValue() {
        return value;
    }

    public PortSpeed getName() {
        return Auto;
    }

    /**
     * An unmatched code such as 0 or 6 returns Auto, the constant for code 1, and never returns
     * null.
     */
    public static PortSpeed getPortSpeed(int value) {
        for (PortSpeed speed : PortSpeed.values()) {
            if (value == speed.value) {
                return speed;
            }
        }
        return Auto;
    }
}
