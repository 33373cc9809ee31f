/*
 * Trims one dump rule's data source in a single run. execute looks up the source for the rule's
 * item and deletes rows beyond a record-count limit or older than a day limit. When the action is
 * STORAGE it writes those rows to a timestamped CSV, and it then sends a system notification
 * naming the item and action.
 */
package com.dradetia.lorvero.db.datadump;

import com.dradetia.lorvero.eqm.EqmContext;
import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRule;
import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpAction;
import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpCondition;
import com.dradetia.lorvero.framework.message.SystemAsyncEvent;
import com.dradetia.lorvero.framework.schedule.OneTimeSchedulerJob;
import com.dradetia.lorvero.framework.util.DateUtil;
import com.dradetia.lorvero.framework.util.FileUtils;

import java.io.File;
import java.util.Date;

public class OneTimeDbDataDumpJob extends OneTimeSchedulerJob{

	/**
	 * The rule supplies the item, file location, condition, limit value and action that execute
	 * reads.
	 */
	private DbDataDumpRule dbDataDumpRule;
	
	/**
	 * Passes no start date to the parent job.
	 */
	public OneTimeDbDataDumpJob(DbDataDumpRule dbDataDumpRule){
		super(null);
		this.dbDataDumpRule = dbDataDumpRule;
		
	}
	
	/**
	 * startTime is in epoch milliseconds and becomes the parent's start date.
	 */
	public OneTimeDbDataDumpJob(DbDataDumpRule dbDataDumpRule, long startTime){
		super(new Date(startTime));
		this.dbDataDumpRule = dbDataDumpRule;
		
	}
	public void execute() {
		DbDataSource dbDataSource = DbDataDumpUtils.getDbDataSource(dbDataDumpRule.getDataDumpItem());
		// With no data source nothing is deleted and no notification is sent.
		if(dbDataSource==null){
			return;
		}
		// The name is the rule's location, then the item, then the current date as formatted by
		// DateUtil, then ".csv".
		String fileName = dbDataDumpRule.getFileLocation()+File.separator
						  +dbDataDumpRule.getDataDumpItem() +DateUtil.getCommonFormatDate(new Date(System.currentTimeMillis())) + ".csv";
		
			if(dbDataDumpRule.getDbDataDumpRuleItem().getDataDumpCondition() == DataDumpCondition.MAXRECORD_NUM){
				int count = dbDataSource.getCurrentDataCount();
				// At or under the limit the job returns before deleting or notifying. Above it
				// only the surplus goes: for example, 1200 rows with a limit of 1000 passes 200.
				if(count <= dbDataDumpRule.getDbDataDumpRuleItem().getValue()) return;
				String[][] values =dbDataSource.deleteAndReturnDataValuesByLastNum(count-dbDataDumpRule.getDbDataDumpRuleItem().getValue());
				String[] columns = dbDataSource.getDataColumns();
				// Columns are read after the delete, and any action other than STORAGE discards
				// the deleted rows.
				if (dbDataDumpRule.getDataDumpAction() == DataDumpAction.STORAGE) {
					FileUtils.writeDataToCSVFile(fileName, columns, values);
				}
			}else if(dbDataDumpRule.getDbDataDumpRuleItem().getDataDumpCondition() == DataDumpCondition.MAXDAY_NUM){
				String[][] values = dbDataSource.deleteAndReturnDataValuesByMaxDay(dbDataDumpRule.getDbDataDumpRuleItem().getValue());
				String[] columns = dbDataSource.getDataColumns();
				if (dbDataDumpRule.getDataDumpAction() == DataDumpAction.STORAGE) {
					FileUtils.writeDataToCSVFile(fileName, columns, values);
				}
			}
			// Also reached when the condition matches neither branch, in which case nothing was
			// deleted.
			sendMessage(dbDataDumpRule);	

	}

	private void sendMessage(DbDataDumpRule dbDataDumpRule){
		// The message is the item and the action, each followed by a space.
		String message = dbDataDumpRule.getDataDumpItem()+" "+dbDataDumpRule.getDataDumpAction()+" ";
		SystemAsyncEvent event = new SystemAsyncEvent(null, message,"ems");
		event.setMessageType("system.message");
		event.setStatus("notification");
		event.setOutputConsole(true); 
		event.setDescription("");
		EqmContext.getMessageService().sendSystemMessage(event);
	}
}
