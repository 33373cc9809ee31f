/*
 * Replaces the stored SNMP band entries of a network element with the list read from the device:
 * device read, stored read, delete of the stored entries, then save.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.dao.SnmpBandInfoDao;
import com.dradetia.lorvero.framework.bo.cm.SnmpBandInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * SNMP同步
 */
public class NeSnmpBandInfoSync extends AbstractCmSync
{
	private SnmpBandInfoDao snmpBandInfoDao;

	public SnmpBandInfoDao getSnmpBandInfoDao()
	{
		return snmpBandInfoDao;
	}

	public void setSnmpBandInfoDao(SnmpBandInfoDao snmpBandInfoDao)
	{
		this.snmpBandInfoDao = snmpBandInfoDao;
	}

	@Override
	public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings)
	{
		// The device is queried first, and target.getNe() is used for both reads, so a slot target
		// still syncs its whole network element.
		List<SnmpBandInfo> newSnmpBandInfos = getSbiCmMgr().getSnmpBandInfoListByNe(target.getNe());
		EqNaming neNaming = target.getNe();
		List<SnmpBandInfo> oldSnmpBandInfos = snmpBandInfoDao.getSnmpBandInfos(neNaming);
		if (CollectionUtils.isNotEmpty(oldSnmpBandInfos))
		{
			snmpBandInfoDao.deleteAllEntities(oldSnmpBandInfos);
		}
		// Unlike the delete, the save has no emptiness check, so the DAO receives the device list
		// as it is, even when it is empty or null.
		snmpBandInfoDao.saveOrUpdateAllEntities(newSnmpBandInfos);
		
	}

}
