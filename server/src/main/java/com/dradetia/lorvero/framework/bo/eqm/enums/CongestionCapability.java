/*
 * Congestion avoidance capabilities, coded 1 for TailDrop, 2 for RED and 3 for WRED.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * @功能：拥塞避免能力
 */
public enum CongestionCapability implements EnumValue {
    /**
     * 按优先级丢弃
     */
    TailDrop(1),

    /**
     * 带随机早期监测的拥塞避免
     */
    RED(2),

    /**
     * 基于RED的改进算法
     */
    WRED(3);

    private int value;

    CongestionCapability(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
