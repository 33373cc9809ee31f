/*
 * Sync step that looks up the target's network element through the equipment service; the element
 * it gets back is not kept or stored.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.service.CmMiscService;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

public class MduIPConfSync extends AbstractEqmSync {

	@Override
	public void setCmMiscService(CmMiscService cmMiscService) {
		this.cmMiscService = cmMiscService;
	}

	private CmMiscService cmMiscService;
	
	@Override
	public void sync(EqNaming target, List<SyncListener> syncListeners, EqNaming... relatedNes) {
		getEqmService().getNetworkElement(target.getNe());
	}

}
