package com.dradetia.lorvero.framework.sync.enums;

/**
 * Description: <br>
 * 同步任务类型
 */
public enum TaskType {

    /**
     * This is the default origin of a new SyncTask; USER marks tasks triggered by hand.
     */
    SYSTEM, // 系统同步
    USER; // 人工触发
}
