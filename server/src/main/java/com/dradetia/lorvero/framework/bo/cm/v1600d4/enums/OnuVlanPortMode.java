/*
 * Holds the same five codes and labels as OnuPortVlanMode, but its lookup falls back to a
 * different constant; getValue returns the code and getOnuVlanPortMode reverses it.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum OnuVlanPortMode implements EnumValue {
    Transparent(1, "Transparent"), Tag(2, "Tag"), Translation(3, "Translation"), Aggregation(4, "Aggregation"), Trunk(5, "Trunk");

    private int value;
    private String name;

    private OnuVlanPortMode(int value, String name) {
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
     * Linear scan; an unmatched code such as 0 or 9 returns Aggregation, the constant for code 4,
     * not the first constant.
     */
    public static OnuVlanPortMode getOnuVlanPortMode(int value) {
        for (OnuVlanPortMode item : OnuVlanPortMode.values()) {
            if (value == item.value) {
                return item;
            }
        }
        return Aggregation;
    }

}
