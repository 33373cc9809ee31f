/*
 * Gives each QoS priority mode a fixed code from 0 to 3; getQosPriorityMode resolves a code by
 * comparing it with each constant's value in turn.
 */
package com.dradetia.lorvero.framework.bo.cm.qos.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Qos优先级模式
 *
 */
public enum QosPriorityMode implements EnumValue {

    strict(0), weight(1), rotate(2), spwrr(3);

    private int value;

    private QosPriorityMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QosPriorityMode getQosPriorityMode(int value) {
        for (QosPriorityMode qosPriorityMode : QosPriorityMode.values()) {
            if (qosPriorityMode.getValue() == value) {
                return qosPriorityMode;
            }
        }
        // Out-of-range codes such as 4 give null rather than a default mode.
        return null;
    }

}
