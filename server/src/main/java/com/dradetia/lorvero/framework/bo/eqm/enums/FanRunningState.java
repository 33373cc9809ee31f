/*
 * Numbers the fan states 1 to 3 through EnumValue, with UNKNOWN as 3.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum FanRunningState implements EnumValue {

    RUNNING(1),
    STOP(2),
    UNKNOWN(3);

    private int value;

    private FanRunningState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
