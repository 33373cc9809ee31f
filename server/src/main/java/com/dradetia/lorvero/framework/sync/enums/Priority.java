/*
 * Sync task priorities, each carrying an integer code returned by getValue, from 1 for Highest up
 * to 4 for Lowest.
 */
package com.dradetia.lorvero.framework.sync.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Description: <br>
 * 同步任务优先级
 */
public enum Priority implements EnumValue {

    Highest(1), // 最高级别
    High(2),
    Low(3),
    Lowest(4);// 最低级别

    private int value;

    private Priority(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

}
