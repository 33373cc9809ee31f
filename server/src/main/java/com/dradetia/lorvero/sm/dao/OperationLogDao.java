/*
 * Data access for operation log entries: a filtered search that returns a first batch along with a
 * remaining count, plus lists of the distinct operation objects and types recorded.
 */
package com.dradetia.lorvero.sm.dao;

import com.dradetia.lorvero.framework.bo.sm.OperationLog;
import com.dradetia.lorvero.framework.bo.sm.vo.OperationLogCondition;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.data.BatchList;

import java.util.List;

public interface OperationLogDao extends BaseDao<OperationLog> {

	public BatchList<OperationLog> getOperationLogByCondition(
			OperationLogCondition condition);

	public List<String> getAllOperationObject();

	public List<String> getAllOperationType();
}
