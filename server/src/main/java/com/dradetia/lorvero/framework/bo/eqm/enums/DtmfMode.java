/*
 * Maps the DTMF modes to the integers 0 to 3 exposed through EnumValue, with a reverse lookup by
 * number.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum DtmfMode implements EnumValue {
    transparent(0),
    rfc2833(1),
    rfc2833_redundancyl(2),
    outband(3);

    private int value;

    private DtmfMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static DtmfMode getValue(int value) {
        for (DtmfMode info : DtmfMode.values()) {
            if (info.getValue() == value) {
                return info;
            }
        }
        // Any unmatched number, e.g. 7, falls back to transparent rather than null.
        return DtmfMode.transparent;
    }

}
