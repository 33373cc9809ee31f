/*
 * Sync item that runs the VoIP service's NTP property lookup for the target, with the flag set to
 * true.
 */
package com.dradetia.lorvero.sync.item.voip;

import com.dradetia.lorvero.cm.service.VoipService;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractCmSync;

import java.util.List;

public class NtpPropertySync extends AbstractCmSync{
	private VoipService voipService;
	
	public void setVoipService(VoipService voipService){
		this.voipService = voipService;
	}
	
	@Override
	public void sync(EqNaming target, final List<SyncListener> listeners, EqNaming... eqNamings){
		// The returned value is dropped, so any effect comes from inside this call.
		voipService.getNtpProperty(target,true);
	}
}
