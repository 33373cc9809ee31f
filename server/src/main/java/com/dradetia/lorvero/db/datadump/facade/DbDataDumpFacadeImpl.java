/*
 * Client-facing entry for data dump rules and database backups that forwards each call to the
 * injected DbDataDumpService or DbBackupService. Both setters must have run before any call, or
 * the forwarding hits a null field.
 */
package com.dradetia.lorvero.db.datadump.facade;

import com.dradetia.lorvero.db.datadump.service.DbBackupService;
import com.dradetia.lorvero.db.datadump.service.DbDataDumpService;
import com.dradetia.lorvero.framework.bo.db.datadump.AutoBackupDbItem;
import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRule;
import com.dradetia.lorvero.interfaces.client.db.DbDataDumpFacade;

import java.util.List;

public class DbDataDumpFacadeImpl implements DbDataDumpFacade {

	private DbDataDumpService dbDataDumpService;
	private DbBackupService dbBackupService;
	public void setDbDataDumpService(DbDataDumpService dbDataDumpService) {
		this.dbDataDumpService = dbDataDumpService;
	}
	
	public void setDbBackupService(DbBackupService dbBackupService){
		this.dbBackupService = dbBackupService;
	}

	@Override
	public void executeNow(DbDataDumpRule... dbDataDumpRules) {
		dbDataDumpService.executeNow(dbDataDumpRules);
		
	}

	@Override
	public void updateDbDataDumpRules(DbDataDumpRule... dbDataDumpRules) {
		dbDataDumpService.updateDbDataDumpRules(dbDataDumpRules);
		// The rules run right after saving, so changed limits act without waiting for the
		// schedule. If the save throws, nothing runs.
		dbDataDumpService.executeNow(dbDataDumpRules);
		
	}

	@Override
	public List<DbDataDumpRule> getDbDataDumpRules() {
		return dbDataDumpService.getDbDataDumpRules();
	}

	@Override
	public void backupDB(String file) {
		// Takes a name only. DbBackupServiceImpl places it under its sql folder and rejects names
		// with shell control characters or names that leave that folder.
		dbBackupService.backupDB(file);
	}

	@Override
	public String[] getBackupFiles() {
		
		// The last element is the backup folder's path, not a file.
		return dbBackupService.getBackupFiles();
	}

	@Override
	public void restoreDB(String file) {
		dbBackupService.restoreDB(file);
		
	}

	@Override
	public AutoBackupDbItem getAutoBackuDbValue() {
		return dbBackupService.getAutoBackuDbValue();
	}

	@Override
	public boolean configAutoBackuDb(AutoBackupDbItem item) {

		// Returns false when the settings could not be written or the backup manager restart
		// failed.
		return dbBackupService.configAutoBackuDb(item);
	}

	

}
