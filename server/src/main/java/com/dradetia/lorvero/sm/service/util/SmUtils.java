/*
 * Static helpers shared by the system-management services. The lookups query a DAO on one property
 * and return the first match, or null. The kick-off methods build a MessageSessionParam that
 * carries a kick-off message code and pass it to SessionService.logout, using the session id when
 * it is given and the user name otherwise. The password converters return their input unchanged,
 * and getOperationLogManager fetches the operation log bean from BizContext by name.
 */
package com.dradetia.lorvero.sm.service.util;

import com.dradetia.lorvero.framework.bo.sm.Role;
import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.message.SystemMessage;
import com.dradetia.lorvero.framework.session.SessionService;
import com.dradetia.lorvero.sm.dao.UserDao;
import com.dradetia.lorvero.sm.service.account.MessageSessionParam;
import com.dradetia.lorvero.sm.service.account.OperationLogManager;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class SmUtils {
	public static User getUser(UserDao userDao, String userName) {
		// When several users share the name, the one the DAO lists first is returned; an empty or
		// null list yields null.
		List<User> users = userDao.getEntitiesByOneProperty("userName", userName);
		if (CollectionUtils.isEmpty(users)) {
			return null;
		}
		return users.get(0);
	}

	/**
	 * @return 角色对象
	 * @category 根据角色名称查找一个角色对象
	 */
	public static Role getRole(BaseDao<Role> roleDao, String roleName) {
		List<Role> roles = roleDao.getEntitiesByOneProperty("roleName", roleName);
		if (CollectionUtils.isEmpty(roles)) {
			return null;
		}
		return roles.get(0);
	}

	public static void kickOff(SessionService sessionService, Long sessionId, String userName, Long excludeSessionId) {
		MessageSessionParam param = new MessageSessionParam(SystemMessage.MessageCode.SYS_KICK_OFF);
		if (sessionId != null) {
			param.setSessionId(sessionId);
		}
		if (userName != null) {
			param.setUserName(userName);
		}
		// Only the logout-by-user-name path in SessionServiceImpl reads this exclusion, so it
		// matters only when sessionId is null. Passing null here ends every session the user
		// holds.
		param.setExcludeSessionId(excludeSessionId);
		// If both sessionId and userName are null, no session is touched.
		if (sessionId != null) {
			sessionService.logout(sessionId, param);
		} else if (userName != null) {
			sessionService.logout(userName, param);
		}
	}

	public static void kickOff(SessionService sessionService, Long sessionId, String userName) {
		MessageSessionParam param = new MessageSessionParam(SystemMessage.MessageCode.SYS_KICK_OFF);
		if (sessionId != null) {
			param.setSessionId(sessionId);
		}
		if (userName != null) {
			param.setUserName(userName);
		}
		if (sessionId != null) {
			sessionService.logout(sessionId, param);
		} else if (userName != null) {
			sessionService.logout(userName, param);
		}
	}

	public static void kickOffForClientLoginAgain(SessionService sessionService, Long sessionId, String userName) {
		// This differs from kickOff only in its message code, so listeners receive a distinct code
		// for a repeated client login.
		MessageSessionParam param = new MessageSessionParam(SystemMessage.MessageCode.SYS_KICK_OFF_FOR_CLIENT_LOGIN_AGAIN);
		if (sessionId != null) {
			param.setSessionId(sessionId);
		}
		if (userName != null) {
			param.setUserName(userName);
		}
		if (sessionId != null) {
			sessionService.logout(sessionId, param);
		} else if (userName != null) {
			sessionService.logout(userName, param);
		}
	}

	public static String clientPwd2ServerPwd(String clientEncryptPwd) {
		// The string comes back as it was given, and null comes back as null.
		String serverEncryptPwd = clientEncryptPwd;
		return serverEncryptPwd;
	}

	/**
	 * @category 将服务端的密码，转换给程序客户端
	 */
	public static String serverPwd2ClientPwd(String serverEncryptPwd) {
		String clientEncryptPwd = serverEncryptPwd;
		return clientEncryptPwd;
	}

	public static OperationLogManager getOperationLogManager() {
		return (OperationLogManager) BizContext.getBean("operationLogManager");
	}

}
