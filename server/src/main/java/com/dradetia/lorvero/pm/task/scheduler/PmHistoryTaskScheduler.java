/*
 * Schedules history performance collection jobs, one per stored PmTask, persisting changes through
 * PmTaskDao and announcing them through MessageService. start registers historyPmDataProcessor for
 * PolledResultMessage, re-derives each task's finished state and schedules a job for every task
 * that is neither paused nor finished, then enables delete handling. Pause, resume, delete, create
 * and update each stop or start the job found by task name in group PM_HISTORY_TASK, save the task
 * and send a PmMessage. validatePmTaskFinished is the single rule turning an end time into
 * Finished or Running. All three setters must be called before start.
 */
package com.dradetia.lorvero.pm.task.scheduler;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.framework.bo.pm.enums.TaskState;
import com.dradetia.lorvero.framework.exception.PmException;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.PmMessage;
import com.dradetia.lorvero.framework.message.PolledResultMessage;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;
import com.dradetia.lorvero.framework.schedule.SchedulerJob;
import com.dradetia.lorvero.framework.util.BoUtils;
import com.dradetia.lorvero.pm.PmContext;
import com.dradetia.lorvero.pm.dao.PmTaskDao;
import com.dradetia.lorvero.pm.data.processor.HistoryPmDataProcessor;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 历史性能采集任务调度器
 *
 */
public class PmHistoryTaskScheduler extends AbstractPmTaskScheduler {

	private PmTaskDao pmTaskDao;
	private HistoryPmDataProcessor historyPmDataProcessor;
	private MessageService messageService;
	
	public void setPmTaskDao(PmTaskDao pmTaskDao) {
		this.pmTaskDao = pmTaskDao;
	}
	
	public void setMessageService(MessageService messageService) {
		this.messageService = messageService;
	}

	public void setHistoryPmDataProcessor(
			HistoryPmDataProcessor historyPmDataProcessor) {
		this.historyPmDataProcessor = historyPmDataProcessor;
	}

	@Override
	public void start() {
		PmContext.getMessageDispatchCenter().addMessageListener(PolledResultMessage.class, historyPmDataProcessor);
		List<PmTask> pmTasks = pmTaskDao.getAllEntities();
		for(PmTask pmTask : pmTasks) {
			// Checking first means a task whose end time passed while the server was down is
			// marked Finished and skipped. A Finished task whose end time now lies in the future
			// goes back to Running and is scheduled. Every task is also saved and announced here.
			validatePmTaskFinished(pmTask);
			if(pmTask.isPaused() || pmTask.isFinished()) {
				continue;
			}
			SchedulerJob pmHistoryTaskSchedulerJob = new PmHistoryTaskSchedulerJob(pmTask);
			SchedulerExecutor.getInstance().startScheduleJob(pmHistoryTaskSchedulerJob);
		}
		
		// Delete handling is only enabled after all stored tasks have been scheduled.
		super.start();
	}

	@Override
	public void close() {
		super.close();
		
		// Shutdown is requested by name for every stored task, including paused or finished ones
		// that have no live job.
		List<PmTask> pmTasks = pmTaskDao.getAllEntities();
		if(CollectionUtils.isEmpty(pmTasks)) return;
		
		for(PmTask pmTask : pmTasks) {
			SchedulerExecutor.getInstance().shutdownSchedulerJob(pmTask.getTaskName(), PmHistoryTaskSchedulerJob.PM_HISTORY_TASK);
		}
		PmContext.getMessageDispatchCenter().removeMessageListener(historyPmDataProcessor);
	}

	@Override
	public void pausePmTask(Long taskId) {
		PmTask pmTask = getPmTask(taskId);
		if(pmTask == null) {
			throw new PmException(4000, String.valueOf(taskId));
		}
		
		// No state change, no save and no message in this case.
		if(pmTask.isFinished() || pmTask.isPaused()) {
			return;//已经完成或者已经暂停的任务不需要暂停
		}
		
		SchedulerExecutor.getInstance().shutdownSchedulerJob(pmTask.getTaskName(), PmHistoryTaskSchedulerJob.PM_HISTORY_TASK);
		pmTask.setTaskState(TaskState.Paused);
		pmTaskDao.updateEntity(pmTask);
		messageService.sendPmMessage(new PmMessage<PmTask>(PmMessage.UPDATE_PM_OBJECT, PmTask.class, pmTask));
	}

	@Override
	public void resumePmTask(Long taskId) {
		PmTask pmTask = getPmTask(taskId);
		if(pmTask == null) {
			throw new PmException(4000, String.valueOf(taskId));
		}
		
		// A paused task whose end time has passed becomes Finished here, so isPaused is false
		// below and no job is restarted.
		validatePmTaskFinished(pmTask);
		
		if(pmTask.isPaused()) {//只有是暂停的任务才能恢复
			pmTask.setTaskState(TaskState.Running);
			pmTaskDao.updateEntity(pmTask);
			messageService.sendPmMessage(new PmMessage<PmTask>(PmMessage.UPDATE_PM_OBJECT, PmTask.class, pmTask));
			
			SchedulerExecutor.getInstance().startScheduleJob(new PmHistoryTaskSchedulerJob(pmTask));
		}
	}
	
	@Override
	public void deletePmTask(Long taskId) {
		PmTask pmTask = getPmTask(taskId);
		if(pmTask == null) {
			throw new PmException(4000, String.valueOf(taskId));
		}
		
		// The job is stopped whatever the task's state, then the row is deleted and a delete
		// message is sent.
		SchedulerExecutor.getInstance().shutdownSchedulerJob(pmTask.getTaskName(), PmHistoryTaskSchedulerJob.PM_HISTORY_TASK);
		pmTaskDao.deleteEntity(pmTask);
		messageService.sendPmMessage(new PmMessage<PmTask>(PmMessage.DELETE_PM_OBJECT, PmTask.class, pmTask));
	}
	
