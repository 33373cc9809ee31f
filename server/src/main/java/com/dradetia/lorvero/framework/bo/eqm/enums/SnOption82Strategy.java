/*
 * Maps the SN option82 strategies Drop, Keep and Replace to codes 0, 1 and 2, with getByValue for
 * the reverse lookup.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * SN option82策略
 */
public enum SnOption82Strategy implements EnumValue {
    Drop(0), Keep(1), Replace(2);
    
    private int value;
    
    private SnOption82Strategy(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
    
    /**
     * Linear scan over values(); a code that is not listed, such as 3, returns null.
     */
    public static SnOption82Strategy getByValue(int value) {
        for (SnOption82Strategy en : values()) {
            if (en.value == value) return en;
        }
        return null;
    }
}
