/*
 * Defines the top level of the permission tree: a module named by moduleName, whose children are
 * further modules and whose permissions list holds DeviceModuleEntry objects. PermissionLoader
 * walks these trees from the top down and builds filtered copies of them.
 */
package com.dradetia.lorvero.framework.bo.sm;

import com.dradetia.lorvero.framework.bo.Bo;

import java.util.ArrayList;
import java.util.List;

public class EmsModuleEntry extends Bo {
	private static final long serialVersionUID = 588389591792391242L;

	private String moduleName;
	
	private String description;
	
	private List<EmsModuleEntry> children;
	
	/**
	 * Holds the device entries of this module; the PermissionEntry leaves sit two levels below,
	 * inside the equipment entries.
	 */
	private List<DeviceModuleEntry> permissions;

	public EmsModuleEntry() {
	}
	
	public EmsModuleEntry(String moduleName, String description) {
		this.moduleName = moduleName;
		this.description = description;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setChildren(List<EmsModuleEntry> children) {
		this.children = children;
	}

	public List<EmsModuleEntry> getChildren() {
		return children;
	}

	public void setPermissions(List<DeviceModuleEntry> permissions) {
		this.permissions = permissions;
	}

	public List<DeviceModuleEntry> getPermissions() {
		return permissions;
	}

	public void addPermissionEntry(DeviceModuleEntry permEntry) {
		if (permissions == null) {
			permissions = new ArrayList<DeviceModuleEntry>();
		}
		permissions.add(permEntry);
	}


	/**
	 * Like addPermissionEntry, creates the list on the first call. PermissionLoader adds a copied
	 * sub-module here only when it contains at least one selected permission.
	 */
	public void addChild(EmsModuleEntry module) {
		if (children == null) {
			children = new ArrayList<EmsModuleEntry>();
		}
		children.add(module);
	}
	
}
