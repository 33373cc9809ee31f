/*
 * Runs on every tick of a fixed-interval scheduler and does nothing until BizContext reports the
 * server as stopped. Once it does, it shuts down in a set order: the Spring context first, then
 * StopServer, then the JVM.
 */
package com.dradetia.lorvero.framework.sys;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.launch.StopServer;
import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Watches the stop flag that EmsMgrFacade.shutdown sets. Once it is set, the Spring context is
 * closed (beans are destroyed, the RMI facades unexported), the external processes are stopped
 * through StopServer and the server process ends.
 */
public class CheckServerStopFlagJob extends FixedIntervalSchedulerJob {

	private static final int INTERVAL = 2;

	public CheckServerStopFlagJob() {
		super(null, null, INTERVAL);
	}

	@Override
	public void execute() {
		if (!BizContext.isServerStopped()) {
			return;
		}
		BizContext.getLogger().info("server stop flag is set, the server stops");
		try {
			ApplicationContext ctx = BizContext.getCtx();
			if (ctx instanceof ConfigurableApplicationContext) {
				((ConfigurableApplicationContext) ctx).close();
			}
		} catch (Exception ex) {
			// A failed close is only logged, so the external processes are still stopped and the
			// process still ends.
			BizContext.getLogger().error("close application context failed", ex);
		}
		try {
			// System.exit sits in finally, so the JVM ends even when StopServer throws.
			new StopServer().execute(null);
		} finally {
			System.exit(0);
		}
	}
}
