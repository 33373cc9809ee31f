/*
 * Answers each next-time question from a CronSequenceGenerator built once in the constructor in
 * the JVM's default time zone, so a bad expression throws IllegalArgumentException there, before
 * the job is ever started.
 */
package com.dradetia.lorvero.framework.schedule;

import java.util.Date;
import java.util.TimeZone;

import org.springframework.scheduling.support.CronSequenceGenerator;

/**
 * Runs at the times of a cron expression in the six-field form "second minute hour day month
 * weekday", e.g. "0 0 2 * * ?" every day at 02:00 (local time).
 */
public abstract class CommonSchedulerJob extends SchedulerJob {

	private final String cronTrigger;

	private final CronSequenceGenerator sequence;

	public CommonSchedulerJob(String cronTrigger) {
		this.cronTrigger = cronTrigger;
		this.sequence = new CronSequenceGenerator(cronTrigger, TimeZone.getDefault());
	}

	public String getCronTrigger() {
		return cronTrigger;
	}

	@Override
	protected Date getNextFireTime(Date now, Date lastFireTime) {
		// Counting from the later of now and the last run skips the times missed while a run was
		// late, instead of firing them in a burst.
		Date from = (lastFireTime == null || lastFireTime.before(now)) ? now : lastFireTime;
		return sequence.next(from);
	}
}
