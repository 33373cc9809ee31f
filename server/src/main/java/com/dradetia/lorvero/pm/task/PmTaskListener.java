package com.dradetia.lorvero.pm.task;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;

/**
 * Receives task and task-item events from a scheduler; item events, including clearPmData, arrive
 * once per task item.
 */
public interface PmTaskListener {
	
	/**
	 * start task
	 * 
	 * @param pmTask
	 */
	public void startPmTask(PmTask pmTask);
	
	/**
	 * end task
	 * 
	 * @param pmTask
	 */
	public void endPmTask(PmTask pmTask);

	/**
	 * add task item
	 * 
	 * @param pmTask
	 * @param taskItem
	 */
	public void addPmTaskItem(PmTask pmTask, TaskItem taskItem);
	
	/**
	 * cancel task item
	 * 
	 * @param pmTask
	 * @param taskItem
	 */
	public void cancelPmTaskItem(PmTask pmTask, TaskItem taskItem);
	
	/**
	 * 清除性能数据
	 * @param pmTask
	 * @param taskItem
	 */
	public void clearPmData(PmTask pmTask, TaskItem taskItem);
}
