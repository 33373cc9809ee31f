/*
 * Numbers the MDU login methods, telnet as 1 and web as 2, with a reverse lookup.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum MDULoginCmd implements EnumValue {

    telnet(1),
    web(2);

    private int value;

    private MDULoginCmd(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MDULoginCmd getByValue(int value) {
        for (MDULoginCmd en : MDULoginCmd.values()) {
            if (en.value == value) {
                return en;
            }
        }
        // Any other number, e.g. 3, yields null.
        return null;
    }

}
