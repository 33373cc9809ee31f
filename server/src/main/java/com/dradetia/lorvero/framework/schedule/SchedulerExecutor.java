/*
 * A process-wide singleton that keeps a registry of jobs keyed by group and name, one timer thread
 * that only waits for fire times, and a cached pool of worker threads that do the runs. Each
 * registered job is wrapped in an Entry. The Entry asks the job for its next fire time, schedules
 * a timer task for it, hands the run to a worker when it fires, and after the run asks again from
 * that fire time. Cancelling an Entry stops further scheduling, and a job whose next time is null
 * removes itself; all threads are daemons, so they never keep the JVM alive.
 */
package com.dradetia.lorvero.framework.schedule;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs the scheduled jobs of the process. A job is registered under its name and group until it
 * has no more runs or is shut down; starting a job under a name already registered replaces the
 * old one. Each run happens on a worker thread, and a job's next run is timed once its current
 * run has finished, so the runs of one job never overlap.
 */
public class SchedulerExecutor {

	private static final SchedulerExecutor INSTANCE = new SchedulerExecutor();

	private final Logger logger = LoggerFactory.getLogger("framework");

	private final Map<String, Entry> jobs = new ConcurrentHashMap<String, Entry>();

	/**
	 * One timer thread is enough because its tasks only hand work to the pool and return at once.
	 */
	private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(daemonThreads("scheduler-timer"));

	/**
	 * A cached pool grows as needed, so long runs of different jobs do not hold one another up.
	 */
	private final ExecutorService workers = Executors.newCachedThreadPool(daemonThreads("scheduler-job"));

	public static SchedulerExecutor getInstance() {
		return INSTANCE;
	}

	private SchedulerExecutor() {
	}

	public void startScheduleJob(SchedulerJob job) {
		String key = key(job.getJobName(), job.getJobGroupName());
		Entry entry = new Entry(job, key);
		// Putting before cancelling means the key is never briefly free; the old Entry's run in
		// progress still finishes but schedules nothing more.
		Entry old = jobs.put(key, entry);
		if (old != null) {
			old.cancel();
		}
		// A null last fire time asks the job for its first run.
		entry.scheduleNext(null);
	}

	/**
	 * @return the job registered under this name and group, or null
	 */
	public SchedulerJob getSchedulerJob(String jobName, String jobGroupName) {
		Entry entry = jobs.get(key(jobName, jobGroupName));
		return entry == null ? null : entry.job;
	}

	/**
	 * Whether no job is registered under this name and group (never started, finished or shut
	 * down).
	 */
	public boolean isShutdown(String jobName, String jobGroupName) {
		return getSchedulerJob(jobName, jobGroupName) == null;
	}

	/**
	 * Stops the job: a run in progress finishes, no other follows.
	 */
	public void shutdownSchedulerJob(String jobName, String jobGroupName) {
		Entry entry = jobs.remove(key(jobName, jobGroupName));
		if (entry != null) {
			entry.cancel();
		}
	}

	/**
	 * Times the registered job again from now, after a change of its settings (e.g. the
	 * interval). A job not registered is started.
	 */
	public void resetSchedulerJob(SchedulerJob job) {
		// The same job object gets a new Entry, so its last fire time is forgotten and timing
		// restarts, e.g. a FixedIntervalSchedulerJob whose start time is past runs at once.
		shutdownSchedulerJob(job.getJobName(), job.getJobGroupName());
		startScheduleJob(job);
	}

	private static String key(String jobName, String jobGroupName) {
		return jobGroupName + "/" + jobName;
	}

	private static ThreadFactory daemonThreads(final String prefix) {
		final AtomicInteger count = new AtomicInteger();
		return new ThreadFactory() {
			public Thread newThread(Runnable r) {
				// Numbered names such as "scheduler-job-1" tell the threads apart, and daemon
				// threads let the JVM exit with jobs still scheduled.
				Thread t = new Thread(r, prefix + "-" + count.incrementAndGet());
				t.setDaemon(true);
				return t;
			}
		};
	}

	private class Entry implements Runnable {
		private final SchedulerJob job;
		private final String key;
		/**
		 * volatile because the timer task and run read it without holding the lock.
		 */
		private volatile boolean cancelled = false;
		private volatile ScheduledFuture<?> future;
		/**
		 * Written under the Entry's lock in scheduleNext; run copies it before the job runs, since
		 * the next scheduling overwrites it.
		 */
		private Date fireTime;

		Entry(SchedulerJob job, String key) {
			this.job = job;
			this.key = key;
		}

		/**
		 * synchronized with cancel, so a cancel cannot slip between the check and the new schedule
		 * and leave a timer task that was never cancelled.
		 */
		synchronized void scheduleNext(Date lastFireTime) {
			if (cancelled) {
				return;
			}
			Date now = new Date();
			fireTime = job.getNextFireTime(now, lastFireTime);
			if (fireTime == null) {
				// The two-argument remove takes out only this Entry, so a job started again under
				// the same key is kept.
				jobs.remove(key, this);
				return;
			}
			future = timer.schedule(new Runnable() {
				public void run() {
					// Checked again when the timer fires, since cancel(false) does not stop a
					// timer task that has already started.
					if (!cancelled) {
						workers.execute(Entry.this);
					}
				}
			}, Math.max(0, fireTime.getTime() - now.getTime()), TimeUnit.MILLISECONDS);
		}

		synchronized void cancel() {
			cancelled = true;
			if (future != null) {
				// false lets a run already handed to a worker finish; the cancelled flag stops
				// whatever would follow it.
				future.cancel(false);
			}
		}

		public void run() {
			if (cancelled) {
				return;
			}
			// The planned time, not the actual start, is passed on, so a run that starts late does
			// not shift a fixed interval.
			Date thisFire = fireTime;
			try {
				// A paused fixed-interval job still passes through here and is rescheduled; only
				// execute is skipped.
				if (!(job instanceof FixedIntervalSchedulerJob && ((FixedIntervalSchedulerJob) job).isRunPaused())) {
					job.execute();
				}
			} catch (Throwable t) {
				logger.error("scheduler job " + key + " failed", t);
			}
			scheduleNext(thisFire);
		}
	}
}
