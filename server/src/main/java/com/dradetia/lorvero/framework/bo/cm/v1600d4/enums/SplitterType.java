/*
 * Constant names carry their own codes: 0, then 2 to 64 doubling at each step. The codes are not
 * consecutive, so they cannot be used as positions in values().
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum SplitterType implements EnumValue {

    splitter(0), splitter2(2), splitter4(4),
    splitter8(8), splitter16(16), splitter32(32), splitter64(64);

    private int value;

    private SplitterType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Code 0 maps to splitter because it matches exactly. A code that is not listed, such as 3 or
     * 128, returns splitter2, the constant for code 2.
     */
    public static SplitterType getSplitterType(int value) {
        for (SplitterType item : SplitterType.values()) {
            if (value == item.value) {
                return item;
            }
        }
        return splitter2;
    }
}
