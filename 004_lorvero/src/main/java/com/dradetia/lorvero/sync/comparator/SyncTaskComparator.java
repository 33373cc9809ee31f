/*
 * Sorts sync tasks in ascending order of their priority's numeric value by subtracting the two
 * values.
 */
package com.dradetia.lorvero.sync.comparator;

import com.dradetia.lorvero.framework.sync.SyncTask;

import java.util.Comparator;

/**
 * 同步任务比较器，根据优先级进行比较
 * 
 */
public class SyncTaskComparator implements Comparator<SyncTask> {

	public int compare(SyncTask syncTask, SyncTask ohterSyncTask) {
		return syncTask.getPriority().getValue() - ohterSyncTask.getPriority().getValue();
	}
}
