/*
 * Scheduled job that treats the server as down once SbiContext.lastPingTime is older than
 * maxPingFrequency milliseconds. On the first such run it sets SbiContext.isServerDown and has
 * SbiTaskManager stop this job; otherwise it only logs.
 */
package com.dradetia.lorvero.sbi.task;

import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;
import com.dradetia.lorvero.sbi.bean.SbiContext;

import java.util.Date;

import org.slf4j.Logger;

public class PingServerJob  extends FixedIntervalSchedulerJob {

	Logger logger = SbiContext.getLogger();
	
	//单位毫秒
	private long maxPingFrequency = 0;
	
	public PingServerJob(int interval, long maxPingFrequency) {
		super(null, null, interval);
		this.maxPingFrequency = maxPingFrequency;
	}
	
	public void start() {

		SchedulerExecutor.getInstance().startScheduleJob(this);
	}

	public void close() {

		SchedulerExecutor.getInstance().shutdownSchedulerJob(this.getJobName(),this.getJobGroupName());
	}

	@Override
	public void execute() {
		long currentTime = new Date().getTime();
		long temp = currentTime - SbiContext.lastPingTime;

		// The test is strict: with a limit of 5000, a gap of 5000 ms is still ok and 5001 ms is
		// down.
		if (temp > this.maxPingFrequency) {
			if (false == SbiContext.isServerDown) {
				logger.info("ping server error: server down");
				SbiContext.isServerDown = true;
				//服务器断开时停止ping服务器的定时任务
				SbiTaskManager.getInstance().stopPingServer();
			}
			logger.info("ping server error: server down, stop the pingServerJob");
		} else {
			logger.info("ping server ok. server lastPingTime=" + new Date(SbiContext.lastPingTime).toString());
		}
	}
}
