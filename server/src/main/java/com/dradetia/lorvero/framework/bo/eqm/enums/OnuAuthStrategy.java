/*
 * Assigns integer codes to the strategies; NONE has code 0 but is declared last, so its ordinal is
 * 3.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * ONU认证策略
 */
public enum OnuAuthStrategy implements EnumValue {
    MAC(1),LOID_PASSWORD(2),MAC_LOID_PASSWORD(3),NONE(0);

    int value;

    OnuAuthStrategy(int value){
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
