/*
 * Replaces the stored IAD profile bindings of a network element with the bindings the device
 * reports through the southbound VoIP manager. The read comes first, so a throwing read changes no
 * rows.
 */
package com.dradetia.lorvero.sync.item.voip;

import com.dradetia.lorvero.framework.bo.cm.voip.IadProfileBind;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.SbiVoipMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractCmSync;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class NeIadProfileBindSync extends AbstractCmSync {

	private BaseDao<IadProfileBind> iadProfileBindDao;
	private SbiVoipMgr sbiVoipMgr;

	public void setIadProfileBindDao(BaseDao<IadProfileBind> iadProfileBindDao) {
		this.iadProfileBindDao = iadProfileBindDao;
	}

	public void setSbiVoipMgr(SbiVoipMgr sbiVoipMgr) {
		this.sbiVoipMgr = sbiVoipMgr;
	}
	@Override
	public void sync(EqNaming target,
					 List<SyncListener> listeners, EqNaming... complexEqNaming) {
		EqNaming ne = target.getNe();
		List<IadProfileBind> dhcps = sbiVoipMgr.getIadProfileBinds(ne);
		// Rows are removed by element regardless of the read result. When the list is null or
		// empty, nothing is saved and the element ends with no bindings.
		iadProfileBindDao.deleteEntityByProperty("ne", ne);
		if (CollectionUtils.isNotEmpty(dhcps))
			iadProfileBindDao.saveBatch(dhcps);
	}
}
