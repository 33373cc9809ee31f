/*
 * Lists the port speed and duplex choices, each with an integer code and a display name, and
 * parses either form back into a constant.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 *
 * <b>概述:</b><br>
 * 速率类型 enum
 * <b>功能:</b><br>
 * 速率类型 enum
 */
public enum SpeedType implements EnumValue {
    Auto(1, "Auto"),
    s10m_half(2, "10m half"),
    s10m_full(3, "10m full"),
    s100m_half(4, "100m half"),
    s100m_full(5, "100m full"),
    s1000m_half(6, "1000m half"),
    s1000m_full(7, "1000m full"),
    s10g_full(8, "10g full"),
    s1000m(9, "1000m"),
    s10g(10, "10g");

    private int value;
    private String name;

    SpeedType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return this.value;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the first constant, in declaration order, whose name equals s ignoring case or whose
     * code equals s as a decimal string, so "100M FULL" and "5" both give s100m_full; anything
     * else gives Auto, and a null s throws NullPointerException.
     */
    public static SpeedType getPortSpeed(String s) {
        for (SpeedType spdType : SpeedType.values()) {
            if (s.equalsIgnoreCase(spdType.name) || s.equals(spdType.value + "")) {
                return spdType;
            }
        }
        return SpeedType.Auto;
    }
}
