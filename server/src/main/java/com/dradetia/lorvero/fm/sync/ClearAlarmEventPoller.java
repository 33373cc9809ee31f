/*
 * Scheduled job with the same lifecycle as the alarm sync job, but a constructor default interval
 * of 180. start overrides that default from the same AlarmSyncInterval parameter and registers the
 * job with the shared scheduler. destory unregisters it by job name and group. The services it
 * holds are injected through setters, and the interval setter must be called before start.
 */
package com.dradetia.lorvero.fm.sync;

import com.dradetia.lorvero.cm.service.alarmthreshold.AlarmThresholdService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.fm.alarm.core.AlarmClientNotifyProcessorHandler;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;

import java.util.Properties;

public class ClearAlarmEventPoller extends FixedIntervalSchedulerJob {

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

	public ClearAlarmEventPoller() {
		super(null, null, 180);
	}

	public void start() {
		// start throws if the threshold service is unset or the parameter is missing or not an
		// integer, and the job is then never scheduled.
		Properties properties = alarmThresholdService.getFmParameters();
		// configured in minutes, scheduled in seconds
		int interval = Integer.parseInt(properties.get("AlarmSyncInterval").toString());
		// A configured 3 becomes 180, the same value as the constructor default.
		this.setInterval(interval * 60);
		SchedulerExecutor.getInstance().startScheduleJob(this);
	}

	public void destory() {
		SchedulerExecutor.getInstance().shutdownSchedulerJob(this.getJobName(), this.getJobGroupName());
	}

	@Override
	public void execute() {

	}

	private AlarmClientNotifyProcessorHandler alarmClientNotifyProcessorHandler;

}
