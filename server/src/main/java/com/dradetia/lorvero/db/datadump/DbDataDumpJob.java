/*
 * Fixed-interval scheduled job that trims the data behind one DataDumpItem according to its rule,
 * optionally saves the removed rows to CSV, and announces the run. On each run it reloads the rule
 * from the DbDataDumpRuleDao bean and instantiates the item's DbDataSource by class name. It then
 * checks that the rule is enabled and has started. Finally it deletes either the rows over a
 * record limit or those selected by a day limit. The job name is the item name, so within
 * SCHEDULER_DBDUMP_JOB_GROUP each item maps to one job.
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

public class DbDataDumpJob extends FixedIntervalSchedulerJob{

    public static String SCHEDULER_DBDUMP_JOB_GROUP = "db.datadump.group";
    private volatile DataDumpItem dataDumpItem;
    /**
     * @param dataDumpItem
     * @param interval
     *            in seconds
     */
    public DbDataDumpJob(DataDumpItem dataDumpItem,int interval){
        // The name arguments are null because getJobName and getJobGroupName are overridden below;
        // the interval is in seconds.
        super(null, null, interval);
        this.dataDumpItem = dataDumpItem;
    }
    // DbDataDumpCeneterImpl finds and stops the job by the item name in this group.
    @Override
    public String getJobName() {
        return dataDumpItem.name();
    }
    @Override
    public String getJobGroupName() {
        return SCHEDULER_DBDUMP_JOB_GROUP;
    }
    @Override
    public void execute() {
        DbDataDumpRuleDao dbDataDumpRuleDao = getDBDataDumpRuleDao();
        // The rule is looked up fresh on every run, so rule edits take effect at the next tick;
        // with no rule, the run ends silently.
        DbDataDumpRule dbDataDumpRule = dbDataDumpRuleDao.getDBDataDumpRule(this.dataDumpItem);
        if (dbDataDumpRule == null) { return; }

        // The source comes from the item stored on the rule, not from this job's field.
        DbDataSource dbDatsource = DbDataDumpUtils.getDbDataSource(dbDataDumpRule.getDataDumpItem());
        if (dbDatsource == null) { return; }
        
        boolean validate = validateDumpRule(dbDataDumpRule);

        if (!validate) {
            return;
        }

        // The name is the file location, a separator, the item name, the formatted time and
        // ".csv"; it is built even when nothing ends up written.
        String fileName = dbDataDumpRule.getFileLocation() + File.separator + dbDataDumpRule.getDataDumpItem()
                + DateUtil.getCommonFormatDate(new Date(System.currentTimeMillis())) + ".csv";
        // deal data
        String[][] datas = null;
        String[] columns = null;

        if (dbDataDumpRule.getDbDataDumpRuleItem().getDataDumpCondition() == DataDumpCondition.MAXRECORD_NUM) {
            int count = dbDatsource.getCurrentDataCount();
            // For example, 1200 rows with a limit of 1000 gives lastNum 200; at or under the limit
            // the run ends without deleting anything or sending a message.
            int lastNum = count - dbDataDumpRule.getDbDataDumpRuleItem().getValue();

            if (lastNum <= 0) { return; }

            datas = dbDatsource.deleteAndReturnDataValuesByLastNum(lastNum);
            columns = dbDatsource.getDataColumns();

        } else if (dbDataDumpRule.getDbDataDumpRuleItem().getDataDumpCondition() == DataDumpCondition.MAXDAY_NUM) {
            // The rule value is passed as the day count. Any other condition leaves datas null, so
            // nothing is written, but the message is still sent.
            datas = dbDatsource.deleteAndReturnDataValuesByMaxDay(dbDataDumpRule.getDbDataDumpRuleItem().getValue());
            columns = dbDatsource.getDataColumns();
        }
        
        // Only STORAGE saves the rows removed above; with any other action they are not kept.
        if(dbDataDumpRule.getDataDumpAction() == DataDumpAction.STORAGE){
           if(datas != null){
               FileUtils.writeDataToCSVFile(fileName, columns, datas);
           }
        }
        
        this.sendMessage(dbDataDumpRule);
        
    }

    
    private void sendMessage(DbDataDumpRule dbDataDumpRule){
        // Produces the item name, the action and a trailing space, for example "<item> STORAGE ".
        String message = dbDataDumpRule.getDataDumpItem()+ " "+dbDataDumpRule.getDataDumpAction() +" ";

        SystemAsyncEvent event = new SystemAsyncEvent(null,message,"ems");
        event.setMessageType("system.message");
        event.setStatus("notification");
        event.setOutputConsole(true);
        event.setDescription("");   
        EqmContext.getMessageService().sendSystemMessage(event);
    }
    
    private boolean validateDumpRule(DbDataDumpRule dbDataDumpRule) {

        // Only Enable.Enable passes. A start time in epoch milliseconds that lies in the future
        // postpones dumping, and a null start time means no delay.
        if (dbDataDumpRule.getEnable() != Enable.Enable) { return false; }

        if (dbDataDumpRule.getStarttime() != null
                && (dbDataDumpRule.getStarttime() > System.currentTimeMillis())) { return false; }

        return true;
    }
    private DbDataDumpRuleDao getDBDataDumpRuleDao() {
        return (DbDataDumpRuleDao) BizContext.getBean("dbDataDumpRuleDao");
    }
}
