/*
 * Codes terminal user statuses as NORMAL 0, PAUSE 1 and EXPIRED 2, read through getValue; no
 * lookup from a code is defined.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum TerminalUserStatus implements EnumValue {

    NORMAL(0), PAUSE(1), EXPIRED(2);

    private int value;

    TerminalUserStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

}
