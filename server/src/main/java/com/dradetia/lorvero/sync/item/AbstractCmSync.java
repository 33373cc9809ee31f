/*
 * Base for configuration-sync items: it adds an SbiCmMgr, held through a getter and setter, on top
 * of AbstractSync, and redeclares sync as abstract so each concrete subclass must supply its own
 * sync body.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;
import com.dradetia.lorvero.sync.execute.AbstractSync;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

public abstract class AbstractCmSync extends AbstractSync
{
	private SbiCmMgr sbiCmMgr;

	public SbiCmMgr getSbiCmMgr()
	{
		return this.sbiCmMgr;
	}

	public void setSbiCmMgr( SbiCmMgr sbiCmMgr )
	{
		this.sbiCmMgr = sbiCmMgr;	
	}
	
	@Override
	public abstract void sync(EqNaming target, List<SyncListener> listeners, EqNaming... dependencyNes);
}
