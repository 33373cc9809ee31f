/*
 * Maps each authentication failure reason to an integer code from 0 to 7. Only the forward mapping
 * through getValue exists here.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum OnuAuthFailureType implements EnumValue {
    UNKNOWN(0),
    PASSWORD_MISMATCH(1),
    PORT_MISMATCH(2),
    TYPE_MISMATCH(3),
    AUTO_FAILURE(4),
    NOT_IN_WHITE_LIST(5),
    IN_BLACK_LIST(6),
    NOT_DRADETIA_DEVICE(7);

    int value;

    private OnuAuthFailureType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
