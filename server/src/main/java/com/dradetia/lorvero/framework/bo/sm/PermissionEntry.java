/*
 * Defines a leaf of the permission tree: a permission name, a description and a forcedItem flag.
 * PermissionLoader matches the name against the selected set.
 */
package com.dradetia.lorvero.framework.bo.sm;

import com.dradetia.lorvero.framework.bo.Bo;

public class PermissionEntry extends Bo {
	private static final long serialVersionUID = -3014208425270952588L;
	
	private String permissionName;
	
	private String description;

	/**
	 * False for a new object, though the setter also accepts null.
	 */
	private Boolean forcedItem = false;
	
	public String getPermissionName() {
		return permissionName;
	}

	public void setPermissionName(String permissionName) {
		this.permissionName = permissionName;
	}
	
	public Boolean getForcedItem() {
		return forcedItem;
	}

	public void setForcedItem(Boolean forcedItem) {
		this.forcedItem = forcedItem;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
	
}
