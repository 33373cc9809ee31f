/*
 * LLID entry limits whose code equals the limit itself, from 8 up to 210, each also stored as the
 * same number in text.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PonMaxLlidEntries implements EnumValue {
    limit8(8, "8"),
    limit16(16, "16"),
    limit32(32, "32"),
    limit64(64, "64"),
    limit128(128, "128"),
    limit210(210, "210");

    private int value;
    private String name;

    PonMaxLlidEntries(int v, String n) {
        value = v;
        name = n;
    }

    /**
     * An unmatched code falls back to limit64 instead of null; for example, 100 returns limit64,
     * whose value is 64.
     */
    public static PonMaxLlidEntries getPOnMaxLlidEntries(int v) {
        for (PonMaxLlidEntries en : PonMaxLlidEntries.values()) {
            if (en.value == v) {
                return en;
            }
        }
        return PonMaxLlidEntries.limit64;
    }


    @Override
    public int getValue() {
        return value;
    }
}
