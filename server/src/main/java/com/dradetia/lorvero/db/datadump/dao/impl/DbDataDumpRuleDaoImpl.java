/*
 * Implements the rule lookup through BaseDaoSupport, which getEntityClass binds to DbDataDumpRule.
 */
package com.dradetia.lorvero.db.datadump.dao.impl;

import com.dradetia.lorvero.db.datadump.dao.DbDataDumpRuleDao;
import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRule;
import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpItem;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

public class DbDataDumpRuleDaoImpl extends BaseDaoSupport<DbDataDumpRule>
		implements DbDataDumpRuleDao {
	@Override
	protected Class<?> getEntityClass() {
		return DbDataDumpRule.class;
	}
	
	public DbDataDumpRule getDBDataDumpRule(DataDumpItem dataDumpItem){
		// The string must match DbDataDumpRule's property name. DbDataDumpServiceImpl.init takes a
		// null result to mean no stored rule.
		return getUniqueEntityByOneProperty("dataDumpItem", dataDumpItem);
	}

}
