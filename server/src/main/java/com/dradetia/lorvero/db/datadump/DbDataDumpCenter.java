/*
 * Contract to schedule, stop or immediately run data dump rules; each method takes any number of
 * rules.
 */
package com.dradetia.lorvero.db.datadump;

import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRule;

public interface DbDataDumpCenter {

    public void execute(DbDataDumpRule... dbDataDumpRules);
    
    public void stop(DbDataDumpRule... dbDataDumpRules);
    
    public void executeNow(DbDataDumpRule... dbDataDumpRules);
    
    
}
