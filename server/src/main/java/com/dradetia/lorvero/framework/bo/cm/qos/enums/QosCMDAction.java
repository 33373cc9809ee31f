/*
 * Pairs each QoS command action with an integer code and resolves a code back to its action by a
 * linear scan of values().
 */
package com.dradetia.lorvero.framework.bo.cm.qos.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Qos管理命令操作类型
 *
 */
public enum QosCMDAction implements EnumValue {

    forward(0), deny(1), discard(2), nullaction(255);

    private int value;

    private QosCMDAction(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QosCMDAction getQosCMDAction(int value) {
        for (QosCMDAction qosCMDAction : QosCMDAction.values()) {
            if (qosCMDAction.getValue() == value) {
                return qosCMDAction;
            }
        }
        // Codes 3 to 254 have no constant and yield null here; only 255 reaches nullaction.
        return null;
    }
}
