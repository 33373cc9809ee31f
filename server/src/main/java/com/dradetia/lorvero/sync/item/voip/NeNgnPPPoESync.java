/*
 * Refreshes the stored NGN PPPoE records of one network element. sync fetches them through
 * SbiVoipMgr, removes the rows held for that element and saves what came back; both dependencies
 * are injected by setter.
 */
package com.dradetia.lorvero.sync.item.voip;

import com.dradetia.lorvero.framework.bo.cm.voip.NgnPPPoE;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.SbiVoipMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractCmSync;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class NeNgnPPPoESync extends AbstractCmSync{

	private BaseDao<NgnPPPoE> ngnPPPoEDao;
	private SbiVoipMgr sbiVoipMgr;

	public void setNgnPPPoEDao(BaseDao<NgnPPPoE> ngnPPPoEDao) {
		this.ngnPPPoEDao = ngnPPPoEDao;
	}

	public void setSbiVoipMgr(SbiVoipMgr sbiVoipMgr) {
		this.sbiVoipMgr = sbiVoipMgr;
	}
	
	@Override
	public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings){
		EqNaming ne = target.getNe();
		List<NgnPPPoE> pppoes = sbiVoipMgr.getNgnPPPoEs(ne);
		ngnPPPoEDao.deleteEntityByProperty("ne", ne);
		// An empty or null fetch still leaves the element with no stored rows, because the delete
		// above has already run.
		if(CollectionUtils.isNotEmpty(pppoes)){
			ngnPPPoEDao.saveBatch(pppoes);
		}
	}
	
	
}
