/*
 * Base for equipment-sync items, adding to AbstractSync an SbiEqmMgr that subclasses read through
 * getSbiEqmMgr after setter injection.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.interfaces.sbi.SbiEqmMgr;
import com.dradetia.lorvero.sync.execute.AbstractSync;

public abstract class AbstractEqmSync extends AbstractSync
{
	private SbiEqmMgr sbiEqmMgr;

	public SbiEqmMgr getSbiEqmMgr()
	{
		return this.sbiEqmMgr;
	}

	public void setSbiEqmMgr( SbiEqmMgr sbiEqmMgr )
	{
		this.sbiEqmMgr = sbiEqmMgr;	
	}
}
