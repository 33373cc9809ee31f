/*
 * Runs at most once: any recorded last run ends the job, since returning null makes the executor
 * unregister it, and a start time already past runs immediately rather than being skipped.
 */
package com.dradetia.lorvero.framework.schedule;

import java.util.Date;

/**
 * Runs once, at the start time (now when it is null or past).
 */
public abstract class OneTimeSchedulerJob extends SchedulerJob {

	private final Date startTime;

	public OneTimeSchedulerJob(Date startTime) {
		this.startTime = startTime;
	}

	public Date getStartTime() {
		return startTime;
	}

	@Override
	protected Date getNextFireTime(Date now, Date lastFireTime) {
		if (lastFireTime != null) {
			return null;
		}
		return (startTime == null || startTime.before(now)) ? now : startTime;
	}
}
