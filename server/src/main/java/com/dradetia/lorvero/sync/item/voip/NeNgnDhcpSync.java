/*
 * Replaces the stored NGN DHCP records of a network element with those read from the device by the
 * southbound VoIP manager. The read runs first, before any delete.
 */
package com.dradetia.lorvero.sync.item.voip;

import com.dradetia.lorvero.framework.bo.cm.voip.NgnDhcp;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.SbiVoipMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractCmSync;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class NeNgnDhcpSync extends AbstractCmSync {

	private BaseDao<NgnDhcp> ngnDhcpDao;
	private SbiVoipMgr sbiVoipMgr;
	
	public void setNgnDhcpDao(BaseDao<NgnDhcp> ngnDhcpDao) {
		this.ngnDhcpDao = ngnDhcpDao;
	}

	public void setSbiVoipMgr(SbiVoipMgr sbiVoipMgr) {
		this.sbiVoipMgr = sbiVoipMgr;
	}

	@Override
	public void sync(EqNaming target,
			List<SyncListener> listeners, EqNaming... complexEqNaming) {
		EqNaming ne = target.getNe();
		List<NgnDhcp> dhcps = sbiVoipMgr.getNgnDhcps(ne);
		// Every row for the element is removed first. A null or empty device list then skips
		// saveBatch, leaving the element with no DHCP rows.
		ngnDhcpDao.deleteEntityByProperty("ne", ne);
		if (CollectionUtils.isNotEmpty(dhcps))
			ngnDhcpDao.saveBatch(dhcps);
	}
}
