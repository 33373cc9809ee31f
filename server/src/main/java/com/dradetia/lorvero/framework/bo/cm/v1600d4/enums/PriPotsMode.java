/*
 * Maps four codes, 0 to 3, to constants and back.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PriPotsMode implements EnumValue {
    transparent(0),rfc2833(1),rfc2833_redundancy(2),outband(3);

    private int value;


    private PriPotsMode(int value) {
        this.value = value;
    }


    @Override
    public int getValue() {
        return value;
    }


    /**
     * Compares against each constant in an explicit chain instead of scanning values(). A constant
     * added to the enum must also be added here, or its code falls through to transparent. Any
     * unknown code, such as 4, also gives transparent.
     */
    public static PriPotsMode getEnumName(int value) {
        if (value == transparent.value) {
            return transparent;
        }else if (value == rfc2833.value) {
            return rfc2833;
        }else if (value == rfc2833_redundancy.value) {
            return rfc2833_redundancy;
        }else if (value == outband.value) {
            return outband;
        }return transparent;
    }
}
