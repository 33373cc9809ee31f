/*
 * Carries a permission group in list form. It has the same group name, reserve flag and
 * description as the Permission entity, but neTypes and permissionNames are lists of strings. It
 * carries no JPA annotations itself.
 */
package com.dradetia.lorvero.framework.bo.sm;

import com.dradetia.lorvero.framework.bo.Bo;

import java.util.List;

public class PermissionGroupEntry extends Bo{
	private static final long serialVersionUID = 2250369516445978912L;
	
	private String permissionGroupName;
	
	private boolean reserve;

	private String description;

	private List<String> neTypes;
	
	private List<String> permissionNames;
	
	public String getPermissionGroupName() {
		return permissionGroupName;
	}

	public void setPermissionGroupName(String permissionGroupName) {
		this.permissionGroupName = permissionGroupName;
	}

	public List<String> getNeTypes() {
		return neTypes;
	}

	public void setNeTypes(List<String> neTypes) {
		this.neTypes = neTypes;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setPermissionNames(List<String> permissionNames) {
		this.permissionNames = permissionNames;
	}

	public List<String> getPermissionNames() {
		return permissionNames;
	}

	public void setReserve(boolean reserve) {
		this.reserve = reserve;
	}

	public boolean isReserve() {
		return reserve;
	}
	
	public boolean getReserve() {
		return isReserve();
	}

	/**
	 * Reports the group name as the operation object name, as Permission does.
	 */
	@Override
	public String getOperationObjectName() {
		return permissionGroupName;
	}
	
}
