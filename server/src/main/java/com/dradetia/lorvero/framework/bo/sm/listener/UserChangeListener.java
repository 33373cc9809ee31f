package com.dradetia.lorvero.framework.bo.sm.listener;

import com.dradetia.lorvero.framework.bo.sm.User;

import java.util.Map;

/**
 * Notified on user changes; deletion passes only the user name, not the User.
 */
public interface UserChangeListener {

	/**
	 * 保存操作
	 * 
	 * @param user
	 */
	public void addUser(User user);

	/**
	 * 更新操作
	 * 
	 * @param user
	 * @param modifiedDataMap
	 */
	public void updateUser(User user, Map<String, Object> modifiedDataMap);

	/**
	 * 删除操作
	 * 
	 * @param userName
	 */
	public void deleteUser(String userName);
}
