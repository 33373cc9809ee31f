/*
 * The constants UDP and TCP, with codes 1 and 2.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum SignalResult implements EnumValue {

    UDP(1), TCP(2);

    private int value;

    SignalResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * This is an instance method, so it must be called on some constant. The receiver is ignored,
     * and null comes back for codes other than 1 and 2.
     */
    public SignalResult getByValue(int value) {
        for (SignalResult en : SignalResult.values()) {
            if (en.value == value) {
                return en;
            }
        }
        return null;
    }
}
