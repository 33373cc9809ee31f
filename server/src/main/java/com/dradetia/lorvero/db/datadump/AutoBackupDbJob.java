/*
 * Scheduled job that, on each run, re-reads autobackupdb.properties. Unless AUTO_BACKUP_ENABLE is
 * "0", it asks the DbBackupService bean to back up into a file named after the current minute. The
 * service is fetched from BizContext once, in the constructor, so the bean must be available by
 * then. Any failure inside execute, a missing property included, is logged, and no exception
 * leaves the method.
 */
package com.dradetia.lorvero.db.datadump;

import com.dradetia.lorvero.cm.CmContext;
import com.dradetia.lorvero.db.datadump.service.DbBackupService;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.resource.FileLoader;
import com.dradetia.lorvero.framework.schedule.CommonSchedulerJob;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Properties;

import org.apache.commons.lang.time.DateFormatUtils;
import org.slf4j.Logger;

public class AutoBackupDbJob extends CommonSchedulerJob{
	public static final String AUTO_BACKUP_ENABLE="AUTO_BACKUP_ENABLE";
	public static final String AUTO_BACKUP_HOUR = "AUTO_BACKUP_HOUR";
	
	private final Logger logger = CmContext.getLogger();
	
	private DbBackupService dbBackupService= null;
	
	private  Properties getAutoBackDbParameters(){
		String path = "classpath:resource/META-INF/config/autobackupdb.properties";
		InputStream inputStream = FileLoader.getInputStream(path);
		Properties properties = new Properties();
		try {
			// If loading fails, the trace is printed and the properties come back empty, so the
			// lookups in execute find nothing.
			properties.load(inputStream);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return properties;
	}

	public AutoBackupDbJob(String cronTrigger) {
		super(cronTrigger);
		this.dbBackupService = (DbBackupService) BizContext.getBean("dbBackupService");
	}
	@Override
	public void execute() {
		try{
			Properties properties = getAutoBackDbParameters();
			// A missing key yields null, and the resulting NullPointerException is logged by the
			// catch below. Any value other than "0", even a blank one, turns the backup on.
			String enable = properties.get(AUTO_BACKUP_ENABLE).toString().trim();
			if(!"0".equals(enable)){
				// The pattern yyyyMMddHHmm has minute precision, so two runs within the same
				// minute produce the same file name.
				String file = "db_backup_"+DateFormatUtils.format(new Date(), "yyyyMMddHHmm")+".sql";
			    dbBackupService.backupDB(file);
			    logger.info("AUTO_BACKUP success!");
			}else{
				logger.info("AUTO_BACKUP_ENABLE == 0,exit");
			}
		}catch(Exception e){
			logger.error(e.getMessage(),e);
		}
	}
	
}
