/*
 * This two-value enum maps codes 1 and 2 to a VLAN mode, and getQinqMode does the reverse lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * VLAN 模式
 */
public enum QinqMode implements EnumValue {
    translation(1), qinq(2);

    private int value;

    private QinqMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Compares against the two constants directly instead of looping: 2 gives qinq, 1 gives
     * translation, and anything else gives null. A new constant would need its own branch here.
     */
    public static QinqMode getQinqMode(int value) {
        if (qinq.value == value) {
            return qinq;
        } else if (translation.value == value) {
            return translation;
        } else {
            return null;
        }
    }

}
