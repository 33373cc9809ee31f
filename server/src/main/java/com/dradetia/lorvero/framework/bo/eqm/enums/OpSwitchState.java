/*
 * Pairs each switch state with a code from 1 to 6 and a display label that getName returns.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum OpSwitchState implements EnumValue {
    pathA(1, "PathA"),
    pathB(2, "PathB"),
    cross(3, "Cross"),
    bar(4, "Bar"),
    bothA(5, "BothA"),
    bothB(6, "BothB");
    private int value;
    private String name;

    OpSwitchState(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * An unmatched code, such as 0 or 7, falls back to pathA rather than null, so callers cannot
     * tell an unknown code from a real 1.
     */
    public static OpSwitchState getEnable(int value) {
        for (OpSwitchState en : OpSwitchState.values()) {
            if (en.value == value) {
                return en;
            }
        }
        return pathA;
    }
}
