/*
 * Maps the two VoIP signalling codes, 0 for H248 and 1 for SIP, to constants and back.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum OnuVoipIadSupport implements EnumValue {


    H248(0), SIP(1);

    private int value;

    private OnuVoipIadSupport(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Any code other than 0 falls through to SIP, so 1 and an unknown value such as 2 give the
     * same result.
     */
    public static OnuVoipIadSupport getOnuVoipIadSupport(int value) {
        for (OnuVoipIadSupport iad : OnuVoipIadSupport.values()) {
            if (value == iad.value) {
                return iad;
            }
        }
        return SIP;
    }
}
