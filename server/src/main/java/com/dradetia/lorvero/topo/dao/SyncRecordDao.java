/*
 * Contract for sync records with one filtered query; its result is capped and carries a count of
 * the matching rows left out.
 */
package com.dradetia.lorvero.topo.dao;

import com.dradetia.lorvero.framework.bo.eqm.vo.SyncQueryCondition;
import com.dradetia.lorvero.framework.bo.topo.SyncRecord;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.data.BatchList;

public abstract interface SyncRecordDao extends BaseDao<SyncRecord> {
	BatchList<SyncRecord> getSyncRecordByCondition(SyncQueryCondition condition);
}
