/*
 * Sync step that hands off to the misc configuration service. It asks for the target's MDU SNMP
 * VLAN configuration with the flag set to true, and does not use the returned value here.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.service.CmMiscService;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

public class MduSnmpVlanConfSync extends AbstractEqmSync {

	@Override
	public void setCmMiscService(CmMiscService cmMiscService) {
		this.cmMiscService = cmMiscService;
	}

	private CmMiscService cmMiscService;
	
	@Override
	public void sync(EqNaming target, List<SyncListener> syncListeners, EqNaming... relatedNes) {
		cmMiscService.getMduSnmpVlanConf(target, true);
	}

}
