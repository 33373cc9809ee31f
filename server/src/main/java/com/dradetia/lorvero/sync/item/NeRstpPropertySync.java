/*
 * Replaces the stored RSTP property of a network element with the one read from the device through
 * the inherited SBI configuration manager; the DAO must be injected before sync runs.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.dao.RstpPropertyDao;
import com.dradetia.lorvero.framework.bo.cm.RstpProperty;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

/**
 * RSTP信息同步
 */
public class NeRstpPropertySync extends AbstractCmSync
{
	private RstpPropertyDao rstpPropertyDao;
	
	@Override
	public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings)
	{
		// Every stored row whose neNaming property equals the target is removed before the device
		// is queried, then the single property the device returns is saved.
		rstpPropertyDao.deleteEntityByProperty("neNaming", target);
		RstpProperty rstpProperty = getSbiCmMgr().getRstpProperty(target);
		rstpPropertyDao.saveEntity(rstpProperty);
	}
	
	public void setRstpPropertyDao(RstpPropertyDao rstpPropertyDao)
	{
		this.rstpPropertyDao = rstpPropertyDao;
	}

}