	@Override
	public PmTask createPmTask(PmTask pmTask) {
		pmTask.setCreatetime(System.currentTimeMillis());
		pmTaskDao.saveEntity(pmTask);
		
		messageService.sendPmMessage(new PmMessage<PmTask>(PmMessage.CREATE_PM_OBJECT, PmTask.class, pmTask));
		
		/**
		 * 结束时间已过的任务不再调度
		 */
		validatePmTaskFinished(pmTask);
		// A task created with an end time already past is still saved and announced as created,
		// then marked Finished and never scheduled.
		if(pmTask.isFinished()) {
			return pmTask;
		}
		
		/**
		 * 创建历史采集任务
		 */
		SchedulerExecutor.getInstance().startScheduleJob(new PmHistoryTaskSchedulerJob(pmTask));
		return pmTask;
	}

	@Override
	public void updatePmTask(PmTask pmTask) {
		// The cast assumes every job in group PM_HISTORY_TASK is a PmHistoryTaskSchedulerJob; null
		// means no live job for this task name.
		PmHistoryTaskSchedulerJob pmHistoryTaskSchedulerJob = (PmHistoryTaskSchedulerJob)SchedulerExecutor.getInstance().getSchedulerJob(pmTask.getTaskName(), PmHistoryTaskSchedulerJob.PM_HISTORY_TASK);
		
		validatePmTaskFinished(pmTask);
		//如果没有被终止,则现在开始恢复执行
		if(pmTask.isFinished()) {
			if(pmHistoryTaskSchedulerJob != null) {
				SchedulerExecutor.getInstance().shutdownSchedulerJob(pmHistoryTaskSchedulerJob.getJobName(), pmHistoryTaskSchedulerJob.getJobGroupName());
			}
			return;
		}
		
		// Any unfinished task is set to Running, even if it was paused, and its job is rebuilt
		// from the current task. The rebuild lets a changed start date, end date, interval or item
		// list take effect.
		pmTask.setTaskState(TaskState.Running);
		if(pmHistoryTaskSchedulerJob != null) {
			SchedulerExecutor.getInstance().shutdownSchedulerJob(pmHistoryTaskSchedulerJob.getJobName(), pmHistoryTaskSchedulerJob.getJobGroupName());
		}
		SchedulerExecutor.getInstance().startScheduleJob(new PmHistoryTaskSchedulerJob(pmTask));
		
		pmTaskDao.updateEntity(pmTask);
		messageService.sendPmMessage(new PmMessage<PmTask>(PmMessage.UPDATE_PM_OBJECT, PmTask.class, pmTask));
	}

	/**
	 * 历史性能不支持改变采集频率
	 */
	@Override
	public void resetInterval(Long taskId, int interval) {
		// Always throws, whatever the arguments.
		throw new UnsupportedOperationException();
	}

	@Override
	public PmTask getPmTask(Long taskId) {
		// Callers in this class treat a null result as an unknown task id.
		return pmTaskDao.getUniqueEntityByOneProperty("taskId", taskId);
	}

	@Override
	protected void callBackDeleteNetworkElement(NetworkElement ne) {
		// This runs on the base class's executor thread. Only tasks that lose at least one item
		// are updated, and rescheduled unless paused.
		List<PmTask> pmTasks = pmTaskDao.getAllEntities();
		for(PmTask pmtask : pmTasks) {
			List<TaskItem> deletedTaskItems = new ArrayList<TaskItem>();
			for(TaskItem taskItem : pmtask.getTaskItems()) {
				// An item is dropped when its managed object lies under the deleted element's
				// source.
				if(BoUtils.isChild(taskItem.getMo(), ne.getSource())) {
					deletedTaskItems.add(taskItem);
				}
			}
			if(CollectionUtils.isEmpty(deletedTaskItems)) {
				continue;
			}
			pmtask.removeTaskItems(deletedTaskItems);
			// A paused task stays paused: it is saved and announced without a job. Any other task
			// goes through updatePmTask, which reschedules it with the remaining items or stops it
			// if finished.
			if(pmtask.isPaused()) {
				pmTaskDao.updateEntity(pmtask);
				messageService.sendPmMessage(new PmMessage<PmTask>(PmMessage.UPDATE_PM_OBJECT, PmTask.class, pmtask));
				continue;
			}
			updatePmTask(pmtask);
		}
	}
	
	private void validatePmTaskFinished(PmTask pmTask) {
		/**
		 * 1、如果结束时间不晚于当前系统时间，则将此任务设置为FINISH
		 * 2、否则如果当前任务标志为FINISH，则设置为正常的运行状态
		 */
		if(pmTask.getEndtime() != null 
				&& pmTask.getEndtime() <= System.currentTimeMillis()) {
			pmTask.setTaskState(TaskState.Finished);
		}else if(pmTask.isFinished()){
			pmTask.setTaskState(TaskState.Running);
		}
		// The message is sent and the task saved on every call, even when the state did not
		// change. With no end time, a Finished task becomes Running; an end time equal to now
		// counts as reached.
		messageService.sendPmMessage(new PmMessage<PmTask>(PmMessage.UPDATE_PM_OBJECT, PmTask.class, pmTask));
		pmTaskDao.updateEntity(pmTask);
	}

	@Override
	public void clearPmData(Long taskId, List<TaskItem> taskItems, Double value) {
		PmTask pmTask = getPmTask(taskId);
		for(TaskItem taskItem : taskItems) {
			clearPmData(pmTask, taskItem);
		}
	}
	
}
