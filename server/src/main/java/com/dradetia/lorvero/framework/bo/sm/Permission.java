/*
 * Declares the JPA entity for a permission group, keyed by the group name. It carries the same
 * data as PermissionGroupEntry, but here neTypes and permissionNames are each a single string
 * instead of a list.
 */
package com.dradetia.lorvero.framework.bo.sm;

import com.dradetia.lorvero.framework.bo.Bo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Permission extends Bo{
	private static final long serialVersionUID = 2250369516445978912L;
	
	@Id
	private String permissionGroupName;
	
	private boolean reserve;

	private String description;
	
	private String neTypes;

	/**
	 * Sets the column length to 16777216 so that long permissionNames values fit in the column.
	 */
	@Column(length=16777216)
	private String permissionNames;
	

	public String getPermissionGroupName() {
		return permissionGroupName;
	}

	public void setPermissionGroupName(String permissionGroupName) {
		this.permissionGroupName = permissionGroupName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setReserve(boolean reserve) {
		this.reserve = reserve;
	}

	public boolean isReserve() {
		return reserve;
	}
	
	/**
	 * Returns the same value as isReserve, so the flag can be read through either accessor name.
	 */
	public boolean getReserve() {
		return isReserve();
	}

	@Override
	public String getOperationObjectName() {
		return permissionGroupName;
	}

	public String getNeTypes() {
		return neTypes;
	}

	public void setNeTypes(String neTypes) {
		this.neTypes = neTypes;
	}

	public String getPermissionNames() {
		return permissionNames;
	}

	public void setPermissionNames(String permissionNames) {
		this.permissionNames = permissionNames;
	}	
}
