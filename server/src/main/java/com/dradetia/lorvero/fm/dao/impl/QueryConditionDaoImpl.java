/*
 * A Hibernate DAO for saved query conditions. Saves and removals go straight to the BaseDaoSupport
 * batch methods, and reads by type use HQL.
 */
package com.dradetia.lorvero.fm.dao.impl;

import com.dradetia.lorvero.fm.dao.QueryConditionDao;
import com.dradetia.lorvero.framework.bo.fm.AbstractQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.enums.QueryConditionType;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

/**
 * @desc 存储自定义查询条件
 */

public class QueryConditionDaoImpl extends
		BaseDaoSupport<AbstractQueryCondition> implements QueryConditionDao {

	@Override
	protected Class<?> getEntityClass() {
		return AbstractQueryCondition.class;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends AbstractQueryCondition> List<T> getQueryConditions(
			QueryConditionType queryConditionType, Class<T> claz) {
		// The entity queried is named by claz's simple name, so claz must be a mapped entity known
		// under that name. The type is compared using the enum's string form, quoted into the
		// query text.
		return this.getHibernateTemplate().find(
				"from "
						+ claz.getSimpleName()
						+ " queryCondition where queryCondition.queryConditionType='"
						+ queryConditionType + "'");
	}

	@Override
	public void removeQueryCondition(List<AbstractQueryCondition> queryConditions){
		deleteAllEntities(queryConditions);
	}
	
	@Override
	public void saveQueryConditions(
			List<AbstractQueryCondition> queryConditions) {
		saveOrUpdateAllEntities(queryConditions);
	}

}
