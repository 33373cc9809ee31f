/*
 * Hibernate-backed permission access that runs HQL through the template.
 */
package com.dradetia.lorvero.sm.dao.impl;

import com.dradetia.lorvero.framework.bo.sm.Permission;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.sm.dao.PermissionDao;

import java.util.List;

public class PermissionDaoImpl extends BaseDaoSupport<Permission> implements
		PermissionDao {

	@Override
	protected Class<?> getEntityClass() {
		return Permission.class;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Permission> getAllPermission() {
		// Loads every permission with no filter or ordering.
		return getHibernateTemplate().find("from Permission");
	}

	@SuppressWarnings("unchecked")
	@Override
	public Permission getPermissionByName(String permissionName) {
		// The name is matched against permissionGroupName. When several rows match, the first one
		// returned is used, and no match gives null.
		List<Permission> find = getHibernateTemplate().find(
				"from Permission where permissionGroupName=?", permissionName);
		if (!find.isEmpty()) {
			return find.get(0);
		}
		return null;
	}

}
