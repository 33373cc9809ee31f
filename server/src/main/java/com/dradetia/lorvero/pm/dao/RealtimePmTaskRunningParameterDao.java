/*
 * Data access for RealtimePmTaskRunningParameter records, adding nothing to the operations
 * inherited from BaseDao.
 */
package com.dradetia.lorvero.pm.dao;

import com.dradetia.lorvero.framework.bo.pm.RealtimePmTaskRunningParameter;
import com.dradetia.lorvero.framework.dao.BaseDao;

public interface RealtimePmTaskRunningParameterDao extends
		BaseDao<RealtimePmTaskRunningParameter> {

}
