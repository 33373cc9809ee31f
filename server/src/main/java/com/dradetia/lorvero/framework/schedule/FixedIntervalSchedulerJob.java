/*
 * Computes its next run from the last one plus the interval, clamped to now, and ends the job by
 * returning null once the next run would pass the end time. The executor checks isRunPaused before
 * each run, so pausing skips the work without unregistering the job.
 */
package com.dradetia.lorvero.framework.schedule;

import java.util.Date;

/**
 * Runs every interval seconds from the start time (now when null) until the end time (never
 * ends when null). Subclasses may change the three before the job is started. While paused the
 * runs happen but do nothing.
 */
public abstract class FixedIntervalSchedulerJob extends SchedulerJob {

	protected Date starttime;

	protected Date endtime;

	/** Seconds between runs. */
	protected volatile int interval;

	private volatile boolean paused = false;

	/**
	 * @param starttime first run, null for now
	 * @param endtime no run after it, null for none
	 * @param interval seconds between runs
	 */
	public FixedIntervalSchedulerJob(Date starttime, Date endtime, Integer interval) {
		this.starttime = starttime;
		this.endtime = endtime;
		// Unboxing means a null interval throws NullPointerException here.
		this.interval = interval;
	}

	public Integer getInterval() {
		return interval;
	}

	/**
	 * Takes effect when the executor resets the job.
	 */
	public void setInterval(int interval) {
		this.interval = interval;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	boolean isRunPaused() {
		return paused;
	}

	@Override
	protected Date getNextFireTime(Date now, Date lastFireTime) {
		Date next;
		if (lastFireTime == null) {
			next = (starttime == null || starttime.before(now)) ? now : starttime;
		} else {
			// Multiplying by 1000L makes the product long, so large intervals do not overflow int;
			// e.g. a last run at 10:00:00 with interval 60 gives 10:01:00, or now if that is
			// already past.
			next = new Date(lastFireTime.getTime() + interval * 1000L);
			if (next.before(now)) {
				next = now;
			}
		}
		if (endtime != null && next.after(endtime)) {
			return null;
		}
		return next;
	}
}
