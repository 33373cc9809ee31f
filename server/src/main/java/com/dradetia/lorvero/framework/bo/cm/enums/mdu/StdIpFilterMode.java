/*
 * Maps address-filter codes 1 and 2 to permit and deny, and getMode does the reverse lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * 地址过滤模式
 */
public enum StdIpFilterMode implements EnumValue {

    permit(1), deny(2);

    private int value;

    private StdIpFilterMode(int value) {
        this.value = value;
    }

    /**
     * Uses an explicit two-way comparison: 1 yields permit, 2 yields deny, and anything else
     * yields null. An unknown code is therefore never treated as either permit or deny.
     */
    public static StdIpFilterMode getMode(int value) {
        if (permit.value == value) {
            return permit;
        } else if (deny.value == value) {
            return deny;
        } else {
            return null;
        }
    }

    public int getValue() {
        return this.value;
    }

}
