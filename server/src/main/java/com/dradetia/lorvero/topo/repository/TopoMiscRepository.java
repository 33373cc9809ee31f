/*
 * Wraps a SyncRecordDao to add, list, delete and clear synchronization records. The DAO must be
 * injected through the setter before any other method is called.
 */
package com.dradetia.lorvero.topo.repository;

import com.dradetia.lorvero.framework.bo.eqm.vo.SyncQueryCondition;
import com.dradetia.lorvero.framework.bo.topo.SyncRecord;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.topo.dao.SyncRecordDao;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class TopoMiscRepository {
	
	public void setSyncRecordDao(SyncRecordDao syncRecordDao) {
		this.syncRecordDao = syncRecordDao;
	}

	private SyncRecordDao syncRecordDao;
	
	public void addSyncRecord(SyncRecord record) {
		syncRecordDao.saveEntity(record);
	}

	/**
	 * Removes every sync record, with no filter.
	 */
	public void clearSyncRecord() {
		syncRecordDao.deleteAllEntities();
	}

	public void deleteSyncRecord(List<Long> syncIds) {
		// A null or empty id list returns at once and never reaches the DAO.
		if (CollectionUtils.isEmpty(syncIds)) return;
		List<SyncRecord> records = new ArrayList<SyncRecord>();
		// Each id becomes a new SyncRecord with only its id set, and the whole list goes to the
		// DAO in one bulk delete call.
		for (Long id : syncIds) {
			SyncRecord record = new SyncRecord();
			record.setId(id);
			records.add(record);
		}
		syncRecordDao.deleteAllEntities(records);
	}

	public BatchList<SyncRecord> querySyncRecord(SyncQueryCondition condition) {
		return syncRecordDao.getSyncRecordByCondition(condition);
	}
}
