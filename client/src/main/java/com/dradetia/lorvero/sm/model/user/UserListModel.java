/*
 * Fetches all users from the SM module's facade on each init and passes them to observers after
 * flagging a change, without keeping them in the model.
 */
package com.dradetia.lorvero.sm.model.user;

import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.sm.SmClientModule;

import java.util.List;

public class UserListModel extends AbstractTabModel<User> {

	@Override
	public void init(Object... args) {
		SmClientModule module = ClientContext.getModuleManager().getModule(SmClientModule.class);
		List<User> users = module.getSmFacade().getUsers();
		setChanged();
		notifyObservers(users);
	}

}
