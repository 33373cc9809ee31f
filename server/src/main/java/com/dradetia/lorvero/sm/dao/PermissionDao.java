/*
 * Data access for permissions, adding a way to list all of them and a lookup of one by name.
 */
package com.dradetia.lorvero.sm.dao;

import com.dradetia.lorvero.framework.bo.sm.Permission;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface PermissionDao extends BaseDao<Permission> {

	public List<Permission> getAllPermission();

	public Permission getPermissionByName(String permissionName);

}
