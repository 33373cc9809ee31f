/*
 * Periodic job that logs out sessions idle longer than a timeout. start registers it with the
 * SchedulerExecutor singleton, which runs execute at the fixed interval, and close shuts it down
 * by job name and group. setSessionService must be called before the first run, because execute
 * reads all sessions from that service and logs each one out through it.
 */
package com.dradetia.lorvero.framework.session;

import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;

import java.util.Collection;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SessionStateDetectSchedulerJob extends
        FixedIntervalSchedulerJob {

    private long timeoutMs;

    private SessionService sessionService;

    private final Logger logger = LoggerFactory.getLogger("framework");

    public SessionStateDetectSchedulerJob(int interval, int timeout) {
        super(null, null, interval);
        // The timeout arrives in seconds and is kept in milliseconds, so 30 becomes 30000.
        this.timeoutMs = timeout * 1000;
    }

    public void start() {
        SchedulerExecutor.getInstance().startScheduleJob(this);
    }

    public void close() {
        logger.info("SessionStateDetectSchedulerJob will shutdown "
                + "the job of " + getJobName() + "/" + getJobGroupName());
        SchedulerExecutor.getInstance().shutdownSchedulerJob(getJobName(),
                getJobGroupName());
    }

    public void setSessionService(SessionService sessionService) {
        this.sessionService = sessionService;
    }

    @Override
    public void execute() {
        Collection<Session> sessions = sessionService.getAllSessions();
        // One timestamp is taken for the whole pass, so every session is measured against the same
        // instant.
        long now = System.currentTimeMillis();
        for (Session session : sessions) {
            logger.info("session id = " + session.getSessionId() + " owner = "
                    + session.getOwner() + "\n now time = " + new Date(now)
                    + "\n last time = "
                    + new Date(session.getLastActivetime()) + "\n diff = "
                    + (now - session.getLastActivetime()));
            // The comparison is strict: with timeoutMs 30000, a session last active exactly 30000
            // ms ago is kept and one at 30001 ms is logged out. The state is marked Timeout before
            // logout is called with a null parameter.
            if (now - session.getLastActivetime() > timeoutMs) {
                session.setSessionState(SessionState.Timeout);
                sessionService.logout(session.getSessionId(), null);
                logger.info(session.toString()
                        + "has been kicked out from current system");
            }
        }
    }
}
