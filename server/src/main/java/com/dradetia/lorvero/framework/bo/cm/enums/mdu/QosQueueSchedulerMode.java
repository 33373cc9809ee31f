/*
 * Maps QoS queue scheduling codes 1 to 3 to constants, with a lookup that returns null for any
 * other code.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * qos队列调度模式
 */
public enum QosQueueSchedulerMode implements EnumValue {

    /**
     * Lookups compare the stored code, not ordinal(), so reordering these constants would not
     * change which code maps to which constant.
     */
    strictpriority(1), wrr(2), spwrr(3);

    private int value;

    private QosQueueSchedulerMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * This scans every constant by its stored code. For example, 2 returns wrr and 0 returns null.
     */
    public static QosQueueSchedulerMode getQosQueueSchedulerMode(int value) {
        for (QosQueueSchedulerMode q : QosQueueSchedulerMode.values()) {
            if (q.value == value) {
                return q;
            }
        }
        return null;
    }
}
