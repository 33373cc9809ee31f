/*
 * Pairs each of five VLAN mode codes, 1 to 5, with a display label; getValue returns the code and
 * getOnuPortVlanMode turns a code back into its constant.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum OnuPortVlanMode implements EnumValue {

    Transparent(1, "Transparent"), Tag(2, "Tag"), Translation(3, "Translation"), Aggregation(4, "Aggregation"), Trunk(5, "Trunk");

    private int value;
    private String name;

    private OnuPortVlanMode(int value, String name) {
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
     * Scans values() in declaration order. An unmatched code such as 0 or 6 yields Transparent, so
     * an unknown code cannot be told apart from a real 1.
     */
    public static OnuPortVlanMode getOnuPortVlanMode(int value) {
        for (OnuPortVlanMode item : OnuPortVlanMode.values()) {
            if (value == item.value) {
                return item;
            }
        }
        return Transparent;
    }
}
