/*
 * Syncs the CATV configuration of ONUs under the target by calling
 * VoipService.getOnuCatvConfigures with the flag true. The returned value is ignored, so all work
 * happens inside that call.
 */
package com.dradetia.lorvero.sync.item.voip;

import com.dradetia.lorvero.cm.service.VoipService;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractCmSync;

import java.util.List;

public class AllProxiedOnuCatvConfigureSync extends AbstractCmSync {
	private VoipService voipService;

	public void setVoipService(VoipService voipService) {
		this.voipService = voipService;
	}

	@Override
	public void sync(EqNaming target,
			List<SyncListener> listeners, EqNaming... complexEqNaming) {
		voipService.getOnuCatvConfigures(target, true);
	}
}
