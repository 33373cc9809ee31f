/*
 * Encryption modes, each carrying a code and a separate display string that getDisplayName
 * returns. The display string need not match the constant name: aes128 displays as AES128.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PonEncryptMode implements EnumValue {
    none(0, "none"),
    aes128(1, "AES128"),
    churning(2, "churning");

    private int value;
    private String name;

    PonEncryptMode(int v, String n) {
        this.value = v;
        this.name = n;
    }

    /**
     * Matches on the code only and returns null when nothing matches, for example 3.
     */
    public static PonEncryptMode getPonEncryptMode(int v) {
        for (PonEncryptMode mode : PonEncryptMode.values()) {
            if (mode.value == v) {
                return mode;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return value;
    }

    public String getDisplayName() {
        return name;
    }
}
