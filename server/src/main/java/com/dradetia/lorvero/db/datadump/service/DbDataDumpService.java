/*
 * Contract for managing data dump rules: storing and listing them, running them immediately, and
 * dumping the rows tied to a given source.
 */
package com.dradetia.lorvero.db.datadump.service;

import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRule;
import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpAction;
import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpItem;
import com.dradetia.lorvero.framework.service.BaseService;

import java.util.List;

public interface DbDataDumpService extends BaseService {

	/**
	 * Only persists the rules; the facade calls executeNow afterwards.
	 */
	public void updateDbDataDumpRules(DbDataDumpRule... dbDataDumpRules);

	/**立即执行某条记录的动作
	 */
	public void executeNow(DbDataDumpRule... dbDataDumpRules);


	public List<DbDataDumpRule> getDbDataDumpRules();

	/**
	 * Deletes the rows tied to source and, for STORAGE, writes them to CSV.
	 */
	public void dumpData(DataDumpItem dataDumpItem, DataDumpAction dataDumpAction, Object source);

}
