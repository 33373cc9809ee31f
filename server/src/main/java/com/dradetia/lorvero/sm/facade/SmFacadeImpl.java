/*
 * Exposes the SM module's client-side operations (login and sessions, users, roles, permission
 * groups and operation logs) by forwarding every call to the single SmService held in a field.
 * Arguments and results pass through unchanged, with two exceptions: addRole and addUser return
 * the id read back from the object they were given, and kickOff drops the user name. The facade
 * keeps no other state, so how each call behaves depends entirely on the injected service.
 */
package com.dradetia.lorvero.sm.facade;

import com.dradetia.lorvero.framework.bo.sm.EmsModuleEntry;
import com.dradetia.lorvero.framework.bo.sm.OperationLog;
import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;
import com.dradetia.lorvero.framework.bo.sm.Role;
import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.bo.sm.vo.LoginData;
import com.dradetia.lorvero.framework.bo.sm.vo.OperationLogCondition;
import com.dradetia.lorvero.framework.bo.sm.vo.UserInfo;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.interfaces.client.sm.SmFacade;
import com.dradetia.lorvero.sm.service.SmService;

import java.util.List;
import java.util.Set;

/**
 * Every call is delegated to SmService. The setter must inject smService before the first call, or
 * each method throws NullPointerException.
 */
public class SmFacadeImpl implements SmFacade {

	/**
	 * This field is the only state the facade has; apart from the setter, no method assigns it.
	 */
	private SmService smService;

	public void setSmService(SmService smService) {
		// Calling the setter again points every later call at the new service; calls already
		// running keep the reference they read.
		this.smService = smService;
	}

	@Override
	public LoginData login(String clientIp, String user, String password) {
		// The client IP is forwarded along with the credentials, and the LoginData is returned
		// exactly as the service produced it.
		return smService.login(clientIp, user, password);
	}

	@Override
	public void ping() {
		smService.ping();
	}

	@Override
	public void logout() {
		smService.logout();
	}

	@Override
	public Long addRole(Role role) {
		// Returns the id read back from the same role object, so it is null unless addRole sets it
		// on that object.
		smService.addRole(role);
		// If role is null, this line throws NullPointerException, unless smService.addRole has
		// already failed on that null.
		return role.getId();
	}

	@Override
	public Long addUser(User newUser) {
		// As with addRole, the id comes from newUser itself after the add.
		smService.addUser(newUser);
		// A null newUser fails here in the same way as a null role in addRole.
		return newUser.getId();
	}

	@Override
	public void deleteRole(String roleName) {
		smService.deleteRole(roleName);
	}

	@Override
	public void deleteUser(String userName) {
		smService.deleteUser(userName);
	}

	@Override
	public void disableUser(String userName) {
		smService.disableUser(userName);
	}

	@Override
	public void enableUser(String userName, Long newExpiredTime) {
		smService.enableUser(userName, newExpiredTime);
	}

	@Override
	public List<UserInfo> getAllOnlineUsers() {
		return smService.getAllOnlineUsers();
	}

	@Override
	public BatchList<OperationLog> getOperationLogs(
			OperationLogCondition condition) {
		// Any null condition is handed on unchecked, so the service decides what an absent filter
		// means.
		return smService.getOperationLogs(condition);
	}

	@Override
	public List<Role> getRoles() {
		return smService.getRoles();
	}

	@Override
	public List<User> getUsers() {
		return smService.getUsers();
	}

	@Override
	public void kickOff(String userName, Long sessionId) {
		// userName is not passed on; only sessionId selects the session that is ended.
		smService.kickOff(sessionId);
	}

	@Override
	public void resetUserPassword(String userName, String newPassword) {
		smService.resetUserPassword(userName, newPassword);
	}

	@Override
	public void switchUserMode() {
		smService.switchUserMode();
	}

	@Override
	public void updateRole(Role updatedRole) {
		smService.updateRole(updatedRole);
	}

	@Override
	public void updateUser(User updatedUser) {
		smService.updateUser(updatedUser);
	}

	@Override
	public void updateUserPassword(String userName, String oldPassword,
			String newPassword) {
		smService.updateUserPassword(userName, oldPassword, newPassword);
	}

	@Override
	public List<EmsModuleEntry> getAllPermissions() {
		return smService.getAllPermissions();
	}

	@Override
	public List<PermissionGroupEntry> getAllPermissionGroups() {
		// Calls a different service method from getAllPermissionGroupEntry below, even though both
		// return List<PermissionGroupEntry>.
		return smService.getAllPermissionGroups();
	}

	@Override
	public List<String> getAppliedUserNames(String roleName) {
		return smService.getAppliedUserNames(roleName);
	}

	@Override
	public Set<String> getPermissionGroupNamesByRoles(List<String> roleNames) {
		return smService.getPermissionGroupNamesByRoles(roleNames);
	}

	@Override
	public List<String> getAllOperationObject() {
		return smService.getAllOperationObject();
	}

	@Override
	public List<String> getAllOperationType() {
		return smService.getAllOperationType();
	}

	@Override
	public void unauthorizedAccess(OperationLog log) {
		// The log the caller built is recorded by the service as given; the facade fills in
		// nothing.
		smService.unauthorizedAccess(log);
	}

	@Override
	public void createPermissionGroup(PermissionGroupEntry permissionGroupEntry) {
		// Java picks this overload or the list overload from the argument's static type, so a List
		// argument goes to the batch method below.
		smService.createPermissionGroup(permissionGroupEntry);
	}

	@Override
	public void createPermissionGroup(List<PermissionGroupEntry> list) {
		smService.createPermissionGroup(list);
	}

	@Override
	public void deletePermissionGroups(List<String> permissionGroupNames) {
		smService.deletePermissionGroups(permissionGroupNames);
	}

	@Override
	public void updatePermissionGroup(PermissionGroupEntry permissionGroupEntry) {
		smService.updatePermissionGroup(permissionGroupEntry);
	}

	@Override
	public User getUser(String userName) {
		return smService.getUser(userName);
	}

	@Override
	public List<PermissionGroupEntry> getAllPermissionGroupEntry() {
		// Kept separate from getAllPermissionGroups; the two may return different content,
		// depending on the service.
		return smService.getAllPermissionGroupEntry();
	}
}
