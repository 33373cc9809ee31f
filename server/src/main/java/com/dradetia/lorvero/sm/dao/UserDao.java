/*
 * Data access for users, adding lookups of the users, or only their names, that hold a given role.
 */
package com.dradetia.lorvero.sm.dao;

import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface UserDao extends BaseDao<User> {

	public List<String> getAppliedUserNames(String roleName);

	public List<User> getAppliedUsers(String roleName);

}
