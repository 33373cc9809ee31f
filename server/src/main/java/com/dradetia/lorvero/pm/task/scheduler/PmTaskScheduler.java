/*
 * Declares what a task scheduler must offer: creating, finding and deleting performance tasks,
 * pausing and resuming them, changing the collect interval, adding or cancelling task items, and
 * managing listeners. Tasks are identified by a Long id.
 */
package com.dradetia.lorvero.pm.task.scheduler;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.pm.task.PmTaskListener;

import java.util.List;

/**
 * 任务调度器
 */
public interface PmTaskScheduler {

    PmTask createPmTask(PmTask pmtask);

    PmTask getPmTask(Long taskId);

    void deletePmTask(Long taskId);

    void pausePmTask(Long taskId);

    void resumePmTask(Long taskId);

    void updatePmTask(PmTask pmtask);

    void resetInterval(Long taskId, int interval);

    void addPmTaskItems(Long taskId, List<TaskItem> taskItems, boolean isPauseOperation);

    void cancelPmTaskItems(Long taskId, List<TaskItem> taskItems, boolean isPauseOperation);

    void addPmTaskListener(PmTaskListener listener);

    void removePmTaskListener(PmTaskListener listener);

    /**
     * 清空性能数据
     */
    void clearPmData(Long id, List<TaskItem> taskItems, Double value);
}
