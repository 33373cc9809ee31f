/*
 * Lazily created single instance that schedules AutoBackupDbJob once a day at the hour given by
 * AUTO_BACKUP_HOUR, and removes it again. start reads the hour, builds a six-field cron string
 * with seconds first and hands the job to SchedulerExecutor. destroy removes the job by its name
 * and group, and does nothing if start never ran.
 */
package com.dradetia.lorvero.db.datadump;

import com.dradetia.lorvero.framework.resource.FileLoader;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AutoBackupDbManager {
	private static AutoBackupDbManager autoBackupDbManager = null;

	public static AutoBackupDbManager getInstance() {
		if (null == autoBackupDbManager) {
			autoBackupDbManager = new AutoBackupDbManager();
		}
		return autoBackupDbManager;
	}

	private  Properties getAutoBackDbParameters(){
		String path = "classpath:resource/META-INF/config/autobackupdb.properties";
		InputStream inputStream = FileLoader.getInputStream(path);
		Properties properties = new Properties();
		try {
			properties.load(inputStream);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return properties;
	}
	private AutoBackupDbJob autoBackupDbJob = null;

	public void start() {
		// A missing AUTO_BACKUP_HOUR throws a NullPointerException out of start; the value is
		// placed in the hour field exactly as written.
		String hour = getAutoBackDbParameters().get(AutoBackupDbJob.AUTO_BACKUP_HOUR).toString().trim();
		// An hour of 3 gives "0 0 3 * * ?", meaning second 0, minute 0, hour 3, every day.
		String cron = "0 0 "+hour+" * * ?";  //每天在配置的小时执行一次
		autoBackupDbJob = new AutoBackupDbJob(cron);
		SchedulerExecutor.getInstance().startScheduleJob(autoBackupDbJob);
	}

	public void destroy() {
		if (null == autoBackupDbJob) {
			return;
		}
		SchedulerExecutor.getInstance().shutdownSchedulerJob(autoBackupDbJob.getJobName(),
				autoBackupDbJob.getJobGroupName());
	}
}
