/*
 * Fetches all roles from the SM module's facade on each init and passes them to observers after
 * flagging a change, without storing them in the model.
 */
package com.dradetia.lorvero.sm.model.role;

import com.dradetia.lorvero.framework.bo.sm.Role;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.sm.SmClientModule;

import java.util.List;

public class RoleListModel extends AbstractTabModel<Role> {

	@Override
	public void init(Object... args) {
		SmClientModule module = ClientContext.getModuleManager().getModule(SmClientModule.class);
		List<Role> roles = module.getSmFacade().getRoles();
		setChanged();
		notifyObservers(roles);
	}

}
