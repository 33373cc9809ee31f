/*
 * Implements the security-management service: user and role storage through two DAOs, password
 * checks, login and logout, and removal of sessions whenever a user's access changes. The setters
 * must be called before init(), which seeds default roles and a reserved root user into an empty
 * store, creates the permission loader, starts the account checks and the session-state job, and
 * registers a session listener. Login runs the user through domain-scope, password, enable and
 * expiry checks, drops that user's existing sessions and then opens a new one through
 * SessionService. Edits that change a user's access end sessions through SmUtils.kickOff.
 * Registered UserChangeListeners are told about each added, deleted or updated user.
 */
package com.dradetia.lorvero.sm.service.impl;

import com.dradetia.lorvero.fm.utils.FmUtils;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.bo.sm.EmsModuleEntry;
import com.dradetia.lorvero.framework.bo.sm.OperationLog;
import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;
import com.dradetia.lorvero.framework.bo.sm.Role;
import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.bo.sm.listener.UserChangeListener;
import com.dradetia.lorvero.framework.bo.sm.vo.LoginData;
import com.dradetia.lorvero.framework.bo.sm.vo.OperationLogCondition;
import com.dradetia.lorvero.framework.bo.sm.vo.UserInfo;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.framework.exception.SmException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.session.Session;
import com.dradetia.lorvero.framework.session.SessionService;
import com.dradetia.lorvero.framework.session.SessionStateDetectSchedulerJob;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sm.SmContext;
import com.dradetia.lorvero.sm.dao.UserDao;
import com.dradetia.lorvero.sm.service.SmService;
import com.dradetia.lorvero.sm.service.account.AccountExpireCheckManager;
import com.dradetia.lorvero.sm.service.account.LoginFailureCheckManager;
import com.dradetia.lorvero.sm.service.account.MessageSessionListener;
import com.dradetia.lorvero.sm.service.account.OperationLogManager;
import com.dradetia.lorvero.sm.service.account.PreLoginSession;
import com.dradetia.lorvero.sm.service.scope.MgmtScopeManager;
import com.dradetia.lorvero.sm.service.scope.UserMgmtScope;
import com.dradetia.lorvero.sm.service.util.SmUtils;
import com.dradetia.lorvero.topo.service.TopoService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class SmServiceImpl implements SmService {
    private UserDao userDao;
    private BaseDao<Role> roleDao;
    private AccountExpireCheckManager accoutExpireCheck;
	private LoginFailureCheckManager loginFailureCheck;
    private SessionStateDetectSchedulerJob sessionStateDetectSchedulerJob;
    private SessionService sessionService;
    /**
     * Listeners are called in registration order after addUser, updateUser and a successful
     * deleteUser; nothing here removes an entry.
     */
    private List<UserChangeListener> userChangeListenerList = new ArrayList<UserChangeListener>();
    /**
     * Stays null until init() runs, so every permission and permission-group method below depends
     * on init() having been called first.
     */
    private ServerPermissionLoader permissionLoader;
    private OperationLogManager operationLogManager;

    public void setOperationLogManager(OperationLogManager operationLogManager) {
        this.operationLogManager = operationLogManager;
    }

    public void setSessionService(SessionService sessionService) {
        this.sessionService = sessionService;
    }

    public void setUserDao(UserDao userDao) {
        this.userDao = userDao;
    }

    public void setAccoutExpireCheck(AccountExpireCheckManager accoutExpireCheck) {
        this.accoutExpireCheck = accoutExpireCheck;
    }

    public void setRoleDao(BaseDao<Role> roleDao) {
        this.roleDao = roleDao;
    }

    public void setLoginFailureCheck(LoginFailureCheckManager loginFailureCheck) {
        this.loginFailureCheck = loginFailureCheck;
    }

    public void setSessionStateDetectSchedulerJob(SessionStateDetectSchedulerJob sessionStateDetectSchedulerJob) {
        this.sessionStateDetectSchedulerJob = sessionStateDetectSchedulerJob;
    }

    @Override
    public void registerUserChangeListener(UserChangeListener listener) {
        // A null listener is ignored. Duplicates are not filtered, so a listener registered twice
        // receives each event twice.
        if (listener == null) {
            return;
        }
        this.userChangeListenerList.add(listener);
    }

    @Override
    public boolean init() {
        SmContext.getLogger().info("SM module init.");
        // Seeding runs first so that the default roles and root user exist before the account
        // checks and the session job start.
        initSmData();
        permissionLoader = new ServerPermissionLoader();
        // Both account managers are initialised here, but destroy() shuts down only the expire
        // check and the scheduler job.
        accoutExpireCheck.init();
        loginFailureCheck.init();

        MessageSessionListener msgListener = new MessageSessionListener();
        sessionService.addSessionListener(msgListener);
        sessionStateDetectSchedulerJob.start();
        SmContext.getLogger().info("SM module init completed.");

        // Returns true whenever it finishes; a failure in any step propagates as an exception
        // instead of returning false.
        return true;
    }

    @Override
    public void destroy() {
        accoutExpireCheck.destroy();
        sessionStateDetectSchedulerJob.close();
    }

    private void sendIllegalLogin(String clientIp, String userName, String comments) {
        // The topology bean is looked up on each call. When it reports no EMS server name, the
        // event is dropped without any log.
        TopoService topoService = (TopoService) BizContext.getBean("topoService");
        EqNaming emsDeviceName = topoService.getEmsServerName();
        if (emsDeviceName != null) {
            // The event text is the reason followed by user and IP, for example "password is
            // wrong,user=bob,ip=" plus the client address.
            FmUtils.getFmService().sendInnerEventMessage(emsDeviceName, ProbableCause.ILLEGAL_USER_LOGIN, false,
                    comments + ",user=" + userName + ",ip=" + clientIp);
        }
    }

    @Override
    public LoginData login(String clientIp, String userName, String password) {
        // Checks run in a fixed order: existence, domain scope, password, enabled flag, account
        // expiry, password expiry; only after all pass are older sessions removed and a new one
        // created.
        SmContext.getLogger().info("login:userName=" + userName);
        
		
        // An unknown name raises an illegal-login event and then SmException 8002 carrying the
        // name as typed.
        User user = SmUtils.getUser(userDao, userName);
        if (user == null) {
            sendIllegalLogin(clientIp, userName, "user not exist");
            throw new SmException(8002, userName);
        }
        
        // 判断用户是否有权限登录此服务器
        if(user.getRootDomainKey() == null){
        	throw new SmException(8020);
        }
	    // Three different conditions share code 8020: no root domain key, no management scope for
	    // the user, or a scope that does not contain the user's own root domain key.
	    MgmtScopeManager mgmtScopeManager = (MgmtScopeManager) BizContext.getBean("mgmtScopeManager");
        UserMgmtScope userMgmtScope = mgmtScopeManager.getUserMgmtScope(user.getUserName());
		if (userMgmtScope == null) {
			throw new SmException(8020);
		}
        String userRootDomainKey = user.getRootDomainKey();
		if (!userMgmtScope.isInContainer(userRootDomainKey)) {
			throw new SmException(8020);
		}
        
        // The client password goes through the same conversion used when passwords are stored, so
        // the two server-form strings can be compared directly.
        String serverPwd = SmUtils.clientPwd2ServerPwd(password);
        // One timestamp serves the failure record and both expiry checks, so all of them judge the
        // same instant.
        long loginTime = System.currentTimeMillis();
        // The pre-login record is created before the password comparison, for every attempt that
        // passed the scope checks.
        PreLoginSession preSession = loginFailureCheck.prelogin(user.getUserName(), clientIp);
        if (!serverPwd.equals(user.getPassword())) {
            sendIllegalLogin(clientIp, user.getUserName(), "password is wrong");
            // The failure is recorded against the pre-login session id before 8003 is thrown.
            // Because this check precedes the enable and expiry checks, a disabled or expired user
            // with a wrong password still counts as a failure.
            loginFailureCheck.checkPasswordFailureTimes(preSession.getSessionId(), loginTime);
            throw new SmException(8003, user.getUserName());
        }

        if (!user.getEnable()) {
            throw new SmException(8004, user.getUserName());
        }

        // Expiry is inclusive: with expireTime 5000, a login at 5000 is rejected with 8005 and one
        // at 4999 passes. Permanent accounts skip this check.
        if (!user.getPermanent() && (loginTime >= user.getExpireTime())) {
            throw new SmException(8005, user.getUserName());
        }

        // The same inclusive test applies to the password's own expiry, giving code 8014 unless
        // the password is permanent.
        if (!user.getPwdPermanent() && (loginTime >= user.getPwdExpireTime())) {
            throw new SmException(8014, user.getUserName());
        }

        // 先查询是否为同一用户登录，如果用户在其他机器上，让其客户端重新登录
		Collection<Session> allSessions = this.sessionService.getAllSessions();
		// For every existing session owned by the typed name, every online entry with that name is
		// passed to kickOffForClientLoginAgain, so the new session below is the only one left for
		// this user.
		for (Session session : allSessions) {
			if (userName.equals(session.getOwner())) {
				List<UserInfo> allOnlineUsers = getAllOnlineUsers();
				for (UserInfo userinfor : allOnlineUsers) {
					if (userinfor.getUserName().equals(userName)) {
						Long sessionId = userinfor.getSessionId();
						kickOffForClientLoginAgain(sessionId);
					}	
				}
			}
		}

        // The session is opened under the stored user name. The returned data carries its id, the
        // user's role names and the root domain key that the scope check used.
        Session session = sessionService.login(user.getUserName(), clientIp);
        LoginData loginData = new LoginData(session.getSessionId(), user.getRoleNames());
        loginData.setRootDomain(user.getRootDomainKey());
        return loginData;
    }

    @Override
    public void logout() {
        // Only the calling thread's own session is ended; with no current session this does
        // nothing.
        Session session = sessionService.getSession();
        if (session != null) {
            sessionService.logout(session.getSessionId(), null);
        }
    }

    @Override
    public void ping() {
        sessionService.ping();
    }

    private void initSmData() {
        // Seeding happens only when the user table is empty; any existing user, even without
        // roles, skips all of it.
        int count = userDao.count();
        if (count > 0) {
            return;
        }

        // add role:administrator
        List<String> permissionGroupNames = new ArrayList<String>();
        // The administrator role gets the single group "ALL", and the three other reserved roles
        // are given "BASE".
        permissionGroupNames.add("ALL");
        Role adminRole = new Role();
        adminRole.setRoleName("administrator");
        adminRole.setReserved(true);
        adminRole.setPermissionGroupNames(permissionGroupNames);
        roleDao.saveEntity(adminRole);

        // add role:operator
        List<String> basePermGroupNames = new ArrayList<String>();
        basePermGroupNames.add("BASE");
        Role operatorRole = new Role();
        operatorRole.setRoleName("operator");
        operatorRole.setReserved(true);
        operatorRole.setPermissionGroupNames(basePermGroupNames);
        roleDao.saveEntity(operatorRole);

        // add role:monitor
        Role monitorRole = new Role();
        // The monitor and maintainer roles receive the same list object as the operator role, not
        // separate lists.
        monitorRole.setRoleName("monitor");
        monitorRole.setReserved(true);
        monitorRole.setPermissionGroupNames(basePermGroupNames);
        roleDao.saveEntity(monitorRole);

        // add role:maintainer
        Role maintainerRole = new Role();
        maintainerRole.setRoleName("maintainer");
        maintainerRole.setReserved(true);
        maintainerRole.setPermissionGroupNames(basePermGroupNames);
        roleDao.saveEntity(maintainerRole);

        // add user:root
        User root = new User();
        root.setDepartment("rd");
        root.setDescription("root");
        root.setEmail("root@xxx.com");
        root.setEnable(true);
        root.setPermanent(true);
        // Doubles the current millisecond clock, so a reading of T gives 2T, far after T. Both
        // permanent flags are also set, so login skips the expiry checks for root in any case.
        root.setExpireTime(System.currentTimeMillis() * 2L);
        root.setPwdPermanent(true);
        root.setPwdExpireTime(root.getExpireTime());
        // The default password is stored in server form through the same conversion login applies,
        // so the matching client password compares equal.
        root.setPassword(SmUtils.clientPwd2ServerPwd("root"));
        root.setMobile("13912345678");
        root.setReserved(true);
        root.setUserName("root");
        // Login rejects users with no root domain key, so root is given one here and holds all
        // four reserved roles.
        root.setRootDomainKey("/domain=1");
        List<String> roleNames = new ArrayList<String>();
        roleNames.add(adminRole.getRoleName());
        roleNames.add(monitorRole.getRoleName());
        roleNames.add(maintainerRole.getRoleName());
        roleNames.add(operatorRole.getRoleName());
        root.setRoleNames(roleNames);
        userDao.saveEntity(root);
    }

    @Override
    public List<User> getUsers() {
        return userDao.getAllEntities();
    }

    @Override
    public void addUser(User newUser) {
        // Names must be unique: an existing user with the same name gives 8009 before anything is
        // saved.
        User user = SmUtils.getUser(userDao, newUser.getUserName());
        if (user != null) {
            throw new SmException(8009);
        }

        String serverEncryptPwd = SmUtils.clientPwd2ServerPwd(newUser.getPassword());
        // The caller's object is changed in place, so after this call it holds the server-form
        // password, and listeners receive that same object.
        newUser.setPassword(serverEncryptPwd);
        userDao.saveEntity(newUser);

        for (UserChangeListener userChangeListener : userChangeListenerList) {
            userChangeListener.addUser(newUser);
        }
    }

    @Override
    public void deleteUser(String userName) {
        // first disable user
    	
        try {
            // Disable runs first so the user's sessions end before the record disappears. A
            // self-disable refusal (8012) is rethrown as 8112; any other failure, such as an
            // unknown or reserved user, is only printed, and deletion goes on.
            disableUser(userName);
        } catch (Exception e) {
            if (e instanceof SmException && ((SmException) e).getErrorCode() == 8012) {
                throw new SmException(8112);
            }
            e.printStackTrace();
        }
        SmContext.getLogger().info("you need delete custom info");

        // next delete user
        try {
            // A DAO failure is logged and turned into SmException 8001 with the cause's message.
            // In that case the listeners are not notified.
            userDao.deleteEntityByProperty("userName", userName);
        } catch (Exception ex) {
            SmContext.getLogger().error(ex.getMessage() + " in deleteUser(" + userName + ")");
            throw new SmException(8001, "delete user error in Database," + ex.getMessage());
        }
        SmContext.getLogger().info("delete user:" + userName);
        
        for (UserChangeListener userChangeListener : userChangeListenerList) {
            userChangeListener.deleteUser(userName);
        }
    }

    @Override
    public void disableUser(String userName) {
    	// 当前用户不可以disable自己
		Session sess = this.sessionService.getSession();
		// Without a session, as in a background task, the check against disabling yourself is
		// skipped and only a warning is logged.
		if (sess == null) {
			SmContext.getLogger().warn("can not get session,it maybe a backend task.");
		} else {
			String loginUser = sess.getOwner();
			if (userName.equals(loginUser)) {
				throw new SmException(8012);
			}
		}

        User user = SmUtils.getUser(userDao, userName);
        if (user == null) {
            throw new SmException(8002, userName);
        }

        // An already disabled user returns here before the reserved check, so disabling a disabled
        // reserved user is a silent no-op rather than 8013.
        if (user.getEnable() == false) {
            SmContext.getLogger().info("not need update enable status.");
            return;
        }

        if (user.getReserved().booleanValue()) {
            throw new SmException(8013);
        }

        // Sessions for the user are removed before the enable flag is cleared and saved.
        SmUtils.kickOff(sessionService, null,userName );
        
        user.setEnable(false);
        userDao.updateEntity(user);
        SmContext.getLogger().info("disable user:" + userName);
    }

    @Override
    public void enableUser(String userName, Long newExpiredTime) {
        // Makes no reserved or self checks. A null newExpiredTime keeps the stored expiry, and the
        // permanent flag is left unchanged.
        User user = SmUtils.getUser(userDao, userName);
        if (user == null) {
            throw new SmException(8002, userName);
        }

        user.setEnable(true);
        if (newExpiredTime != null) {
            user.setExpireTime(newExpiredTime);
        }
        userDao.updateEntity(user);
    }

    @Override
    public List<UserInfo> getAllOnlineUsers() {
        Collection<Session> sessions = sessionService.getAllSessions();
        // Returns null, not an empty list, when there are no sessions, so callers must check for
        // null.
        if (CollectionUtils.isEmpty(sessions)) {
            return null;
        }

        List<UserInfo> userInfos = new ArrayList<UserInfo>();
        Map<String, User> userMap = new HashMap<String, User>();
        for (Session sess : sessions) {
            String userName = sess.getOwner();
            // Each distinct owner is looked up once per call. For example, three sessions owned by
            // two users cause two DAO lookups. An unknown owner is cached as null and its UserInfo
            // is built with a null user.
            User user = userMap.get(userName);
            if (user == null) {
                user = SmUtils.getUser(userDao, userName);
                userMap.put(userName, user);
            }
            UserInfo userInfo = new UserInfo(user, sess);
            userInfos.add(userInfo);
        }

        return userInfos;
    }

    @Override
    public BatchList<OperationLog> getOperationLogs(OperationLogCondition condition) {
        return operationLogManager.getOperationLogs(condition);
    }

    @Override
    public void kickOff(Long sessionId) {
        // Removes a single session by id; the user-name argument is null, so no name-based removal
        // happens.
        SmUtils.kickOff(sessionService, sessionId, null);
    }
    
    /**
     * Not part of the interface; login uses it to remove a prior session with the variant that
     * tells the client to log in again.
     */
    public void kickOffForClientLoginAgain(Long sessionId) {
        SmUtils.kickOffForClientLoginAgain(sessionService, sessionId, null);
    }
    

    @Override
    public void resetUserPassword(String userName, String newPassword) {
        // Unlike updateUserPassword, the old password is not checked, and 8002 is thrown without
        // the name.
        User user = SmUtils.getUser(userDao, userName);
        if (user == null) {
            throw new SmException(8002);
        }

        String serverPwd = SmUtils.clientPwd2ServerPwd(newPassword);
        user.setPassword(serverPwd);
        // The new password is saved before the user's sessions are removed, so a reconnecting
        // client must use the new password.
        userDao.updateEntity(user);

        // 踢掉该用户
        SmUtils.kickOff(sessionService, null, userName);
    }

    @Override
    public void switchUserMode() {
        // Not supported: every call throws 8999 with the method name.
        throw new SmException(8999,"switchUserMode");
    }

    @Override
    public void updateUser(User updatedUser) {
        User user = SmUtils.getUser(userDao, updatedUser.getUserName());
        if (user == null) {
            throw new SmException(8002);
        }

        Map<String, Object> preChangeValueMap = new HashMap<String, Object>();
        // Base properties are copied first. The fields compared below then decide whether sessions
        // must be removed.
        user.copyBaseProperties(updatedUser);
        // onlyPwdChanged starts true and is cleared when the password is unchanged or any other
        // field differs. It stays true only when the password is the sole change.
        boolean onlyPwdChanged = true;
        boolean kickoff = false;

        // The incoming password is treated as client form, so callers must always send it, even
        // when it is not changing, or it will be seen as changed.
        String serverEncryptPassword = SmUtils.clientPwd2ServerPwd(updatedUser.getPassword());
        if (!StringUtils.equals(user.getPassword(), serverEncryptPassword)) {
            kickoff = true;
            user.setPassword(serverEncryptPassword);
        } else {
            onlyPwdChanged = false;
        }

        if (!updatedUser.getPermanent().equals(user.getPermanent())) {
            kickoff = true;
            onlyPwdChanged = false;
            user.setPermanent(updatedUser.getPermanent());
        }

        if (!updatedUser.getEnable().equals(user.getEnable())) {
            kickoff = true;
            onlyPwdChanged = false;
            user.setEnable(updatedUser.getEnable());
        }

        if (!updatedUser.getPwdPermanent().equals(user.getPwdPermanent())) {
            kickoff = true;
            onlyPwdChanged = false;
            user.setPwdPermanent(updatedUser.getPwdPermanent());
        }

        // Example: only the expiry moves from 1000 to 2000; then kickoff becomes true and
        // onlyPwdChanged false, so every session of the user is removed.
        if (!SysUtils.longEquals(updatedUser.getExpireTime(), user.getExpireTime())) {
            kickoff = true;
            onlyPwdChanged = false;
            user.setExpireTime(updatedUser.getExpireTime());
        }

        if (!SysUtils.longEquals(updatedUser.getPwdExpireTime(), user.getPwdExpireTime())) {
            kickoff = true;
            onlyPwdChanged = false;
            user.setPwdExpireTime(updatedUser.getPwdExpireTime());
        }

        // Role lists are compared with SysUtils.collectionEquals, and a difference replaces the
        // whole list.
        boolean roleEquals = SysUtils.collectionEquals(user.getRoleNames(), updatedUser.getRoleNames());
        if (!roleEquals) {
            kickoff = true;
            onlyPwdChanged = false;
            user.setRoleNames(updatedUser.getRoleNames());
        }

        if (!StringUtils.equals(user.getRootDomainKey(), updatedUser.getRootDomainKey())) {
            kickoff = true;
            onlyPwdChanged = false;
            // Only the previous root domain key is recorded. In every other case listeners receive
            // an empty map.
            preChangeValueMap.put("rootDomainKey", user.getRootDomainKey());
            user.setRootDomainKey(updatedUser.getRootDomainKey());
        }

        // The record is saved before sessions are removed.
        userDao.updateEntity(user);
        if (kickoff == true) {
            if (onlyPwdChanged == true) {
                Session session = sessionService.getSession();
                if (session != null) {
                    // When only the password changed and the caller has a session, that session's
                    // id is passed as an extra argument to kickOff.
                    SmUtils.kickOff(sessionService, null, user.getUserName(), session.getSessionId());
                } else {
                    SmUtils.kickOff(sessionService, null, user.getUserName());
                }
            } else {
                SmUtils.kickOff(sessionService, null, user.getUserName());
            }
        }

        // Listeners run after every update, even when nothing changed and no sessions were
        // removed.
        for (UserChangeListener userChangeListener : userChangeListenerList) {
            userChangeListener.updateUser(user, preChangeValueMap);
        }
    }

    @Override
    public void updateUserPassword(String userName, String oldPassword, String newPassword) {
        User user = SmUtils.getUser(userDao, userName);
        if (user == null) {
            throw new SmException(8002);
        }
        String oldServerPwd = SmUtils.clientPwd2ServerPwd(oldPassword);
        // The old password is checked (8003) before the enabled flag (8004). On success no
        // sessions are removed.
        if (!oldServerPwd.equals(user.getPassword())) {
            throw new SmException(8003, userName);
        }

        if (user.getEnable() == false) {
            throw new SmException(8004, userName);
        }

        String newServerPwd = SmUtils.clientPwd2ServerPwd(newPassword);
        user.setPassword(newServerPwd);
        userDao.updateEntity(user);
    }

    @Override
    public List<Role> getRoles() {
        return roleDao.getAllEntities();
    }

    @Override
    public void addRole(Role role) {
        // Role names must be unique; a duplicate gives 8010 and nothing is saved.
        Role oldRole = SmUtils.getRole(roleDao, role.getRoleName());
        if (oldRole != null) {
            throw new SmException(8010);
        }
        roleDao.saveEntity(role);
    }

    @Override
    public void updateRole(Role updatedRole) {
        // A missing role gives 8011. The description is always copied, while permission groups are
        // only handled when they differ.
        Role oldRole = SmUtils.getRole(roleDao, updatedRole.getRoleName());
        if (oldRole == null) {
            throw new SmException(8011);
        }
        oldRole.setDescription(updatedRole.getDescription());

        boolean permEquals = SysUtils.collectionEquals(oldRole.getPermissionGroupNames(),
                updatedRole.getPermissionGroupNames());
        if (!permEquals) {
            Map<String, Set<String>> rolePerms = new HashMap<String, Set<String>>();
            // Users with this role are checked one by one, and only those whose effective
            // permissions actually change lose their sessions.
            List<User> users = this.getAppliedUsers(oldRole.getRoleName());
            if (CollectionUtils.isNotEmpty(users)) {
                for (User user : users) {
                    List<String> roleNames = user.getRoleNames();
                    if (CollectionUtils.isEmpty(roleNames)) {
                        continue;
                    }

                    Set<String> userPermSet = new HashSet<String>();
                    for (String roleName : roleNames) {
                        if (roleName.equals(updatedRole.getRoleName())) {
                            continue;
                        }

                        // Permissions of the user's other roles are cached in rolePerms across
                        // users, so each role is read once. A role that no longer exists caches an
                        // empty set.
                        Set<String> permSet = rolePerms.get(roleName);
                        if (permSet == null) {
                            permSet = new HashSet<String>();
                            rolePerms.put(roleName, permSet);

                            Role tempRole = SmUtils.getRole(roleDao, roleName);
                            if (tempRole != null) {
                                permSet.addAll(tempRole.getPermissionGroupNames());
                            }
                        }

                        userPermSet.addAll(permSet);
                    }

                    Set<String> oldPermSet = new HashSet<String>();
                    Set<String> newPermSet = new HashSet<String>();
                    oldPermSet.addAll(userPermSet);
                    oldPermSet.addAll(oldRole.getPermissionGroupNames());
                    newPermSet.addAll(userPermSet);
                    newPermSet.addAll(updatedRole.getPermissionGroupNames());

                    // Example: a user holds role A with {X} plus this role. Old {X} to new {X,Y}
                    // gives {X} against {X,Y}, so the user is removed. Old {X} to new {} gives {X}
                    // against {X}, so the user stays.
                    if (!SysUtils.collectionEquals(oldPermSet, newPermSet)) {
                        SmUtils.kickOff(sessionService, null, user.getUserName());
                    }
                }
            }
            // The new group list is set after the session checks, which read the old list from
            // oldRole, and the role is saved in both branches.
            oldRole.setPermissionGroupNames(updatedRole.getPermissionGroupNames());
        }

        roleDao.updateEntity(oldRole);
    }

    @Override
    public void deleteRole(String roleName) {
        // A role still held by any user is refused with 8015; otherwise it is deleted by name.
        List<String> userNames = userDao.getAppliedUserNames(roleName);
        if (CollectionUtils.isEmpty(userNames)) {
            SmContext.getLogger().info("delete role:" + roleName);
            roleDao.deleteEntityByProperty("roleName", roleName);
        } else {
            throw new SmException(8015);
        }
    }

    @Override
    public List<EmsModuleEntry> getAllPermissions() {
        // Delegates to the permission loader, which exists only after init().
        return permissionLoader.getAllPermissions();
    }

    @Override
    public List<PermissionGroupEntry> getAllPermissionGroups() {
        return permissionLoader.getAllPermissionGroups();
    }

    @Override
    public List<String> getAppliedUserNames(String roleName) {
        return userDao.getAppliedUserNames(roleName);
    }

    private List<User> getAppliedUsers(String roleName) {
    	// Returns full User records, unlike getAppliedUserNames, because updateRole needs each
    	// user's role list.
    	return userDao.getAppliedUsers(roleName);
    }
    
    @Override
    public User getUser(String userName){
    	// Reads the DAO by property directly instead of going through SmUtils.getUser as the other
    	// methods do.
    	return userDao.getUniqueEntityByOneProperty("userName", userName);
    }
    
    @Override
    public Set<String> getPermissionGroupNamesByRoles(List<String> roleNames){
    	
    	Set<String> permGroups = new HashSet<String>();
    	
    	// Null or empty input yields an empty set, never null.
    	if (CollectionUtils.isEmpty(roleNames)) {
            return permGroups;
        }
    	
    	// Unknown roles and roles without groups are skipped. After seeding,
    	// ["administrator","operator"] yields {"ALL","BASE"}.
    	for (String roleName:roleNames){
    		Role role = SmUtils.getRole(roleDao, roleName);
    		if(role != null && role.getPermissionGroupNames() != null){
    			permGroups.addAll(role.getPermissionGroupNames());	
    		}
    	}
    	return permGroups;
    }

    @Override
    public List<String> getAllOperationObject() {
    	List<String> source = operationLogManager.getAllOperationObject();
    	if (CollectionUtils.isNotEmpty(source)) {
    		// Null and empty entries are removed in place from the list the manager returned,
    		// which must therefore support removal. A null list from the manager is returned
    		// unchanged.
    		Iterator<String> it = source.iterator();
    		while (it.hasNext()) {
    			String object = it.next();
    			if (StringUtils.isEmpty(object)) {
                    it.remove();
    			}
    		}
    	}
    	
    	return source;
    }
    
    @Override
    public List<String> getAllOperationType() {
    	return operationLogManager.getAllOperationType();
    }

	@Override
	public String getUserMgmtDomain(String userName) {
		 // Returns null both for an unknown user and for a user without a root domain key.
		 User user = SmUtils.getUser(userDao, userName);
		 if (user == null) {
			 return null;
		 }
		 return user.getRootDomainKey();
	}

	@Override
	public void unauthorizedAccess(OperationLog opLog) {
		// The time is stamped here, overwriting any value the caller set, before the log is saved.
		opLog.setLogTime(System.currentTimeMillis());
		operationLogManager.saveOperationLog(opLog);
		// Type and source are joined with no separator, so type "DELETE" and source "client" give
		// "DELETEclient" before the user and IP suffix.
		sendUnauthorizedAccess(opLog.getLoginIp(), opLog.getUserName(), opLog.getOperationType()+""+opLog.getOperationSource());
	}
	
	private void sendUnauthorizedAccess(String clientIp, String userName, String comments) {
        TopoService topoService = (TopoService) BizContext.getBean("topoService");
        EqNaming emsDeviceName = topoService.getEmsServerName();
        if (emsDeviceName != null) {
            // Same lookup and message format as sendIllegalLogin, but raised with the
            // unauthorised-access cause.
            FmUtils.getFmService().sendInnerEventMessage(emsDeviceName, ProbableCause.UNAUTHORIZATION_ACCESS, false,
                    comments + ",user=" + userName + ",ip=" + clientIp);
        }
    }
	
	@Override
	public boolean verifyPassword(String userName, String password) {
		
		try{
			
		     User user = SmUtils.getUser(userDao, userName);
		     if (user == null) {
		        return false;
		     }
		     // The supplied password is converted with SysUtils.encrypt, not with the
		     // client-to-server conversion used by login, before the comparison.
		     String passwordDecode = SysUtils.encrypt(password,"<ENCRYPTION_KEY>");
		     if(!user.getPassword().equals(passwordDecode)){
		    	 return false;
		    	 }
		     return true;
		}catch(Exception ex){
			SmContext.getLogger().error(userName,ex);
			return false;
		}

	}
	

	@Override
	public void nbiResetUserPassword(String userName, String newPassword) {

		try{
			
			User user = SmUtils.getUser(userDao, userName);
			
	        if (user == null) {
	            // An unknown user is logged as a warning and the method returns without an error.
	            SmContext.getLogger().warn("no this user:"+userName);
	            return;
	        }
		     String passwordDecode = SysUtils.encrypt(newPassword,"<ENCRYPTION_KEY>");
		     
		     // Saved under the SysUtils.encrypt form. No sessions are removed, and any failure is
		     // only logged, never thrown to the caller.
		     user.setPassword(passwordDecode);
			 userDao.updateEntity(user);

		}catch(Exception ex){
			SmContext.getLogger().error(userName,ex);
		}
		
	}

    //权限组操作
    @Override
    public void createPermissionGroup(PermissionGroupEntry permissionGroupEntry) {
        // Permission-group changes are delegated to the loader created in init(); none of them
        // remove sessions here.
        permissionLoader.createPermissionGroup(permissionGroupEntry);
    }
    @Override
    public void createPermissionGroup(List<PermissionGroupEntry> list) {
        // Batch form of the single-entry create above, again handled by the loader.
        permissionLoader.createPermissionGroup(list);
    }

    @Override
    public void deletePermissionGroups(List<String> permissionGroupNames) {
        // Deletes groups by name through the loader. Roles that still list those names are not
        // changed here.
        permissionLoader.deletePermissionGroups(permissionGroupNames);
    }
    @Override
    public void updatePermissionGroup(PermissionGroupEntry permissionGroupEntry) {
        permissionLoader.updatePermissionGroup(permissionGroupEntry);
    }
    @Override
    public List<PermissionGroupEntry> getAllPermissionGroupEntry() {
        // Returns the loader's group entries, which again requires init() to have run.
        return permissionLoader.getAllPermissionGroupEntry();
    }



}
