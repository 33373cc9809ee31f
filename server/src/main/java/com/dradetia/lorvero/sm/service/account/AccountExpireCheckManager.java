/*
 * Owns the daily expiry-check job. init creates the job and registers it with the shared
 * SchedulerExecutor, and destroy shuts it down by its job name and group. destroy relies on init
 * having run first, since the job field starts as null.
 */
package com.dradetia.lorvero.sm.service.account;

import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;

public class AccountExpireCheckManager {

    private AccountExpireCheckFixedJob dailyCheckExpiredJob = null;

    public void init() {
        // 每天凌晨检查过期用户和过期密码。
        dailyCheckExpiredJob = new AccountExpireCheckFixedJob("0 0 0 * * ?");
        SchedulerExecutor.getInstance().startScheduleJob(dailyCheckExpiredJob);
    }

    public void destroy() {
        SchedulerExecutor.getInstance().
                shutdownSchedulerJob(dailyCheckExpiredJob.getJobName(), dailyCheckExpiredJob.getJobGroupName());
    }
}
