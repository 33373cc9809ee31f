/*
 * Defines the middle level of a permission tree: a named node with sub-nodes of its own type and a
 * permissions list of EquipmentModuleEntry objects. Both lists stay null until they are set or
 * first added to.
 */
package com.dradetia.lorvero.framework.bo.sm;

import com.dradetia.lorvero.framework.bo.Bo;

import java.util.ArrayList;
import java.util.List;

public class DeviceModuleEntry extends Bo {
	private static final long serialVersionUID = 588389591792391242L;

	private String name;
	
	private String description;
	
	private List<DeviceModuleEntry> children;
	
	/**
	 * Holds the equipment entries below this device; PermissionLoader fills this list in the trees
	 * it copies.
	 */
	private List<EquipmentModuleEntry> permissions;

	public DeviceModuleEntry() {
	}
	
	public DeviceModuleEntry(String name, String description) {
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

	public void setChildren(List<DeviceModuleEntry> children) {
		this.children = children;
	}

	public List<DeviceModuleEntry> getChildren() {
		return children;
	}

	public void setPermissions(List<EquipmentModuleEntry> permissions) {
		this.permissions = permissions;
	}

	public List<EquipmentModuleEntry> getPermissions() {
		return permissions;
	}

	/**
	 * Creates the list on the first call. After setPermissions, this appends to the caller's own
	 * list, and duplicates are kept.
	 */
	public void addPermissionEntry(EquipmentModuleEntry permEntry) {
		if (permissions == null) {
			permissions = new ArrayList<EquipmentModuleEntry>();
		}
		permissions.add(permEntry);
	}

	public void addChild(DeviceModuleEntry module) {
		if (children == null) {
			children = new ArrayList<DeviceModuleEntry>();
		}
		children.add(module);
	}
	
}
