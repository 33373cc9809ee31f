/*
 * Pairs each authentication method with one of the codes 1 to 3, and getOnuAuthModeod maps a code
 * back to its constant.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * ONU认证方式
 */
public enum OnuAuthMethod implements EnumValue {
    black_list(1),
    white_list(2),
    anonymous(3);

    private int value;

    OnuAuthMethod(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Scans the constants for a matching code and returns null for anything else, such as 0 or 4.
     */
    public static OnuAuthMethod getOnuAuthModeod(int value){
        for (OnuAuthMethod v : OnuAuthMethod.values()) {
            if(v.value == value){
                return v;
            }
        }
        return null;
    }
}
