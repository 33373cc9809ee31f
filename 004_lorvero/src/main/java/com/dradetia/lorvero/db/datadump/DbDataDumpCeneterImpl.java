package com.dradetia.lorvero.db.datadump;

import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRule;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;
import com.dradetia.lorvero.framework.schedule.SchedulerJob;

public class DbDataDumpCeneterImpl implements DbDataDumpCenter {

	/**
	 * <p>Method: execute.</p>
	 * <p>Description: start up a scheduler job to dump data, you can stop it by calling the method stop at any time.
	 */
	@Override
    public void execute(DbDataDumpRule... dbDataDumpRules) {
		// Jobs are looked up by the item's enum name within the dump group. An item that already
		// has a job is left untouched, so each item gets at most one repeating job.
		for (DbDataDumpRule dbDataDumpRule : dbDataDumpRules) {
			String jobName = dbDataDumpRule.getDataDumpItem().name();			
			String jobGroupName = DbDataDumpJob.SCHEDULER_DBDUMP_JOB_GROUP;
			SchedulerJob schedulerJob = SchedulerExecutor.getInstance().getSchedulerJob(jobName, jobGroupName);
			if (schedulerJob == null) {
				// Enable and start time are not checked here; the job checks them on every run.
				// Every item gets the same interval.
				DbDataDumpJob dbDataDumpJob = new DbDataDumpJob(dbDataDumpRule.getDataDumpItem(), 86400);
				SchedulerExecutor.getInstance().startScheduleJob(dbDataDumpJob);
			}
		}
	}

	/**
	 * <p>Method: executeNow.</p>
	 * <p>Description: if the db data dump rule enable and the start time not reached, it will start up a db data dump job which will dump data after the start time,
	 * You can stop the job by calling method stop() at any time. The job will dump data immediately if there is no start time set.
	 * 
	 */
	@Override
    public void executeNow(DbDataDumpRule... dbDataDumpRules) {
		for (DbDataDumpRule dbDataDumpRule : dbDataDumpRules) {
			Enable enable = dbDataDumpRule.getEnable();
			if (Enable.ENABLE == enable) {
				Long startTime = dbDataDumpRule.getStarttime();
				OneTimeDbDataDumpJob oneTimeDbDataDumpJob = null;
				if (null != startTime) {
					long currentTime = System.currentTimeMillis();
					// A start time at or before now, like no start time, runs without delay.
					if (startTime > currentTime) {
						oneTimeDbDataDumpJob = new OneTimeDbDataDumpJob(
								dbDataDumpRule, startTime.longValue());
					} else {
						oneTimeDbDataDumpJob = new OneTimeDbDataDumpJob(
								dbDataDumpRule);
					}
				} else {
					oneTimeDbDataDumpJob = new OneTimeDbDataDumpJob(
							dbDataDumpRule);
				}
				if (oneTimeDbDataDumpJob != null) {
					SchedulerExecutor.getInstance().startScheduleJob(
							oneTimeDbDataDumpJob);
				}
			}
		}
	}

	/**
	 * <p>Method: stop.</p>
	 * The job will stop immediately if it has been started, otherwise nothing would be taken.
	 */
	@Override
    public void stop(DbDataDumpRule... dbDataDumpRules) {
		for (DbDataDumpRule dbDataDumpRule : dbDataDumpRules) {
			String jobName = dbDataDumpRule.getDataDumpItem().name();
			String jobGroupName = DbDataDumpJob.SCHEDULER_DBDUMP_JOB_GROUP;
			SchedulerJob schedulerJob = SchedulerExecutor.getInstance().getSchedulerJob(
					jobName, jobGroupName);
			// Items with no job under this name are skipped, so stopping twice has no further
			// effect.
			if (schedulerJob != null) {
				SchedulerExecutor.getInstance().shutdownSchedulerJob(
						jobName, jobGroupName);
			}
		}
	}

}
