/*
 * Performs one history collection run for a PmTask on a fixed interval between the task's start
 * and end dates. Each run groups the task's items by network element and opens the performance
 * switch on every target. It then submits that element's polled data through SbiPmMgr. After each
 * run, a task with an end time is marked Finished once no later run fits before that end time.
 */
package com.dradetia.lorvero.pm.task.scheduler;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.enums.TaskState;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledData;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.message.PmMessage;
import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;
import com.dradetia.lorvero.interfaces.sbi.SbiPmMgr;
import com.dradetia.lorvero.pm.PmContext;
import com.dradetia.lorvero.pm.dao.PmTaskDao;
import com.dradetia.lorvero.pm.utils.PmUtils;

import java.util.List;
import java.util.Map;

/**
 * 历史性能采集job
 *
 */
public class PmHistoryTaskSchedulerJob extends FixedIntervalSchedulerJob {
	
	/**
	 * PmHistoryTaskScheduler finds, replaces and shuts down jobs by task name within this group.
	 */
	public static final String PM_HISTORY_TASK = "PM_HISTORY_TASK";
	
	/**
	 * Volatile so a task set through setPmTask on another thread is seen by the next run of
	 * execute.
	 */
	private volatile PmTask pmTask;
	
	public PmHistoryTaskSchedulerJob(PmTask pmTask) {
		super(pmTask.getStartDate(), pmTask.getEndDate(), pmTask.getCollectIntervalOfSecond());
		this.pmTask = pmTask;
	}

	public PmTask getPmTask() {
		return pmTask;
	}
	
	public void setPmTask(PmTask pmTask) {
		this.pmTask = pmTask;
	}


	@Override
	public void execute() {
		try{
			Map<EqNaming, List<PolledData>> polledDatas = PmUtils.toPolledData(pmTask, pmTask.getTaskItems());
			for(EqNaming ne : polledDatas.keySet()) {
				// A failure for one element is logged and the loop moves on, so one element's
				// error does not block the rest.
				try{
					for(PolledData polledData : polledDatas.get(ne)) {
						try{
							PmUtils.openPerfSwitch(polledData.getTarget().getMo());
						}catch (Exception ex) {
							PmContext.getLogger().error("", ex);
						}
					}
					getSbiPmMgr().submitHistoryPolledDatas(ne, polledDatas.get(ne));
				}catch (Exception ex) {
					PmContext.getLogger().error("", ex);
				}
			}
		}finally {
			// Runs even if building the polled data throws, so a run that fails can still finish
			// the task.
			tryFinish();
		}
	}

	@Override
	public String getJobGroupName() {
		return PM_HISTORY_TASK;
	}

	@Override
	public String getJobName() {
		return pmTask.getTaskName();
	}
	
	private void tryFinish() {
		// A task without an end time runs until it is stopped.
		if(pmTask.getEndtime() == null) return;
		
		if(isFinished()) {
			//完成历史性能采集任务
			pmTask.setTaskState(TaskState.Finished);
			getPmTaskDao().updateEntity(pmTask);	
			PmContext.getMessageService().sendTopoMessage(new PmMessage<PmTask>(3, PmTask.class, pmTask));
		}
	}
	
	private boolean isFinished(){
		// True when the next run would fall after the end time. With a 900 s interval and an end
		// time 600 s from now, now + 900000 ms exceeds the end time, so this run is the last one.
		return System.currentTimeMillis() + pmTask.getCollectIntervalOfSecond()*1000 > pmTask.getEndtime();
	}
	
	private SbiPmMgr getSbiPmMgr() {
		// The bean is looked up from BizContext on every call rather than stored in the job.
		return BizContext.getBean("sbiPmMgr", SbiPmMgr.class);
	}
	
	private PmTaskDao getPmTaskDao() {
		return BizContext.getBean("pmTaskDao", PmTaskDao.class);
	}
}
