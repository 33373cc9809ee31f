/*
 * Declares the security-management service contract exposed as the "smFacade" bean. It covers
 * login and logout, user accounts and passwords, online sessions, roles, permission groups and
 * operation logs. Users and roles are added and updated as whole objects but deleted by name, and
 * both add methods return a Long. A session is named by user name plus a Long session id when it
 * is kicked off.
 */
package com.dradetia.lorvero.interfaces.client.sm;

import com.dradetia.lorvero.framework.annotation.DataCatalog;
import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
import com.dradetia.lorvero.framework.bo.sm.EmsModuleEntry;
import com.dradetia.lorvero.framework.bo.sm.OperationLog;
import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;
import com.dradetia.lorvero.framework.bo.sm.Role;
import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.bo.sm.vo.LoginData;
import com.dradetia.lorvero.framework.bo.sm.vo.OperationLogCondition;
import com.dradetia.lorvero.framework.bo.sm.vo.UserInfo;
import com.dradetia.lorvero.framework.data.BatchList;

import java.util.List;
import java.util.Set;

@Facade(serviceBean = "smFacade", serviceName = "SmFacade")
public interface SmFacade {
	@FacadeMethod
	LoginData login(String userName, String passwd, String verifyCode);

	@FacadeMethod
	void logout();

	@FacadeMethod(needLog = false)
	void ping();

	@FacadeMethod(needLog = false)
	List<User> getUsers();

	@FacadeMethod
	Long addUser(User user);

	@FacadeMethod
	void updateUser(User user);

	@FacadeMethod
	void deleteUser(String userName);

	User getUser(String userName);

	@FacadeMethod
	void updateUserPassword(String userName, String oldPasswd, String newPasswd);

	@FacadeMethod
	void resetUserPassword(String userName, String newPasswd);

	@FacadeMethod
	void disableUser(String userName);

	/**
	 * Re-enabling takes a Long validTime alongside the user name, while disableUser takes only the
	 * name.
	 */
	@FacadeMethod
	void enableUser(String userName, Long validTime);

	@FacadeMethod(needLog = false)
	List<UserInfo> getAllOnlineUsers();

	@FacadeMethod
	void kickOff(String userName, Long sessionId);

	/**
	 * Marked with dataCatalog = DataCatalog.MULTIPLE, and returns a BatchList rather than a plain
	 * List.
	 */
	@FacadeMethod(needLog = false, dataCatalog = DataCatalog.MULTIPLE)
	BatchList<OperationLog> getOperationLogs(OperationLogCondition condition);

	@FacadeMethod
	void switchUserMode();

	@FacadeMethod(needLog = false, dataCatalog = DataCatalog.MULTIPLE)
	List<Role> getRoles();

	@FacadeMethod
	Long addRole(Role role);

	@FacadeMethod
	void updateRole(Role role);

	@FacadeMethod
	void deleteRole(String roleName);

	@FacadeMethod(needLog = false)
	List<EmsModuleEntry> getAllPermissions();
	
	@FacadeMethod(needLog = false)
	List<PermissionGroupEntry> getAllPermissionGroups();

	/**
	 * The permission-group mutators set needLog to true explicitly, while the user and role
	 * mutators above leave it at the annotation's default.
	 */
	@FacadeMethod(needLog = true)
	void createPermissionGroup(PermissionGroupEntry permissionGroup);

	/**
	 * This list overload is the only createPermissionGroup that also carries dataCatalog =
	 * DataCatalog.MULTIPLE.
	 */
	@FacadeMethod(needLog = true, dataCatalog = DataCatalog.MULTIPLE)
	void createPermissionGroup(List<PermissionGroupEntry> permissionGroups);

	@FacadeMethod(needLog = true)
	void updatePermissionGroup(PermissionGroupEntry permissionGroup);

	@FacadeMethod(needLog = true)
	void deletePermissionGroups(List<String> permissionGroupNames);
	
	@FacadeMethod(needLog = false)
	List<String> getAppliedUserNames(String permissionGroupName);
	
	/**
	 * Returns a Set, so a group name produced for more than one of the given roles appears only
	 * once.
	 */
	@FacadeMethod(needLog = false)
	Set<String> getPermissionGroupNamesByRoles(List<String> roles);	
	
	@FacadeMethod(needLog = false)
	List<String> getAllOperationType();
	
	@FacadeMethod(needLog = false)
	List<String> getAllOperationObject();

	@FacadeMethod(needLog = false)
	void unauthorizedAccess(OperationLog operationLog);
	
	@FacadeMethod(needLog = false)
	List<PermissionGroupEntry> getAllPermissionGroupEntry();
}
