/*
 * Pairs each ONU authentication mode constant with an integer code and a display name, so a stored
 * code can be turned back into its constant by a scan over values().
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum OnuAuthMode implements EnumValue {
    /**
     * getOnuAuthMode matches on the value field, not the ordinal; for these four constants the two
     * are equal.
     */
    none(0, "None"), mac(1, "MAC"), loid(2, "LOID"), hybrid(3, "Hybrid");

    private int value;
    private String name;

    private OnuAuthMode(int value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Codes run 0 to 3. Any other code returns none, the same constant as a real 0.
     */
    public static OnuAuthMode getOnuAuthMode(int value) {
        for (OnuAuthMode item : OnuAuthMode.values()) {
            if (value == item.value) {
                return item;
            }
        }
        return none;
    }

}
