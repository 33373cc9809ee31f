/*
 * Declares storage of saved AbstractQueryCondition objects: a typed read filtered by
 * QueryConditionType, a batch save and a batch removal.
 */
package com.dradetia.lorvero.fm.dao;

import com.dradetia.lorvero.framework.bo.fm.AbstractQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.enums.QueryConditionType;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface QueryConditionDao extends BaseDao<AbstractQueryCondition> {

	/**
	 * The Class argument fixes the element type of the returned list, and in the implementation it
	 * also names the entity that is queried.
	 */
	public <T extends AbstractQueryCondition> List<T> getQueryConditions(QueryConditionType queryConditionType,Class<T> claz);

	public void saveQueryConditions(List<AbstractQueryCondition> queryConditions);
	
	public void removeQueryCondition(List<AbstractQueryCondition> queryConditions);
	
}
