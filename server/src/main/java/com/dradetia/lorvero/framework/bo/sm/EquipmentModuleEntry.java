/*
 * Defines the lowest module level of the permission tree: it holds PermissionEntry leaves in its
 * permissions list, next to sub-nodes of its own type. Both lists are null until they are set or
 * first added to.
 */
package com.dradetia.lorvero.framework.bo.sm;

import com.dradetia.lorvero.framework.bo.Bo;

import java.util.ArrayList;
import java.util.List;

public class EquipmentModuleEntry extends Bo {
	private static final long serialVersionUID = 588389591792391242L;

	private String name;
	
	private String description;
	
	private List<EquipmentModuleEntry> children;
	
	/**
	 * When PermissionLoader copies an equipment entry, it keeps only the selected PermissionEntry
	 * objects and shares them with the source tree instead of copying them.
	 */
	private List<PermissionEntry> permissions;

	public EquipmentModuleEntry() {
	}
	
	public EquipmentModuleEntry(String name, String description) {
		this.name = name;
		this.description = description;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setChildren(List<EquipmentModuleEntry> children) {
		this.children = children;
	}

	public List<EquipmentModuleEntry> getChildren() {
		return children;
	}

	public void setPermissions(List<PermissionEntry> permissions) {
		this.permissions = permissions;
	}

	public List<PermissionEntry> getPermissions() {
		return permissions;
	}

	/**
	 * Creates the list on the first call and appends without checking for duplicates.
	 */
	public void addPermissionEntry(PermissionEntry permEntry) {
		if (permissions == null) {
			permissions = new ArrayList<PermissionEntry>();
		}
		permissions.add(permEntry);
	}

	public void addChild(EquipmentModuleEntry module) {
		if (children == null) {
			children = new ArrayList<EquipmentModuleEntry>();
		}
		children.add(module);
	}
	
}
