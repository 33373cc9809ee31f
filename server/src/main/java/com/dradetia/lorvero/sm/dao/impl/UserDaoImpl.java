/*
 * Hibernate-backed user lookups by role name.
 */
package com.dradetia.lorvero.sm.dao.impl;

import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.sm.dao.UserDao;

import java.util.List;

public class UserDaoImpl extends BaseDaoSupport<User> implements UserDao {

	@Override
	protected Class<?> getEntityClass() {
		return User.class;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<String> getAppliedUserNames(String roleName) {
		// The pattern requires the role name followed by a newline anywhere in roleNames. For
		// example, the role admin builds %admin\n%, which also matches superadmin\n.
		return (List<String>) getHibernateTemplate().find(
				"select userName from User where roleNames like ?",
				"%" + roleName + "\n" + "%");
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<User> getAppliedUsers(String roleName) {
		// Uses the same pattern as above but returns whole user entities.
		return (List<User>) getHibernateTemplate().find(
				"from User where roleNames like ?", "%" + roleName + "\n" + "%");
	}
}
