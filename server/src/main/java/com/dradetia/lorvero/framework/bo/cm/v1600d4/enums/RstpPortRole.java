/*
 * Pairs six port role codes, 1 to 6, with names equal to their constant names; getValue returns
 * the code and getRstpPortRole reverses it.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum RstpPortRole implements EnumValue {

    root(1, "root"), backup(2, "backup"), designated(3, "designated"), alternate(4, "alternate"), noSTP(5, "noSTP"), unknown(6, "unknown");

    private int value;
    private String name;

    private RstpPortRole(int value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * An unmatched code such as 0 or 7 returns unknown, the constant for code 6, so it never
     * returns null.
     */
    public static RstpPortRole getRstpPortRole(int value) {
        for (RstpPortRole item : RstpPortRole.values()) {
            if (value == item.value) {
                return item;
            }
        }
        return unknown;
    }
}
