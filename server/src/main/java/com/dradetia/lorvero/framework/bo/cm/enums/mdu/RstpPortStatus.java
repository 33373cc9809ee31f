/*
 * Maps STP port-state codes to constants. Codes here start at 0, so 0 is a valid code (disable)
 * and not a missing one.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * stp 端口状态
 */
public enum RstpPortStatus implements EnumValue {
    disable(0), discarding(1), learning(2), forwarding(3), unkown(4);

    private int value;

    private RstpPortStatus(int value) {
        this.value = value;
    }

    /**
     * This scans all five constants: 4 returns unkown, while 5 or -1 match nothing and return
     * null.
     */
    public static RstpPortStatus getRstpPortStatus(int value) {
        for (RstpPortStatus r : RstpPortStatus.values()) {
            if (r.value == value) {
                return r;
            }
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }
}
