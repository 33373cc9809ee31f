/*
 * Numbers the flash commands, reset as 1 and save as 2, with a lookup back from the number.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum FlashCtrl implements EnumValue {

    reset(1),
    save(2);

    private int value;

    private FlashCtrl(int v) {
        value = v;
    }

    public static FlashCtrl getFlashCtrl(int v) {
        for (FlashCtrl c : values()) {
            if (c.value == v) {
                return c;
            }
        }
        // Unmatched numbers such as 0 give null, so callers must check.
        return null;
    }

    public int getValue() {
        return value;
    }

}
