/*
 * Codes 0 to 3 for the DLF handling models in declaration order; only getValue maps a constant to
 * its code.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PortDlfModel implements EnumValue {
    UP_DISCARD(0),
    DOWN_DISCARD(1),
    UPDOWN_DISCARD(2),
    BOARDCAST(3);
    private int value;

    PortDlfModel(int value) {
        this.value = value;
    }
    @Override
    public int getValue() {
        return value;
    }
}
