/*
 * Defines what the executor needs from a job: a registry name and group, the work of one run and
 * its next fire time; subclasses supply execute and getNextFireTime, as the one-time,
 * fixed-interval and cron jobs do for the timing.
 */
package com.dradetia.lorvero.framework.schedule;

import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A job run by the SchedulerExecutor. Each job is registered under its name and group; by
 * default every instance gets a name of its own and the group is its class, so a subclass that
 * must be found again by name overrides getJobName and getJobGroupName.
 */
public abstract class SchedulerJob {

	private static final AtomicLong SEQUENCE = new AtomicLong();

	/**
	 * Taken from a shared counter at construction, e.g. the third job made gives "a.b.MyJob#3", so
	 * no two instances share a name within one JVM.
	 */
	private final String jobName = getClass().getName() + "#" + SEQUENCE.incrementAndGet();

	public String getJobName() {
		return jobName;
	}

	public String getJobGroupName() {
		return getClass().getName();
	}

	/**
	 * The work of one run.
	 */
	public abstract void execute();

	/**
	 * When the job runs next.
	 * 
	 * @param now the current time
	 * @param lastFireTime when it last ran, null before the first run
	 * @return the next run time, or null when the job has no more runs
	 */
	protected abstract Date getNextFireTime(Date now, Date lastFireTime);
}
