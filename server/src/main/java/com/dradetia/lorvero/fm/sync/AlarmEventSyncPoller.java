/*
 * Scheduled job that runs execute at a fixed interval. Each run logs a start line, asks the
 * equipment service for its OLT network elements and logs an end line. The constructor sets a
 * default interval of 60. start must come after the setters, because it reads the interval from
 * the fault-management parameters before registering with the shared scheduler. destory then
 * removes the job by the name and group held in the base class.
 */
package com.dradetia.lorvero.fm.sync;

import com.dradetia.lorvero.cm.service.alarmthreshold.AlarmThresholdService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.fm.FmContext;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;

import java.util.Properties;

public class AlarmEventSyncPoller extends FixedIntervalSchedulerJob {

	private EqmService eqmService;

	private AlarmThresholdService alarmThresholdService;

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	private FmService fmService;

	public void setFmService(FmService fmService) {
		this.fmService = fmService;
	}

	public void setAlarmThresholdService(AlarmThresholdService alarmThresholdService) {
		this.alarmThresholdService = alarmThresholdService;
	}

	public AlarmEventSyncPoller() {
		super(null, null, 60);
	}

	public void start() {
		// Precondition: setAlarmThresholdService must have run before start. A missing
		// AlarmSyncInterval entry or a non-integer value throws, so the job is never registered.
		Properties properties = alarmThresholdService.getFmParameters();
		// configured in minutes, scheduled in seconds
		int interval = Integer.parseInt(properties.get("AlarmSyncInterval").toString());
		// This replaces the constructor default before scheduling, so a configured 5 gives an
		// interval of 300.
		this.setInterval(interval * 60);
		SchedulerExecutor.getInstance().startScheduleJob(this);
	}

	public void destory() {
		SchedulerExecutor.getInstance().shutdownSchedulerJob(this.getJobName(), this.getJobGroupName());
	}

	@Override
	public void execute() {
		FmContext.getLogger().info("start sync alarm...");
		eqmService.getNetworkElements(Olt.class);
		FmContext.getLogger().info("end sync alarm...");

	}

}
