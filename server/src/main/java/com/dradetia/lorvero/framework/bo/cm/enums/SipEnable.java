/*
 * Codes enable as 0 and disable as 1, so a code of 1 means disabled; getSipEnable maps codes back
 * and returns null for any other value.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum SipEnable implements EnumValue{

    enable(0), disable(1);

    private int value;

    SipEnable(int v) {
        this.value = v;
    }

    public static SipEnable getSipEnable(int v) {
        for (SipEnable e : SipEnable.values()) {
            if (e.getValue() == v) {
                return e;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return value;
    }
}
