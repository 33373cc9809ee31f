/*
 * Prepares role editing: every permission group becomes a node, those named in the role's
 * permission group names are selected, and boList then holds the node list followed by the role.
 */
package com.dradetia.lorvero.sm.model.role;

import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;
import com.dradetia.lorvero.framework.bo.sm.Role;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.sm.SmClientModule;

import java.util.ArrayList;
import java.util.List;

import calralia.Node;

public class ModifyRoleModel extends AbstractClientModel<Object> {

	@Override
	public void init(Object... preModelVOs) {
		boList.clear();
		// With no arguments boList stays empty; otherwise the first argument must be a Role.
		if (preModelVOs == null) {
			return ;
		}
		
		Role role = (Role) preModelVOs[0];
		List<Node> list = new ArrayList<Node>();
		List<String> names = role.getPermissionGroupNames();
		
		SmClientModule module = ClientContext.getModuleManager().getModule(SmClientModule.class);
		List<PermissionGroupEntry> permissionGroups = module.getSmFacade().getAllPermissionGroups();
		for (PermissionGroupEntry permissionGroup : permissionGroups) {
			String groupName = permissionGroup.getPermissionGroupName();
			Node permissionGroupNode = new Node(groupName);
			permissionGroupNode.setName(groupName);
			permissionGroupNode.setUserObject(permissionGroup);
			// Matching is by exact group name, so a group whose name differs from the stored one
			// shows as unselected.
			if (names.contains(groupName)) {
				permissionGroupNode.setSelected(true);
			}
			list.add(permissionGroupNode);
		}
		boList.add(list);
		boList.add(role);
	}

}
