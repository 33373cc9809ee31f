/*
 * Replaces the stored IAD MD5 records of a network element with those read from the device through
 * the southbound VoIP manager. The device is read before anything is deleted.
 */
package com.dradetia.lorvero.sync.item.voip;

import com.dradetia.lorvero.framework.bo.cm.voip.IadMd5;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.SbiVoipMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractCmSync;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class NeIadMd5Sync extends AbstractCmSync {

	private BaseDao<IadMd5> iadMd5Dao;
	private SbiVoipMgr sbiVoipMgr;
	
	public void setIadMd5Dao(BaseDao<IadMd5> iadMd5Dao) {
		this.iadMd5Dao = iadMd5Dao;
	}

	public void setSbiVoipMgr(SbiVoipMgr sbiVoipMgr) {
		this.sbiVoipMgr = sbiVoipMgr;
	}

	@Override
	public void sync(EqNaming target,
			List<SyncListener> listeners, EqNaming... complexEqNaming) {
		EqNaming ne = target.getNe();
		List<IadMd5> dhcps = sbiVoipMgr.getIadMd5s(ne);
		// All rows for the element are deleted even if the device returned nothing. An empty or
		// null read therefore leaves no rows, and saveBatch is skipped.
		iadMd5Dao.deleteEntityByProperty("ne", ne);
		if (CollectionUtils.isNotEmpty(dhcps))
			iadMd5Dao.saveBatch(dhcps);
	}
}
