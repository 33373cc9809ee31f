/*
 * Data access for PmTask records, adding two list lookups to BaseDao: one by a query condition,
 * one by an EqNaming.
 */
package com.dradetia.lorvero.pm.dao;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.PmTaskQueryCondition;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface PmTaskDao extends BaseDao<PmTask> {

	List<PmTask> getPmTasks(PmTaskQueryCondition condition);

	List<PmTask> getPmTasks(EqNaming eq);

}
