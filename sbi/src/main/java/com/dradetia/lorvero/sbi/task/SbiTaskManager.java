/*
 * Lazily created single manager that starts and stops the server-ping and device-ping jobs, each
 * held in a static field. A start call does nothing while its job field is set, and stop closes
 * the job without clearing the field, so after a stop the same start call does not start a new
 * job.
 */
package com.dradetia.lorvero.sbi.task;

import com.dradetia.lorvero.sbi.bean.SbiContext;

import org.slf4j.Logger;

/**
 * PingService
 * 
 */
public class SbiTaskManager {
	private Logger logger = SbiContext.getLogger();

	private static SbiTaskManager manager;

	private static PingServerJob pingServerJob = null;
	private static PingNeJob pingNeJob = null;

	public static SbiTaskManager getInstance() {
		if (manager == null) {
			manager = new SbiTaskManager();
		}

		return manager;
	}

	private SbiTaskManager() {

	}

	public void startPingServer(int repertInterval, long maxPingFrequency) {
		if (pingServerJob != null) {
			return;
		}

		pingServerJob = new PingServerJob(repertInterval, maxPingFrequency);
		pingServerJob.start();
		logger.info("sbi start to ping server,deadTime=" + maxPingFrequency + "ms");
	}
	
	/**
	 * 启动ping来源网元定时任务
	 * @param repertInterval
	 */
	public void startPingNe(int repertInterval){
		if(pingNeJob != null){
			return;
		}
		
		pingNeJob = new PingNeJob(repertInterval);
		pingNeJob.start();
		logger.info("sbi start to ping ne,repertInterval=" + repertInterval+"ms");
	}

	public void stopPingServer() {
		// Also called from PingServerJob when it finds the server down.
		if (pingServerJob == null)
			return;

		pingServerJob.close();
		logger.info("sbi ping server stoped");
	}
	
	public void stopPingNe() {
		if (pingNeJob == null)
			return;

		pingNeJob.close();
		logger.info("sbi ping ne stoped");
	}
}
