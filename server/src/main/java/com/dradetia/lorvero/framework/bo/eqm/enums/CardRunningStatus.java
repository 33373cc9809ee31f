/*
 * Card running status codes. EMPTY maps to 0, though it is declared last.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum CardRunningStatus implements EnumValue {

    INITIAL(1), RUNNING(2), LOCKING(3), ABNORMAL(4), MISMATCH(5), EMPTY(0);

    private int value;

    CardRunningStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
