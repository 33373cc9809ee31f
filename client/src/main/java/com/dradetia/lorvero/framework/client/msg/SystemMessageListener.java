/*
 * Reacts to system messages from the server on the client. A MessageDispatchCenter is injected
 * through the setter; init registers this listener for SystemMessage and destroy removes it.
 * onMessage switches on the message code. The two kick-off codes build and run a KickOffAction
 * from the content map, and a permission-group change reloads permissions. The license codes show
 * warning dialogs over the main frame, and other codes are ignored. setMessageDispatcher must be
 * called before init or destroy.
 */
package com.dradetia.lorvero.framework.client.msg;

import com.dradetia.lorvero.framework.bo.topo.enums.DisplayStyle;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.message.SystemAsyncEvent;
import com.dradetia.lorvero.framework.message.SystemMessage;
import com.dradetia.lorvero.framework.message.SystemMessage.MessageCode;
import com.dradetia.lorvero.framework.message.receive.MessageDispatchCenter;
import com.dradetia.lorvero.framework.message.receive.MessageListener;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.action.KickOffAction;

import java.awt.Window;
import java.util.Map;

public class SystemMessageListener implements MessageListener<SystemMessage> {
	private MessageDispatchCenter messageDispatcher;

	public void setMessageDispatcher(MessageDispatchCenter messageDispatcher) {
		this.messageDispatcher = messageDispatcher;
	}

	public void init() {
		// Only SystemMessage deliveries reach onMessage through this registration.
		messageDispatcher.addMessageListener(SystemMessage.class, this);
	}

	public void destroy() {
		messageDispatcher.removeMessageListener(this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onMessage(SystemMessage message) {
		MessageCode code = message.getCode();
		Map<String, Object> contents = message.getContent();

		// A null code throws a NullPointerException here, because a switch on an enum needs a
		// value.
		switch (code) {
		case SYS_KICK_OFF:
			KickOffAction kickOffAction = new KickOffAction();

			// Values are cast straight from the content map: a missing key gives null, and a value
			// of another type throws a ClassCastException.
			Long sessionId = (Long) contents.get("sessionId");
			String userName = (String) contents.get("userName");
			Long excludeSessionId = (Long) contents.get("excludeSessionId");
			kickOffAction.setSessionId(sessionId);
			kickOffAction.setUserName(userName);
			kickOffAction.setExcludeSessionId(excludeSessionId);
			// The code tells KickOffAction which of the two kick-off causes it is handling.
			kickOffAction.setMessageCode(MessageCode.SYS_KICK_OFF);
			kickOffAction.execute();
			break;
		case SYS_CHANGE_DISPLAYSTYLE:
			DisplayStyle style = (DisplayStyle) contents.get("displayStyle");
			break;
		case SYS_ASYNC_MSG:
			Object item = message.getFirstItem();
			if (item != null && item instanceof SystemAsyncEvent) {
				SystemAsyncEvent event = (SystemAsyncEvent) item;
			}
			break;
		case SYS_PERM_GROUP_CHANGED:
			// A change to permission groups makes the client reload its permissions at once.
			SmClientModule.getPermissionLoader().reInit();
			break;
		case SYS_LICENSE_WILL_BE_EXPIRED:
			Window window = ClientContext.getMainFrame();
			// The text joins two localized strings around the expired_date content; when that key
			// is absent, the word null appears in the dialog.
			DialogUtils.showWarnDialog(
					window,
					ClientContext.getString("License_will_be_expired_at")
							+ " "
							+ message.getContent().get("expired_date")
							+ ClientContext
									.getString("please_apply_for_new_license"));
			break;
		case SYS_LICENSE_IS_EXPIRED:
			Window window2 = ClientContext.getMainFrame();
			DialogUtils.showWarnDialog(
					window2,
					ClientContext.getString("License_is_expired_at")
							+ " "
							+ message.getContent().get("expired_date")
							+ ClientContext
									.getString("please_apply_for_new_license"));
			break;
		case SYS_KICK_OFF_FOR_CLIENT_LOGIN_AGAIN:
			// These variables were declared under the first kick-off case and share the switch's
			// scope, so here they are only assigned again.
			kickOffAction = new KickOffAction();
			sessionId = (Long) contents.get("sessionId");
			userName = (String) contents.get("userName");
			excludeSessionId = (Long) contents.get("excludeSessionId");
			kickOffAction.setSessionId(sessionId);
			kickOffAction.setUserName(userName);
			kickOffAction.setExcludeSessionId(excludeSessionId);
			kickOffAction.setMessageCode(MessageCode.SYS_KICK_OFF_FOR_CLIENT_LOGIN_AGAIN);
			kickOffAction.execute();
			break;
		// Codes with no case are ignored.
		default:
			break;
		}
	}
}
