/*
 * Maps tag-mode codes 0 and 1 to untagged and tagged, and getTagMode does the reverse lookup.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * 标签模式
 */
public enum TagMode implements EnumValue {
    untagged(0), tagged(1);

    private int value;

    private TagMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Here 0 is a valid code and returns untagged, 1 returns tagged, and any other value, such as
     * 2, returns null.
     */
    public static TagMode getTagMode(int value) {
        if (untagged.value == value) {
            return untagged;
        } else if (tagged.value == value) {
            return tagged;
        } else {
            return null;
        }
    }
}
