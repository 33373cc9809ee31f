/*
 * Lists every permission group from the SM facade as an unselected node, using the group name as
 * both ID and label and the group as user object.
 */
package com.dradetia.lorvero.sm.model.role;

import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.sm.SmClientModule;

import java.util.ArrayList;
import java.util.List;

import calralia.Node;

public class CreateRoleModel extends AbstractClientModel<Object>{

	@Override
	public void init(Object... preModelVOs) {
		boList.clear();
		
		List<Node> list = new ArrayList<Node>();
		
		SmClientModule module = ClientContext.getModuleManager().getModule(SmClientModule.class);
		List<PermissionGroupEntry> permissionGroups = module.getSmFacade().getAllPermissionGroups();
		for (PermissionGroupEntry permissionGroup : permissionGroups) {
			Node permissionGroupNode = new Node(permissionGroup.getPermissionGroupName());
			permissionGroupNode.setName(permissionGroup.getPermissionGroupName());
			permissionGroupNode.setUserObject(permissionGroup);
			list.add(permissionGroupNode);
		}
		
		// The nodes go into boList one by one, whereas ModifyRoleModel stores its node list as a
		// single element followed by the role.
		boList.addAll(list);
	}

}
