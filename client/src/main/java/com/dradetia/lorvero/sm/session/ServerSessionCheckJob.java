/*
 * Pings the server on a fixed interval through the SmFacade proxy and feeds each result into a
 * small state machine. Each run turns the ping result into a new active or dead state through
 * ServerStateFactory and links it to the state left by the previous run. It then lets change()
 * react to that pair, and keeps the result as lastState for the next run. start() hands the job to
 * the SchedulerExecutor singleton; close() asks it to shut the job down by its job name and group.
 */
package com.dradetia.lorvero.sm.session;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;
import com.dradetia.lorvero.interfaces.client.sm.SmFacade;

import java.util.Date;

import org.slf4j.Logger;

public class ServerSessionCheckJob extends FixedIntervalSchedulerJob {
	
	/**
	 * Stays null until the first run finishes, so the first state built has no predecessor and
	 * counts as a fresh start.
	 */
	private AbstractServerState lastState = null;
	private Logger logger = ClientContext.getLogManager().getLogger("sbiproxy");

	public ServerSessionCheckJob(int interval) {
		// Null start and end times are passed straight to FixedIntervalSchedulerJob, which decides
		// what they mean.
		super(null, null, interval);
	}
	
	public ServerSessionCheckJob(Date starttime, Date endtime, int interval) {
		super(starttime, endtime, interval);
	}
	
	public void start(){
		SchedulerExecutor.getInstance().startScheduleJob(this);
	}
	
	public void close() {
		SchedulerExecutor.getInstance().shutdownSchedulerJob(getJobName(), getJobGroupName());
	}
	public void execute(){
		boolean livable = isLivable();
		AbstractServerState curState = ServerStateFactory.createServerState(livable, lastState);
		
		// For both state types, change() returns curState itself, so newState is the object that
		// just saw the previous run's state.
		AbstractServerState newState = curState.change();
		// keep only the previous state, not the whole chain
		newState.setLastState(null);
		// The next run reads this object's fields, such as a dead state's failure count, through
		// its own lastState link.
		lastState = newState;

	}

	/**
	 * Any exception from ping() counts as a dead server; the failure is printed to stdout and also
	 * logged at error level.
	 */
	private boolean isLivable() {
		SmFacade smFacade = FacadeProxyFactory.getFacade(SmFacade.class);
		try {
			logger.debug("ping server start ,current time = " + new Date());
			smFacade.ping();
			return true;
		} catch (Exception ex) {
			System.out.println("ping server failed.");
			ClientContext.getLogManager().getLogger("sbiproxy").error("ping server failed.");
			return false;
		}
	}

	
}
