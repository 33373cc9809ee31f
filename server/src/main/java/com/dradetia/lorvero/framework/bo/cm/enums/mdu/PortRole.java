/*
 * Maps STP port-role codes 1 to 6 to constants, and getPortRole converts a code back to its
 * constant.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * stp 端口角色
 */
public enum PortRole implements EnumValue {

    root(1), backup(2), design(3), alternat(4), disable(5), unkown(6);

    private int value;

    private PortRole(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * The codes are unique, so at most one constant can match. For example, 4 returns alternat,
     * and 7 matches nothing and returns null.
     */
    public static PortRole getPortRole(int value) {
        for (PortRole p : PortRole.values()) {
            if (p.value == value) {
                return p;
            }
        }
        return null;
    }
}
