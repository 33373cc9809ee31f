/*
 * Keeps one stored dump rule per DataDumpItem and hands the rules to DbDataDumpCenter to run. On
 * init it walks every item, creates and saves a default rule for any item without one, and passes
 * each rule to the center. Both setters must have been called before init. The class also reports
 * rules with their live record counts and deletes the rows tied to a given source, optionally
 * saving them to CSV.
 */
package com.dradetia.lorvero.db.datadump.service.impl;

import com.dradetia.lorvero.db.datadump.DbDataDumpCenter;
import com.dradetia.lorvero.db.datadump.DbDataDumpUtils;
import com.dradetia.lorvero.db.datadump.DbDataSource;
import com.dradetia.lorvero.db.datadump.dao.DbDataDumpRuleDao;
import com.dradetia.lorvero.db.datadump.service.DbDataDumpService;
import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRule;
import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpAction;
import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpItem;
import com.dradetia.lorvero.framework.util.DateUtil;
import com.dradetia.lorvero.framework.util.FileUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class DbDataDumpServiceImpl implements DbDataDumpService {


	private DbDataDumpCenter dbDataDumpCenter;
	private DbDataDumpRuleDao dbDataDumpRuleDao;
	


	/**
	 * Nothing to release.
	 */
	@Override
	public void destroy() {
	}

	@Override
	public boolean init() {
		executeDataDumpSchedulerTask();
		// Always reports success; exceptions from the DAO or the center propagate.
		return true;
	}
	
	private void executeDataDumpSchedulerTask(){
		for (DataDumpItem dataDumpItem : DataDumpItem.values()) {
			DbDataDumpRule dbDataDumpRule =dbDataDumpRuleDao.getDBDataDumpRule(dataDumpItem);
			if(dbDataDumpRule==null){
				// A new default rule gets only the default dump location and its item; its other
				// fields keep the entity's defaults.
				dbDataDumpRule = new DbDataDumpRule();
				dbDataDumpRule.setFileLocation(DbDataDumpUtils.getDumpFileLocation());
				dbDataDumpRule.setDataDumpItem(dataDumpItem);
				dbDataDumpRuleDao.saveEntity(dbDataDumpRule);
			}
			// Stored and newly created rules alike are passed on.
			dbDataDumpCenter.execute(dbDataDumpRule);
		}
	}
	public void setDbDataDumpCenter(DbDataDumpCenter dbDataDumpCenter) {
		this.dbDataDumpCenter = dbDataDumpCenter;
	}



	public void setDbDataDumpRuleDao(DbDataDumpRuleDao dbDataDumpRuleDao) {
		this.dbDataDumpRuleDao = dbDataDumpRuleDao;
	}

	@Override
	public void executeNow(DbDataDumpRule... dbDataDumpRules) {
		dbDataDumpCenter.executeNow(dbDataDumpRules);
		
	}

	

	

	@Override
	public void updateDbDataDumpRules(DbDataDumpRule... dbDataDumpRules) {
			// Arrays.asList keeps the array order, and an empty call passes an empty list.
			dbDataDumpRuleDao.updateBatch(Arrays
					.asList(dbDataDumpRules));
	}



	@Override
	public List<DbDataDumpRule> getDbDataDumpRules() {
		List<DbDataDumpRule> dbDataDumpRules = dbDataDumpRuleDao.getAllEntities();
		for (DbDataDumpRule dbDataDumpRule : dbDataDumpRules) {
			DbDataSource dbDataSource = DbDataDumpUtils.getDbDataSource(dbDataDumpRule.getDataDumpItem());
			// The count is set on the returned objects but not saved here.
			dbDataDumpRule.setCurrentRecordNum(dbDataSource.getCurrentDataCount());
		}
		return dbDataDumpRules;
	}

	@Override
	public void dumpData(DataDumpItem dataDumpItem, DataDumpAction dataDumpAction, Object source) {
		
		DbDataSource dbDataSource = DbDataDumpUtils.getDbDataSource(dataDumpItem);
		String[][] datas = dbDataSource.deleteAndReturnDataValuesBySource(source);
		// Rows are deleted whatever the action. They are written out only for STORAGE, and only
		// when a non-null result came back.
		if(dataDumpAction==DataDumpAction.STORAGE&&datas!=null){
			String[] columns = dbDataSource.getDataColumns();
			// Uses the default dump location rather than any rule's location, with the same name
			// pattern as OneTimeDbDataDumpJob.
			String fileName = DbDataDumpUtils.getDumpFileLocation()+File.separator
					  +dataDumpItem.name() +DateUtil.getCommonFormatDate(new Date(System.currentTimeMillis())) + ".csv";
			FileUtils.writeDataToCSVFile(fileName, columns, datas);
		}
	}


}
