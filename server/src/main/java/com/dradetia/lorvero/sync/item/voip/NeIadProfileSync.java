/*
 * Replaces the stored IAD profiles of one network element with the profiles read from the device
 * via the southbound VoIP manager. The device read precedes the delete.
 */
package com.dradetia.lorvero.sync.item.voip;

import com.dradetia.lorvero.framework.bo.cm.voip.IadProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.SbiVoipMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractCmSync;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class NeIadProfileSync extends AbstractCmSync {

	private BaseDao<IadProfile> iadProfileDao;
	private SbiVoipMgr sbiVoipMgr;

	public void setIadProfileDao(BaseDao<IadProfile> iadProfileDao) {
		this.iadProfileDao = iadProfileDao;
	}

	public void setSbiVoipMgr(SbiVoipMgr sbiVoipMgr) {
		this.sbiVoipMgr = sbiVoipMgr;
	}
	@Override
	public void sync(EqNaming target,
					 List<SyncListener> listeners, EqNaming... complexEqNaming) {
		EqNaming ne = target.getNe();
		List<IadProfile> dhcps = sbiVoipMgr.getIadProfiles(ne);
		// The delete always runs. If the device returns a null or empty list, the element is left
		// with no stored profiles, because saveBatch is skipped.
		iadProfileDao.deleteEntityByProperty("ne", ne);
		if (CollectionUtils.isNotEmpty(dhcps))
			iadProfileDao.saveBatch(dhcps);
	}
}
