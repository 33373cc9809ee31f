/*
 * Reacts to SBI system messages about network element connections. On connect, it marks a known
 * non-ONU element as normally connected, stores the firmware version carried by the message, saves
 * the element and starts a SYSTEM sync for it. On disconnect, it marks any known element
 * disconnected. init and destroy register and unregister it with the dispatcher for
 * SbiSystemMessage.
 */
package com.dradetia.lorvero.sbiproxy.message;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.message.SbiSystemMessage;
import com.dradetia.lorvero.framework.message.receive.MessageDispatchCenter;
import com.dradetia.lorvero.framework.message.receive.MessageListener;
import com.dradetia.lorvero.framework.sync.enums.TaskType;
import com.dradetia.lorvero.sync.service.SyncService;

public class SbiSystemMessageListener implements MessageListener<SbiSystemMessage> {
	protected MessageDispatchCenter messageDispatcher;
	protected SyncService           syncService;
	protected EqmService          eqmService;
	
	public void setMessageDispatcher(MessageDispatchCenter messageDispatcher) {
		this.messageDispatcher = messageDispatcher;
	}

	public void setSyncService(SyncService syncService) {
		this.syncService = syncService;
	}
	
	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void init() {
		messageDispatcher.addMessageListener(SbiSystemMessage.class, this);
	}

	public void destroy() {
		messageDispatcher.removeMessageListener(this);
	}

	@Override
	public void onMessage(SbiSystemMessage message) {
		if (message.getMessageType() == SbiSystemMessage.SbiSystemMessageType.SBI_NE_CONNECTED) {
			NetworkElement ne = eqmService.getNetworkElement(message.getNeid());
			// A null element fails instanceof, so an unknown ID passes this test and is caught by
			// the null check below.
			if (ne instanceof Onu) {
				return;
			}
			if (ne == null) {
				return;
			}
			
			eqmService.updateNeLinkStatus(message.getNeid(), ConnectionState.NORMAL_CONNECTED);
			// The version is set on the fetched object after the link status update and is passed
			// to updateNetworkElements before the sync starts.
			ne.setGeneralFwVersion(message.getNeVersion());
			eqmService.updateNetworkElements(ne);
			// 同步
			syncService.sync(message.getNeid(), TaskType.SYSTEM);
		} else if (message.getMessageType() == SbiSystemMessage.SbiSystemMessageType.SBI_NE_DISCONNECTED) {
			NetworkElement ne = eqmService.getNetworkElement(message.getNeid());
			if (ne == null) {
				return;
			}
			eqmService.updateNeLinkStatus(message.getNeid(), ConnectionState.DISCONNECTED);
		}
	}
}
