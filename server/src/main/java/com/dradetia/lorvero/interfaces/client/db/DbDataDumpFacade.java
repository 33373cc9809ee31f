/*
 * Declares management of database dump rules, immediate runs, manual backup and restore, and
 * automatic backup settings.
 */
package com.dradetia.lorvero.interfaces.client.db;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.db.datadump.AutoBackupDbItem;
import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRule;

import java.util.List;

@Facade(serviceBean = "dbDataDumpFacade",serviceName = "DbDataDumpFacade")
public interface DbDataDumpFacade {
    /**
     * Rule methods take varargs, so zero, one or many rules can be passed in a single call.
     */
    public void updateDbDataDumpRules(DbDataDumpRule... rules);
    public void executeNow(DbDataDumpRule... rules);
    public List<DbDataDumpRule> getDbDataDumpRules();
    public void backupDB(String dir);
    public void restoreDB(String path);
    public String[] getBackupFiles();
    public AutoBackupDbItem getAutoBackuDbValue();
    /**
     * Returns a boolean result, unlike the other write methods here, which return nothing.
     */
    public boolean configAutoBackuDb(AutoBackupDbItem item);
}
