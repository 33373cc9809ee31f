/*
 * Describes one synchronization task: a target, the list of items to sync, a priority, its origin
 * and how proxied devices are handled. Identity rests on taskId alone, so equals and hashCode
 * ignore target and items, and two tasks whose ids are both null are equal. isContain compares
 * targets and item lists to tell whether this task already covers another. Timeouts are measured
 * from beginRunTime, which is set when the object is created, against either a five minute default
 * or a value the caller supplies.
 */
package com.dradetia.lorvero.framework.sync;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.sync.enums.Priority;
import com.dradetia.lorvero.framework.sync.enums.ProxiedNeSyncMode;
import com.dradetia.lorvero.framework.sync.enums.ScopeType;
import com.dradetia.lorvero.framework.sync.enums.TaskType;
import com.dradetia.lorvero.framework.util.BoUtils;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;

/**
 * Description: <br>
 * 同步任务
 */
public class SyncTask implements Serializable, Cloneable {

    private static final long serialVersionUID = 3945072155484575630L;

    private Long taskId; // 数据库TaskId

    private EqNaming target; // 目标(Olt/Olt Port/Onu ONU, OLT, PON port)

    private List<SyncItem> syncItems; // 同步范围

    private Priority priority = Priority.High; // 优先级

    private TaskType taskType = TaskType.SYSTEM; // 同步任务来源

    private ProxiedNeSyncMode proxiedNeSyncMode = ProxiedNeSyncMode.NewSingle; // 级联设备如何同步

    /**
     * This is set at construction and no shown method changes it, so isTimeOut counts from
     * creation, not from when work began.
     */
    private long beginRunTime = System.currentTimeMillis(); // 任务创建时间

    /**
     * 5 * 60 * 1000 = 300000 ms, the default that the no-argument isTimeOut uses.
     */
    private final long timeOut = 5 * 60 * 1000; // 默认超时时间;

    public Priority getPriority() {
        return this.priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public TaskType getTaskType() {
        return taskType;
    }

    public void setTaskType(TaskType taskType) {
        this.taskType = taskType;
    }

    public EqNaming getTarget() {
        return target;
    }

    public void setTarget(EqNaming target) {
        this.target = target;
    }

    public List<SyncItem> getSyncItems() {
        return syncItems;
    }

    public void setSyncItems(List<SyncItem> syncItems) {
        this.syncItems = syncItems;
    }

    public ProxiedNeSyncMode getProxiedNeSyncMode() {
        return proxiedNeSyncMode;
    }

    public void setProxiedNeSyncMode(ProxiedNeSyncMode proxiedNeSyncMode) {
        this.proxiedNeSyncMode = proxiedNeSyncMode;
    }

    /**
     * 获取指定scope类型的 同步item数目
     * 
     * @param scopeType
     * @return 同步item数目
     */
    public int getSyncItemCount(ScopeType scopeType) {
        // A null or empty item list yields 0 rather than failing.
        if (CollectionUtils.isEmpty(this.syncItems)) {
            return 0;
        }

        int count = 0;

        for (SyncItem syncItem : this.syncItems) {
            // Each item's scope type is compared with equals, so duplicates in the list are each
            // counted.
            if (syncItem.getScopeType().equals(scopeType)) {
                count++;
            }
        }

        return count;
    }

    /*
     * 该任务中的同步范围是否已经包含需要同步的范围
     * 
     * @param syncTask
     * 
     * @return true：包含指定同步范围；
     */
    public boolean isContain(final SyncTask syncTask) {
        // Both targets and this task's item list must be non-null. When the targets are equal,
        // every item of the other task must appear in this list by SyncItem equality; for example,
        // this task holding items A and B covers a task holding only B, but not one holding B and
        // C.
        if (this.getTarget().equals(syncTask.getTarget())) {
            return this.getSyncItems().containsAll(syncTask.getSyncItems());
        }

        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if ((obj != null) && (obj instanceof SyncTask)) {
            SyncTask syncTask = (SyncTask) obj;

            // ObjectUtils.equals treats two null ids as equal and one null id as unequal.
            return ObjectUtils.equals(this.taskId, syncTask.getTaskId());
        }

        return false;
    }

    @Override
    public int hashCode() {
        // This hashes taskId only, giving 0 when it is null, which keeps it consistent with
        // equals.
        return ObjectUtils.hashCode(taskId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("Task ID:");
        sb.append(this.taskId);
        sb.append(" ");
        sb.append("target:");
        sb.append(this.target);
        sb.append(" ");
        sb.append("Sync Items:");
        sb.append(this.syncItems);

        return sb.toString();
    }

    @Override
    public Object clone() {
        // The copy comes from BoUtils.clone rather than super.clone.
        return BoUtils.clone(this);
    }

    /**
     * 任务执行是否超时
     * 
     * @return true：超时；false：未超时；
     */
    public boolean isTimeOut() {
        return this.isTimeOut(timeOut);
    }

    /**
     * 任务执行是否超时
     * 
     * @param timeOut
     *            超时时间
     * @return true：超时；false：未超时；
     */
    public boolean isTimeOut(long timeOut) {
        long currentTime = System.currentTimeMillis();

        // Strict comparison: with timeOut 300000, a task is timed out only once more than 300000
        // ms have passed since creation.
        if ((currentTime - this.beginRunTime) > timeOut) {
            return true;
        }

        return false;
    }

}
