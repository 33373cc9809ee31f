/*
 * Fixed-interval scheduler job whose run period comes from the constructor argument.
 */
package com.dradetia.lorvero.eqm.poller;

import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;

public class OnuPoller extends FixedIntervalSchedulerJob {
    private static final int interval = 1800;
    public OnuPoller(int interval) {
        super(null, null, interval);
    }
    public void execute() {
    }
}
