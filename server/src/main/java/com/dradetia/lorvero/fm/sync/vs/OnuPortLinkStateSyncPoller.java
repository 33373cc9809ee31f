/*
 * Scheduled job on a fixed interval of 10 that nothing reconfigures. start registers it with the
 * shared scheduler unchanged, destory unregisters it by name and group, and each run only writes
 * one log line.
 */
package com.dradetia.lorvero.fm.sync.vs;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.fm.FmContext;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;

public class OnuPortLinkStateSyncPoller extends FixedIntervalSchedulerJob {

	private EqmService eqmService;

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	private MessageService messageService;

	public void setMessageService(MessageService messageService) {
		this.messageService = messageService;
	}

	public OnuPortLinkStateSyncPoller() {
		// Unlike the two alarm pollers, no start step overrides this value, so it stays the
		// running interval.
		super(null, null, 10);
	}

	public void start() {
		SchedulerExecutor.getInstance().startScheduleJob(this);
	}

	public void destory() {
		SchedulerExecutor.getInstance().shutdownSchedulerJob(this.getJobName(), this.getJobGroupName());
	}

	@Override
	public void execute() {
		FmContext.getLogger().info("end sync onu port link state...");
	}

}
