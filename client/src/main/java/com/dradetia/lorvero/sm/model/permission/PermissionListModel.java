/*
 * Fetches all permission groups from the SM module's facade on each init and hands the list to
 * observers after flagging a change, keeping no copy of it in the model.
 */
package com.dradetia.lorvero.sm.model.permission;

import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.sm.SmClientModule;

import java.util.List;

public class PermissionListModel extends AbstractTabModel<PermissionGroupEntry> {

	@Override
	public void init(Object... args) {
		SmClientModule module = ClientContext.getModuleManager().getModule(SmClientModule.class);
		List<PermissionGroupEntry> groups = module.getSmFacade().getAllPermissionGroups();
		setChanged();
		notifyObservers(groups);
	}

}
