/*
 * A Hibernate entity for a role. Its permission groups are kept by name in one text column, not as
 * entity relations. Users refer to roles the same way, through User.roleNames. Nothing in this
 * class keeps those names in step when a role or group is renamed.
 */
package com.dradetia.lorvero.framework.bo.sm;

import com.dradetia.lorvero.framework.bo.Bo;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * A role: a named set of permission groups given to users.
 */
@Entity
@Proxy(lazy = false)
public class Role extends Bo {

	private static final long serialVersionUID = 5495616654683148474L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String roleName;

	private String description;

	/** built-in role that cannot be deleted */
	private Boolean reserved = Boolean.FALSE;

	/**
	 * ListUserType packs the whole list into this single column, declared as text so long lists
	 * fit.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.ListUserType")
	@Column(columnDefinition = "text")
	private List<String> permissionGroupNames;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Boolean getReserved() {
		return reserved;
	}

	public void setReserved(Boolean reserved) {
		this.reserved = reserved;
	}

	public List<String> getPermissionGroupNames() {
		return permissionGroupNames;
	}

	public void setPermissionGroupNames(List<String> permissionGroupNames) {
		this.permissionGroupNames = permissionGroupNames;
	}

}
