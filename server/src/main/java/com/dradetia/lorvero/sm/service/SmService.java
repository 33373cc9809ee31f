package com.dradetia.lorvero.sm.service;

import com.dradetia.lorvero.framework.bo.sm.EmsModuleEntry;
import com.dradetia.lorvero.framework.bo.sm.OperationLog;
import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;
import com.dradetia.lorvero.framework.bo.sm.Role;
import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.bo.sm.listener.UserChangeListener;
import com.dradetia.lorvero.framework.bo.sm.vo.LoginData;
import com.dradetia.lorvero.framework.bo.sm.vo.OperationLogCondition;
import com.dradetia.lorvero.framework.bo.sm.vo.UserInfo;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.framework.service.BaseService;

import java.util.List;
import java.util.Set;

/**
 * System management service. SmSessionAdviceListener treats any method whose name contains "login"
 * as a login call, which runs without a session; all other methods here need a valid session.
 * After a login it reads the first two arguments as client IP and user name to build a fallback
 * session. Renaming methods or reordering login's parameters therefore changes session handling.
 */
public interface SmService extends BaseService {
    /**
     * Registers a callback for user changes.
     */
    void registerUserChangeListener(UserChangeListener userChangeListener);

    /**
     * 用户登录。
     *
     * @param clientIp 客户端IP地址
     * @param userName 用户账号
     * @param password 用户密码
     * @return 登录信息
     */
    LoginData login(String clientIp, String userName, String password);

    /**
     * 系统ping。
     */
    void ping();

    /**
     * 登出。
     */
    void logout();

    /**
     * 获取所有用户。
     *
     * @return 用户列表
     */
    List<User> getUsers();

    /**
     * 添加用户。
     *
     * @param user 用户
     */
    void addUser(User user);

    /**
     * 更新用户。
     *
     * @param user 用户
     */
    void updateUser(User user);

    /**
     * 删除用户。
     *
     * @param userName 用户账号
     */
    void deleteUser(String userName);

    /**
     * 修改登录用户的密码。
     */
    void updateUserPassword(String oldPassword, String newPassword, String userName);

    /**
     * 重置指定用户的密码。
     */
    void resetUserPassword(String newPassword, String userName);

    /**
     * 根据用户名获得用户。
     *
     * @param userName 用户账号
     * @return 用户
     */
    User getUser(String userName);

    /**
     * 禁用用户。
     *
     * @param userName 用户账号
     */
    void disableUser(String userName);

    /**
     * 启用用户。
     *
     * @param userName    用户账号
     * @param gmtModified 修改时间
     */
    void enableUser(String userName, Long gmtModified);

    /**
     * 获取所有在线用户。
     *
     * @return 用户信息列表
     */
    List<UserInfo> getAllOnlineUsers();

    /**
     * 强制指定会话退出登录。
     *
     * @param sessionId 待强制退出的会话的id
     */
    void kickOff(Long sessionId);

    /**
     * 根据条件返回操作日志。
     *
     * @param condition 查询条件
     * @return 操作日志
     */
    BatchList<OperationLog> getOperationLogs(OperationLogCondition condition);

    /**
     * 切换mode模式。
     */
    void switchUserMode();

    /**
     * 获取所有角色信息。
     *
     * @return 角色信息
     */
    List<Role> getRoles();

    /**
     * 添加角色。
     *
     * @param role 角色信息
     */
    void addRole(Role role);

    /**
     * 更新角色。
     *
     * @param role 角色信息
     */
    void updateRole(Role role);

    /**
     * 删除角色。
     *
     * @param roleName 角色名称
     */
    void deleteRole(String roleName);

    /**
     * 获取所有权限模块信息。
     *
     * @return 权限模块列表
     */
    List<EmsModuleEntry> getAllPermissions();

    /**
     * 获取所有操作权限
     *
     * @return 操作权限列表
     */
    List<PermissionGroupEntry> getAllPermissionGroups();

    /**
     * 根据指定角色返回该角色下的所有用户。
     *
     * @param roleName 角色名
     * @return 用户的用户名列表
     */
    List<String> getAppliedUserNames(final String roleName);

    /**
     * 根据指定角色返回该角色模块下的所有权限。
     *
     * @param roleNames 角色名称列表
     * @return 权限列表
     */
    Set<String> getPermissionGroupNamesByRoles(final List<String> roleNames);

    /**
     * Returns all operation objects known to the operation log, read through OperationLogManager.
     */
    List<String> getAllOperationObject();

    /**
     * Returns all operation types known to the operation log, read through OperationLogManager.
     */
    List<String> getAllOperationType();

    /**
     * 获取指定用户所在管理域组名（从用户所属网元中取）。
     *
     * @param userName 用户名
     * @return 管理域组名
     */
    String getUserMgmtDomain(String userName);

    /**
     * 将未授权访问记录到日志文件。
     */
    void unauthorizedAccess(OperationLog operationLog);

    /**
     * 从服务端检验口令是否正确。
     */
    boolean verifyPassword(String userName, String password);

    /**
     * 北向接口修改用户密码。
     *
     * @param userName    用户名
     * @param newPassword 新密码
     */
    void nbiResetUserPassword(String userName, String newPassword);

    /**
     * 创建单个新的权限点。
     *
     * @param information 权限点
     */
    void createPermissionGroup(PermissionGroupEntry information);

    /**
     * 批量创建新的权限点。
     *
     * @param permissionGroupEntryBatch 权限点列表
     */
    void createPermissionGroup(List<PermissionGroupEntry> permissionGroupEntryBatch);

    /**
     * 修改单个权限点。
     *
     * @param information 权限点
     */
    void updatePermissionGroup(PermissionGroupEntry information);

    /**
     * 批量删除权限点。
     *
     * @param resName 权限点名称列表
     */
    void deletePermissionGroups(List<String> resName);

    /**
     * 获取所有原子权限点。
     *
     * @return 权限点列表
     */
    List<PermissionGroupEntry> getAllPermissionGroupEntry();
}
