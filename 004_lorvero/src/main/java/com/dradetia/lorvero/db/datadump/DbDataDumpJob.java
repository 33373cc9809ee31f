/*
 * Runs a fixed-interval scheduled job for one DataDumpItem that trims a database source and may
 * save the removed rows to a CSV file. Each run reloads that item's rule from the DAO bean, so a
 * changed rule takes effect on the next run. A run stops early if the rule or data source is
 * missing, the rule is not enabled, or its start time is still ahead. Otherwise it deletes rows by
 * record count or by age, writes them out when the action is STORAGE, then sends a system
 * notification. The scheduler finds the job by the item's enum name and the fixed group name.
 */
package com.dradetia.lorvero.db.datadump;

import com.dradetia.lorvero.db.datadump.dao.DbDataDumpRuleDao;
import com.dradetia.lorvero.eqm.EqmContext;
import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRule;
import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpAction;
import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpCondition;
import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpItem;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.message.SystemAsyncEvent;
import com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob;
import com.dradetia.lorvero.framework.util.DateUtil;
import com.dradetia.lorvero.framework.util.FileUtils;

import java.io.File;
import java.util.Date;

public class DbDataDumpJob extends FixedIntervalSchedulerJob {
	public static String SCHEDULER_DBDUMP_JOB_GROUP = "db.datadump.group";
	
	/**
	 * The volatile field lets the scheduler's thread see the value set in the constructor.
	 */
	private volatile DataDumpItem dataDumpItem;
	
	public DbDataDumpJob(DataDumpItem dataDumpItem, int interval) {
		super(null, null, interval);
		this.dataDumpItem = dataDumpItem;
	}
	
	@Override
	public String getJobName() {
		return dataDumpItem.name();
	}
	
	@Override
	public String getJobGroupName() {
		return SCHEDULER_DBDUMP_JOB_GROUP;
	}
	
	/** (non-Javadoc)
	 * @see com.dradetia.lorvero.framework.schedule.FixedIntervalSchedulerJob#execute()
	 */
	@Override
	public void execute() {
		// Loading the rule on every run means the enable flag, start time, limits and file
		// location are read anew each time.
		DbDataDumpRule dbDataDumpRule = getDBDataDumpRuleDao().getDBDataDumpRule(dataDumpItem);
		if (dbDataDumpRule == null){
		    return;
		}
		
	    DbDataSource dbDatsource = DbDataDumpUtils.getDbDataSource(dbDataDumpRule.getDataDumpItem());
		if (dbDatsource == null){
		    return;
		}
		if (!validateDumpRule(dbDataDumpRule)){
		    return;
		}
		// The date follows the item name with no separator, so item X gives <location>/X<formatted
		// date>.csv.
		String fileName = dbDataDumpRule.getFileLocation() + File.separator + dbDataDumpRule.getDataDumpItem() + DateUtil.getCommonFormatDate(new Date(System.currentTimeMillis())) + ".csv";
		String [][] datas = null;
		String [] columns = null;
		// Only MAXRECORD_NUM and MAXDAY_NUM delete anything; any other condition leaves datas
		// null, so nothing is written but the message is still sent.
		if(dbDataDumpRule.getDbDataDumpRuleItem().getDataDumpCondition() == DataDumpCondition.MAXRECORD_NUM){
			int count = dbDatsource.getCurrentDataCount();
			// With 1200 rows and a limit of 1000, lastNum is 200 and those rows are deleted. With
			// 900 rows it is -100, and the run returns without sending any message.
			int lastNum = count - dbDataDumpRule.getDbDataDumpRuleItem().getValue().intValue();
			if (lastNum <= 0) { 
				return;
		 	}
			datas = dbDatsource.deleteAndReturnDataValuesByLastNum(lastNum);
			columns = 	dbDatsource.getDataColumns();
		}else if(dbDataDumpRule.getDbDataDumpRuleItem().getDataDumpCondition() == DataDumpCondition.MAXDAY_NUM){
			datas = dbDatsource.deleteAndReturnDataValuesByMaxDay(dbDataDumpRule.getDbDataDumpRuleItem().getValue());
			columns = 	dbDatsource.getDataColumns();
		}
		// Under any action other than STORAGE the deleted rows are removed without being saved.
		if (dbDataDumpRule.getDataDumpAction() == DataDumpAction.STORAGE && datas != null) {
			FileUtils.writeDataToCSVFile(fileName, columns, datas);
		}
		sendMessage(dbDataDumpRule);
	}
	
	private void sendMessage(DbDataDumpRule dbDataDumpRule){
		   String message = dbDataDumpRule.getDataDumpItem() + " " + dbDataDumpRule.getDataDumpAction() + " ";
	       SystemAsyncEvent event = new SystemAsyncEvent(null,message,"ems");
           event.setMessageType("system.message");
           event.setStatus("notification");
           event.setOutputConsole(true);
           event.setDescription("");
	       EqmContext.getMessageService().sendSystemMessage(event);
	}

	/**
	 * Start time is compared with System.currentTimeMillis, so it is read as epoch milliseconds; a
	 * null start time allows the run.
	 */
	private boolean validateDumpRule(DbDataDumpRule dbDataDumpRule){
	    if (dbDataDumpRule.getEnable() != Enable.ENABLE ){
	        return false;
	    }
        if (dbDataDumpRule.getStarttime() != null && dbDataDumpRule.getStarttime() > System.currentTimeMillis()){
            return false;
        }
	    return true;
	}
	
	private DbDataDumpRuleDao getDBDataDumpRuleDao(){
	    return (DbDataDumpRuleDao)BizContext.getBean("dbDataDumpRuleDao");
	}
}
