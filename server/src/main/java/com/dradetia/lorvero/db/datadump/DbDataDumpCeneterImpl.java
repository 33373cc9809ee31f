/*
 * Schedules, runs once, or stops database dump jobs, one per rule passed in. Recurring jobs are
 * found by the item's enum name in the dump job group, the same key DbDataDumpJob reports, so
 * execute and stop act on the same scheduler entry.
 */
package com.dradetia.lorvero.db.datadump;

import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRule;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;
import com.dradetia.lorvero.framework.schedule.SchedulerJob;

public class DbDataDumpCeneterImpl implements DbDataDumpCenter {

    @Override
    public void execute(DbDataDumpRule... dbDataDumpRules) {
        for (DbDataDumpRule dbDataDumpRule : dbDataDumpRules) {
            String jobName = dbDataDumpRule.getDataDumpItem().name();
            String jobGroupName = DbDataDumpJob.SCHEDULER_DBDUMP_JOB_GROUP;
            SchedulerJob schedulerJob = SchedulerExecutor.getInstance().getSchedulerJob(jobName, jobGroupName);
            // A job is scheduled only when none exists under this key, so calling execute twice
            // for one item leaves a single job and an existing job keeps its interval.
            if (schedulerJob == null) {
                // Interval in seconds: 24 * 60 * 60 = 86400, one day.
                DbDataDumpJob dbDataDumpJob = new DbDataDumpJob(dbDataDumpRule.getDataDumpItem(), 24 * 60 * 60);
                SchedulerExecutor.getInstance().startScheduleJob(dbDataDumpJob);
            }
        }
    }

    @Override
    public void executeNow(DbDataDumpRule... dbDataDumpRules) {
        for (DbDataDumpRule dbDataDumpRule : dbDataDumpRules) {
            Enable enable = dbDataDumpRule.getEnable();
            // Rules not set to Enable are skipped; existing jobs are not looked up here, so each
            // call builds and starts a new one-time job.
            if (Enable.Enable == enable) {
                Long startTime = dbDataDumpRule.getStarttime();
                OneTimeDbDataDumpJob oneTimeDbDataDumpJob = null;
                if (null != startTime) {
                    long currentTime = System.currentTimeMillis();
                    // Both values are epoch milliseconds; only a start time after now is passed to
                    // the job, while an equal, past or null time uses the constructor without it.
                    if (startTime > currentTime) {
                        oneTimeDbDataDumpJob = new OneTimeDbDataDumpJob(dbDataDumpRule, startTime);
                    } else {
                        oneTimeDbDataDumpJob = new OneTimeDbDataDumpJob(dbDataDumpRule);
                    }
                } else {
                    oneTimeDbDataDumpJob = new OneTimeDbDataDumpJob(dbDataDumpRule);
                }
                if (oneTimeDbDataDumpJob != null) {
                    SchedulerExecutor.getInstance().startScheduleJob(oneTimeDbDataDumpJob);
                }

            }
        }
    }

    @Override
    public void stop(DbDataDumpRule... dbDataDumpRules) {
        for (DbDataDumpRule dbDataDumpRule : dbDataDumpRules) {
            String jobName = dbDataDumpRule.getDataDumpItem().name();
            String jobGroupName = DbDataDumpJob.SCHEDULER_DBDUMP_JOB_GROUP;
            SchedulerJob schedulerJob = SchedulerExecutor.getInstance().getSchedulerJob(jobName, jobGroupName);
            // Items with no scheduled job are skipped, so stopping one that never started does
            // nothing.
            if (schedulerJob != null) {
                SchedulerExecutor.getInstance().shutdownSchedulerJob(jobName, jobGroupName);
            }
        }
    }

}
