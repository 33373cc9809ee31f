/*
 * Declares a lookup of the stored dump rule for one data dump item, on top of the generic BaseDao
 * operations.
 */
package com.dradetia.lorvero.db.datadump.dao;

import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRule;
import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpItem;
import com.dradetia.lorvero.framework.dao.BaseDao;

public interface DbDataDumpRuleDao extends BaseDao<DbDataDumpRule>{
	public DbDataDumpRule getDBDataDumpRule(DataDumpItem dataDumpItem);
}
