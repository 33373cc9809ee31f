/*
 * Message listener for SyncMessage that holds a dispatcher and a SyncService. init registers it
 * with the dispatcher for SyncMessage and destroy removes it, so the dispatcher must be injected
 * before init runs.
 */
package com.dradetia.lorvero.sbiproxy.message;

import com.dradetia.lorvero.framework.message.SyncMessage;
import com.dradetia.lorvero.framework.message.receive.MessageDispatchCenter;
import com.dradetia.lorvero.framework.message.receive.MessageListener;
import com.dradetia.lorvero.sync.service.SyncService;

public class SbiMessageListener implements MessageListener<SyncMessage> {
	protected MessageDispatchCenter messageDispatcher;
	protected SyncService           syncService;

	public void setMessageDispatcher(MessageDispatchCenter messageDispatcher) {
		this.messageDispatcher = messageDispatcher;
	}

	public void setSyncService(SyncService syncService) {
		this.syncService = syncService;
	}

	public void init() {
		messageDispatcher.addMessageListener(SyncMessage.class, this);
	}

	public void destroy() {
		messageDispatcher.removeMessageListener(this);
	}

	@Override
	public void onMessage(SyncMessage message) {
	}
}
