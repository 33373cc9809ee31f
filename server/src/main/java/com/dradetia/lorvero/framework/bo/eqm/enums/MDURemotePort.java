/*
 * Numbers the two MDU remote port choices as 1 and 2, with a reverse lookup; the codes are
 * positions, so port2323 maps to 1, not 2323.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum MDURemotePort implements EnumValue {

    port2323(1),
    port8080(2);

    private int value;

    private MDURemotePort(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MDURemotePort getByValue(int value) {
        for (MDURemotePort en : MDURemotePort.values()) {
            if (en.value == value) {
                return en;
            }
        }
        // Unmatched numbers return null.
        return null;
    }
}
