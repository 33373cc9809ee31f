/*
 * Prepares the permission tree for editing one group: all permission nodes are rebuilt, those
 * whose ID is among the group's permission names are selected along with their ancestors, and
 * boList then holds the node list followed by the group.
 */
package com.dradetia.lorvero.sm.model.permission;

import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;

import java.util.List;

import calralia.Element;
import calralia.Node;

public class ModifyPermissionModel extends PermissionModel {

	@Override
	public void init(Object... preModelVOs) {
		boList.clear();
		if (preModelVOs == null) {
			return ;
		}
		
		PermissionGroupEntry group = (PermissionGroupEntry) preModelVOs[0];
		List<String> names = group.getPermissionNames();
		List<Node> nodes = buildTreeNodes();
		for (Node node : nodes) {
			String id = node.getID().toString();
			if (names.contains(id)) {
				node.setSelected(true);
				
				// Three levels up reaches the module node even for the deepest leaves that
				// buildTreeNodes makes.
				Element parent = node.getParent();
				if (parent != null) {
					parent.setSelected(true);
					
					parent = parent.getParent();
					if (parent != null) {
						parent.setSelected(true);
						
						parent = parent.getParent();
						if (parent != null) {
							parent.setSelected(true);
						}
					}
				}
			}
		}
		
		boList.add(nodes);
		boList.add(group);
	}

}
