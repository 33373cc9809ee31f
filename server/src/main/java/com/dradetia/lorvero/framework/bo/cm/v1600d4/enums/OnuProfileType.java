/*
 * Maps integer codes 1 to 4 to the profile kinds dba, srv, voip and alarm. getValue() gives a
 * constant's code, and getOnuProfileType scans values() to find the constant holding a given code.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum OnuProfileType implements EnumValue {
    dba(1), srv(2), voip(3), alarm(4);

    private int value;

    private OnuProfileType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }


    /**
     * Codes run 1 to 4. An unmatched code, including 0, returns dba rather than null.
     */
    public static OnuProfileType getOnuProfileType(int value) {
        for (OnuProfileType item : OnuProfileType.values()) {
            if (value == item.value) {
                return item;
            }
        }
        return dba;
    }
}
