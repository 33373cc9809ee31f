/*
 * Numbers the ten GE ports 1 to 10 plus NULL as 255; unlike the other enums beside it, it does not
 * implement EnumValue.
 */
package com.dradetia.lorvero.framework.bo.cm.qos.enums;

public enum QosFlowPort {

    GE1(1), GE2(2), GE3(3), GE4(4), GE5(5), GE6(6), GE7(7), GE8(8), GE9(9), GE10(10), NULL(255);

    private int value;

    private QosFlowPort(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QosFlowPort getQosFlowPort(int value) {
        for (QosFlowPort qosFlowPort : QosFlowPort.values()) {
            if (qosFlowPort.getValue() == value) {
                return qosFlowPort;
            }
        }
        // A code such as 0 or 11 returns Java null here, not the NULL constant, which only code
        // 255 reaches.
        return null;
    }
}
