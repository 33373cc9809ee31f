/*
 * Assigns integer codes to the configuration modes in descending order, so ordinal() differs from
 * getValue().
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * ONU认证配置模式
 */
public enum OnuAuthMode implements EnumValue {
    auto_manual(2),auto(1),manual(0);

    private int value;

    OnuAuthMode(int value){
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
