/*
 * Replaces the stored trap server entries of a network element, the destinations of its trap
 * reports, with those read from the device.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.dao.TrapServerInfoDao;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Trap上报配置信息的同步。
 */
public class NeTrapServerInfoSync extends AbstractCmSync
{
	private TrapServerInfoDao trapServerInfoDao;
	
	public TrapServerInfoDao getTrapServerInfoDao()
	{
		return trapServerInfoDao;
	}

	public void setTrapServerInfoDao(TrapServerInfoDao trapServerInfoDao)
	{
		this.trapServerInfoDao = trapServerInfoDao;
	}

	@Override
	public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings)
	{
		// As in the SNMP band sync, the device read comes before any database change, and both
		// reads use the network element of the target.
		List<TrapServerInfo> trapServerInfos = getSbiCmMgr().getTrapServerInfoListByNe(target.getNe());	
		List<TrapServerInfo> oldTrapServerInfos = trapServerInfoDao.getTrapServerInfos(target.getNe());
		if (CollectionUtils.isNotEmpty(oldTrapServerInfos))
		{
			trapServerInfoDao.deleteAllEntities(oldTrapServerInfos);
		}
		// The save has no emptiness check, so an empty device list leaves the network element with
		// no entries after the delete above.
		trapServerInfoDao.saveOrUpdateAllEntities(trapServerInfos);
		
	}

}
