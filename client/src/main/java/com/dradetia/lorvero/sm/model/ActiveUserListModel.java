/*
 * Loads the currently online users from the SM module's facade when initialized and pushes that
 * list to the model's observers.
 */
package com.dradetia.lorvero.sm.model;

import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.bo.sm.vo.UserInfo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.sm.SmClientModule;

import java.util.List;

/**
 * Function:ActiveUserListModel <br/>
 *
 */
public class ActiveUserListModel extends AbstractTabModel<User> {

	@Override
	public void init(Object... objects) {
		// The arguments are ignored, and the module is looked up on each call, so every init
		// fetches a fresh list.
		SmClientModule module = ClientContext.getModuleManager().getModule(SmClientModule.class);
		List<UserInfo> allOnlineUsers = module.getSmFacade().getAllOnlineUsers();
		// The model is marked changed before notifying; the payload is the UserInfo list, not User
		// objects.
		setChanged();
		notifyObservers(allOnlineUsers);
	}
}
