/*
 * Codes speed and duplex pairs as 1 to 7, ordered by speed with half duplex before full duplex;
 * only the top speed has no half duplex entry.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PriModeControl implements EnumValue {

    S10hd(1), S10fd(2), S100hd(3), S100fd(4), S1000hd(5), S1000fd(6), S10000fd(7);

    private int value;

    private PriModeControl(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * A code outside 1 to 7 returns S10hd, the constant for code 1.
     */
    public static PriModeControl getPriModeControl(int value) {
        for (PriModeControl speed : PriModeControl.values()) {
            if (value == speed.value) {
                return speed;
            }
        }
        return S10hd;
    }
}
