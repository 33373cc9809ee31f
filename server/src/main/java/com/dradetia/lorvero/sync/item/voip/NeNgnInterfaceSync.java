/*
 * Replaces the stored NGN interfaces of one network element with the interfaces read from the
 * device through the southbound VoIP manager. The read happens before the delete, so a throwing
 * read leaves the stored rows unchanged.
 */
package com.dradetia.lorvero.sync.item.voip;

import com.dradetia.lorvero.framework.bo.cm.voip.NgnInterface;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.SbiVoipMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractCmSync;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class NeNgnInterfaceSync extends AbstractCmSync {

	private BaseDao<NgnInterface> ngnInterfaceDao;
	private SbiVoipMgr sbiVoipMgr;

	public void setNgnInterfaceDao(BaseDao<NgnInterface> ngnInterfaceDao) {
		this.ngnInterfaceDao = ngnInterfaceDao;
	}

	public void setSbiVoipMgr(SbiVoipMgr sbiVoipMgr) {
		this.sbiVoipMgr = sbiVoipMgr;
	}

	@Override
	public void sync(EqNaming target,
			List<SyncListener> listeners, EqNaming... complexEqNaming) {
		EqNaming ne = target.getNe();
		List<NgnInterface> interfaces = sbiVoipMgr.getNgnInterfaces(ne);
		// The delete runs even when the device reports nothing. With a null or empty list
		// saveBatch is skipped, so the element keeps no interface rows at all.
		ngnInterfaceDao.deleteEntityByProperty("ne", ne);
		if (CollectionUtils.isNotEmpty(interfaces))
			ngnInterfaceDao.saveBatch(interfaces);
	}
}
