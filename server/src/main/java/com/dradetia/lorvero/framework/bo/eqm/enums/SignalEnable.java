/*
 * Start and stop commands for signal diagnosis, coded 1 and 2.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**信号诊断枚举
 *
 */
public enum SignalEnable implements EnumValue {

    start(1), stop(2);

    private int value;

    SignalEnable(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Static lookup by code that returns null for unmatched codes such as 0.
     */
    public static SignalEnable getByValue(int value) {
        for (SignalEnable en : SignalEnable.values()) {
            if (en.value == value) {
                return en;
            }
        }
        return null;
    }
}
