/*
 * Replaces the stored NGN user data of a network element with what SbiVoipMgr reports. sync
 * resolves the element from the target, fetches the data, clears the element's old rows and saves
 * the new batch.
 */
package com.dradetia.lorvero.sync.item.voip;

import com.dradetia.lorvero.framework.bo.cm.voip.NgnUserData;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.SbiVoipMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractCmSync;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class NeNgnUserDataSync extends AbstractCmSync{

	private BaseDao<NgnUserData> ngnUserDataDao;
	private SbiVoipMgr sbiVoipMgr;

	public void setNgnUserDataDao(BaseDao<NgnUserData> ngnUserDataDao) {
		this.ngnUserDataDao = ngnUserDataDao;
	}

	public void setSbiVoipMgr(SbiVoipMgr sbiVoipMgr) {
		this.sbiVoipMgr = sbiVoipMgr;
	}
	
	@Override
	public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings){
		// Records are read and cleared by the element that getNe returns, not by the target
		// itself.
		EqNaming ne = target.getNe();
		List<NgnUserData> datas = sbiVoipMgr.getNgnUserDatas(ne);
		ngnUserDataDao.deleteEntityByProperty("ne", ne);
		if(CollectionUtils.isNotEmpty(datas)){
			ngnUserDataDao.saveBatch(datas);
		}
	}
	
	
}
