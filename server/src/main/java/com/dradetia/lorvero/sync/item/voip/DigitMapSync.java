/*
 * Syncs the digit map of the target by calling VoipService.getDigitMap with the flag true. The
 * returned value is ignored, so the service call does all the work.
 */
package com.dradetia.lorvero.sync.item.voip;

import com.dradetia.lorvero.cm.service.VoipService;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractCmSync;

import java.util.List;

public class DigitMapSync extends AbstractCmSync {
	private VoipService voipService;

	public void setVoipService(VoipService voipService) {
		this.voipService = voipService;
	}

	@Override
	public void sync(EqNaming target,
			List<SyncListener> listeners, EqNaming... complexEqNaming) {
		voipService.getDigitMap(target, true);
	}
}
