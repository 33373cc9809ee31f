/*
 * Maps TAG to 0 and UNTAG to 1, and getQosTag resolves those codes back to constants.
 */
package com.dradetia.lorvero.framework.bo.cm.qos.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Qos标签类型
 *
 */
public enum QosTag implements EnumValue {

    TAG(0), UNTAG(1);


    private int value;

    private QosTag(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QosTag getQosTag(int value) {
        for (QosTag qosTag : QosTag.values()) {
            if (qosTag.getValue() == value) {
                return qosTag;
            }
        }
        // Any code other than 0 or 1 returns null.
        return null;
    }
}
