/*
 * Checks the schedule jobs two ways: by asking a cron job and a fixed-interval job for their next
 * fire time from a given moment and last fire time, and by running jobs on the executor from
 * getInstance. The last test needs real time: it waits on latches for runs, shuts the repeating
 * job down by its name and group, then sleeps longer than one interval to see the run count stay
 * put. It also checks that a one-time job leaves the executor by itself after running.
 */
package com.dradetia.lorvero.framework.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class SchedulerExecutorTest {

	/**
	 * Builds a local-time moment in a fixed month; clear() zeroes the milliseconds, so the dates
	 * compare equal with assertEquals.
	 */
	private static Date at(int day, int hour, int minute) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(2020, Calendar.JANUARY, day, hour, minute, 0);
		return c.getTime();
	}

	@Test
	public void cronJobRunsDailyAtTheHour() {
		CommonSchedulerJob job = new CommonSchedulerJob("0 0 2 * * ?") {
			public void execute() {
			}
		};
		assertEquals(at(1, 2, 0), job.getNextFireTime(at(1, 1, 30), null));
		assertEquals(at(2, 2, 0), job.getNextFireTime(at(1, 3, 0), null));
		// the run at 02:00 that ends at once is not repeated the same second
		assertEquals(at(2, 2, 0), job.getNextFireTime(at(1, 2, 0), at(1, 2, 0)));
	}

	@Test
	public void fixedIntervalJobStopsAtItsEnd() {
		Date start = at(1, 10, 0);
		// Starts at 10:00, ends at 10:02 and fires every 60 seconds, so the fire times are 10:00,
		// 10:01 and 10:02; the end is inclusive, and the call after the last run gives null.
		FixedIntervalSchedulerJob job = new FixedIntervalSchedulerJob(start, at(1, 10, 2), 60) {
			public void execute() {
			}
		};
		assertEquals(start, job.getNextFireTime(at(1, 9, 0), null));
		assertEquals(at(1, 10, 1), job.getNextFireTime(start, start));
		assertEquals(at(1, 10, 2), job.getNextFireTime(at(1, 10, 1), at(1, 10, 1)));
		assertNull(job.getNextFireTime(at(1, 10, 2), at(1, 10, 2)));
	}

	@Test
	public void jobRunsUntilShutDownAndOneTimeJobLeaves() throws Exception {
		final AtomicInteger runs = new AtomicInteger();
		final CountDownLatch twice = new CountDownLatch(2);
		FixedIntervalSchedulerJob repeating = new FixedIntervalSchedulerJob(null, null, 1) {
			public void execute() {
				runs.incrementAndGet();
				twice.countDown();
			}
		};
		SchedulerExecutor executor = SchedulerExecutor.getInstance();
		executor.startScheduleJob(repeating);
		assertSame(repeating, executor.getSchedulerJob(repeating.getJobName(), repeating.getJobGroupName()));
		assertTrue(twice.await(5, TimeUnit.SECONDS));
		executor.shutdownSchedulerJob(repeating.getJobName(), repeating.getJobGroupName());
		assertNull(executor.getSchedulerJob(repeating.getJobName(), repeating.getJobGroupName()));
		int stopped = runs.get();
		Thread.sleep(1500);
		assertEquals(stopped, runs.get());

		final CountDownLatch ran = new CountDownLatch(1);
		OneTimeSchedulerJob once = new OneTimeSchedulerJob(null) {
			public void execute() {
				ran.countDown();
			}
		};
		executor.startScheduleJob(once);
		assertTrue(ran.await(5, TimeUnit.SECONDS));
		Thread.sleep(200);
		assertNull(executor.getSchedulerJob(once.getJobName(), once.getJobGroupName()));
	}
}
