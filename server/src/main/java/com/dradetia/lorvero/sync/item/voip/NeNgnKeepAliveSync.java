/*
 * Refreshes the stored NGN keep-alive records of one network element from the device. sync reads
 * them through SbiVoipMgr, clears the element's stored rows and saves the fresh batch. Both
 * collaborators come in by setter and must be set before sync runs.
 */
package com.dradetia.lorvero.sync.item.voip;

import com.dradetia.lorvero.framework.bo.cm.voip.NgnKeepAlive;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.SbiVoipMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractCmSync;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class NeNgnKeepAliveSync extends AbstractCmSync{

	private BaseDao<NgnKeepAlive> ngnKeepAliveDao;
	private SbiVoipMgr sbiVoipMgr;

	public void setNgnKeepAliveDao(BaseDao<NgnKeepAlive> ngnKeepAliveDao) {
		this.ngnKeepAliveDao = ngnKeepAliveDao;
	}

	public void setSbiVoipMgr(SbiVoipMgr sbiVoipMgr) {
		this.sbiVoipMgr = sbiVoipMgr;
	}
	
	@Override
	public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings){
		EqNaming ne = target.getNe();
		// The read happens before the delete, so if this call throws, the old rows stay in place.
		List<NgnKeepAlive> alives = sbiVoipMgr.getNgnKeepAlives(ne);
		ngnKeepAliveDao.deleteEntityByProperty("ne", ne);
		if(CollectionUtils.isNotEmpty(alives)){
			ngnKeepAliveDao.saveBatch(alives);
		}
	}
	
	
}
