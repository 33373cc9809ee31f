/*
 * Gives heartbeat modes the codes 0 (close), 1 (notify) and 2 (change); getHeartbeatMode scans the
 * constants and returns null for any code outside 0 to 2.
 */
package com.dradetia.lorvero.framework.bo.cm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum HeartbeatMode implements EnumValue {

    close(0), notify(1), change(2);

    private int value;

    HeartbeatMode(int v) {
        value = v;
    }

    public static HeartbeatMode getHeartbeatMode(int c) {
        for (HeartbeatMode m : HeartbeatMode.values()) {
            if (m.getValue() == c) {
                return m;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return value;
    }
}
