/*
 * Keeps user sessions in memory and ties each thread to the session it serves. login draws a
 * random non-negative id, stores the Session in a concurrent map and records the id in an
 * inheritable thread-local. getSession and ping then resolve the current thread's id through that
 * map, and remoteInvoke sets the id before each reflective call it sends to a service bean.
 * Logout, lock and unlock change the map or the session state and notify each registered
 * SessionListener. The listener list is copy-on-write, so listeners may be added or removed while
 * a notification loop runs.
 */
package com.dradetia.lorvero.sm.session;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.exception.SmException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.log.LogAware;
import com.dradetia.lorvero.framework.session.AbstractSessionParam;
import com.dradetia.lorvero.framework.session.Session;
import com.dradetia.lorvero.framework.session.SessionListener;
import com.dradetia.lorvero.framework.session.SessionService;
import com.dradetia.lorvero.framework.session.SessionState;
import com.dradetia.lorvero.framework.util.DateUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;


import org.slf4j.Logger;

public class SessionServiceImpl implements SessionService, LogAware {

	/**
	 * Because the thread-local is inheritable, a thread started from one that holds an id begins
	 * with the same id.
	 */
	private final ThreadLocal<Long> sessions = new InheritableThreadLocal<Long>();

	private final ConcurrentMap<Long, Session> sessionMap = new ConcurrentHashMap<Long, Session>();

	private final SecureRandom sessionKey = new SecureRandom();

	private final List<SessionListener> sessionListeners = new CopyOnWriteArrayList<SessionListener>();

	private Logger logger;
	private DradetiaLogFactory dradetiaLogFactory;
	
	/**
	 * 注入Log对象工厂
	 */
	@Override
	public void setDradetiaLogFactory(DradetiaLogFactory dradetiaLogFactory) {
		this.dradetiaLogFactory = dradetiaLogFactory;
		logger = this.dradetiaLogFactory.getLogger("framework");
	}

	/**
	 * 客户端定时监听服务端Session是否存在
	 */
	@Override
	public void ping() {
		logger.info("revice ping command,current time = " + new Date());
		// This refreshes the last-active time of the current thread's session. A thread with no
		// id, or an id no longer in the map, throws SmException 8008 in both cases.
		Long sessionId = sessions.get();
		if (sessionId == null) {
			throw new SmException(8008);
		} else {
			Session session = sessionMap.get(sessionId);
			if (session != null) {
				session.setLastActivetime(System.currentTimeMillis());
			} else {
				throw new SmException(8008);
			}
		}
	}

	/**
	 * 取当前线程所对应的会话对象
	 */
	@Override
	public Session getSession() {
		Long sessionId = sessions.get();
		if (sessionId == null) {
			Thread th = Thread.currentThread();
			logger.warn("local thread have no sessionId, th=" + th.getName());
			return null;
		} else {
			Session session = sessionMap.get(sessionId);
			if (session == null) {
				logger.warn("sessionMap have no session, sessionId=" + sessionId);
			}
			return session;
		}
	}

	/**
	 * 取指定会话标识所对应的会话对象
	 */
	@Override
	public Session getSession(long sessionId) {
		return sessionMap.get(sessionId);
	}

	/**
	 * 取所有的会话
	 */
	@Override
	public Collection<Session> getAllSessions() {
		// This is a live view of the map: sessions added or removed later show up in it, and
		// iterating it never throws ConcurrentModificationException.
		return sessionMap.values();
	}

	/**
	 * 依据用户登录后的当前会话创建并记录会话对象，建立当前线程变量
	 */
	@Override
	public Session login(String owner, String clientIp) {
		Session session = new Session(nextSessionId(), owner, clientIp);
		session.setLastActivetime(System.currentTimeMillis());
		// The thread-local and the map entry are both set before the listeners run, so a listener
		// that calls getSession on this thread already finds the new session.
		sessions.set(session.getSessionId());
		sessionMap.put(new Long(session.getSessionId()), session);
		for (SessionListener sessionListener : sessionListeners) {
			sessionListener.login(session);
		}

		Thread th = Thread.currentThread();
		logger.info(owner + " is login current system,thread=" + th.getName() + "tid=" + th.getId());
		return session;
	}

	private long nextSessionId() {
		long id;
		do {
			// Masking with Long.MAX_VALUE clears the sign bit, so ids fall between 0 and 2^63-1;
			// for example, nextLong() returning -1 becomes Long.MAX_VALUE. An id that is already
			// live causes a fresh draw.
			id = sessionKey.nextLong() & Long.MAX_VALUE;
		} while (sessionMap.containsKey(id));
		return id;
	}

	/**
	 * 依据会话标识移除相应的用户会话
	 */
	@Override
	public void logout(Long sessionId, AbstractSessionParam param) {
		Session session = sessionMap.get(sessionId);
		if (session != null) {
			// Listeners run before the entry is removed, so they can still look the session up by
			// id. An unknown id does nothing.
			for (SessionListener sessionListener : sessionListeners) {
				sessionListener.logout(session, param);
			}
			sessionMap.remove(sessionId);
			Thread th = Thread.currentThread();
			logger.info(session + " is logout current system,thread=" + th.getName() + "tid=" + th.getId());
		}
	}

	/**
	 * 依据指定登入账号，登出相应用户会话
	 */
	@Override
	public void logout(String userName, AbstractSessionParam param) {
		// The ConcurrentHashMap key iterator tolerates the removals that logout(Long) makes while
		// this loop runs.
		Iterator<Long> it = sessionMap.keySet().iterator();
		while (it.hasNext()) {
			Long sessionId = it.next();
			Session session = sessionMap.get(sessionId);
			if (userName.equals(session.getOwner())) {
				if (param.getExcludeSessionId() == null) {// 没有排除的，全部踢掉
					logout(sessionId, param);
				} else {// 有排除的
					// For example, if the user owns sessions 5 and 9 and excludeSessionId is 9,
					// only session 5 is logged out.
					if (param.getExcludeSessionId().equals(sessionId)) {// 该会话不踢
						continue;
					}
					logout(sessionId, param);
				}
			}
		}
	}

	/**
	 * 依据指定会话标识锁定该会话
	 */
	@Override
	public synchronized void lock(Long sessionId) {
		// Synchronized together with unLock, so the state check and the state change happen as one
		// step. Locking a session that is already locked notifies no listener.
		Session session = sessionMap.get(sessionId);
		if (session != null && session.getSessionState() != SessionState.Lock) {
			session.setSessionState(SessionState.Lock);
			for (SessionListener sessionListener : sessionListeners) {
				sessionListener.lock(session);
			}
			logger.info(session + " is locked");
		}
	}

	/**
	 * 依据指定会话标识打开该会话的锁定状态
	 */
	@Override
	public synchronized void unLock(Long sessionId) {
		Session session = sessionMap.get(sessionId);
		// Only a locked session is set back to Active. Listeners hear of it after the state has
		// changed and the log line is written.
		if (session != null && session.getSessionState() == SessionState.Lock) {
			session.setSessionState(SessionState.Active);
			logger.info(session + " is unlocked");
			for (SessionListener sessionListener : sessionListeners) {
				sessionListener.unLock(session);
			}
		}
	}

	/**
	 * 应用该方法增加新的会话监听器
	 */
	@Override
	public void addSessionListener(SessionListener sessionListener) {
		sessionListeners.add(sessionListener);
	}

	/**
	 * 应用该方法移除指定的会话监听器
	 */
	@Override
	public void removeSessionListener(SessionListener sessionListener) {
		sessionListeners.remove(sessionListener);
	}

	/**
	 * 依据参数远程执行某个方法
	 * 
	 * @param clz 远程服务接口
	 * @param methodName 方法名
	 * @param paramType 参数类型数组
	 * @param args 参数值数组
	 * @param sessionId 会话标识，供线程变量使用
	 * @return 执行指定方法后，服务端的返回值
	 */
	@Override
	public Object remoteInvoke(Class clz, String methodName, Class[] paramType, Object[] args, Long sessionId) {

		assert clz != null && methodName != null;

		// The service bean name comes from the @Facade annotation on clz, so clz must carry that
		// annotation. The method is looked up on clz and invoked on this bean.
		Object sevice = BizContext.getBean(((Facade) clz.getAnnotation(Facade.class)).serviceBean());

		Method method = null;

		try {

			method = clz.getMethod(methodName, paramType);
			// 方法未找到则报错
			assert method != null;
			
			// The pooled RMI thread serves this call's session only (none for a login), not the
			// one of the call it served before.
			sessions.set(sessionId);

			logger.debug(DateUtil.getLongDate(System.currentTimeMillis())+" start remote invoke "+method.getDeclaringClass().getSimpleName()+" "+method.getName());

			// The arguments must match paramType; otherwise invoke throws
			// IllegalArgumentException, which the last catch wraps as SmException 8018.
			Object result = method.invoke(sevice, args);

			logger.debug(DateUtil.getLongDate(System.currentTimeMillis())+" end remote invoke "+method.getDeclaringClass().getSimpleName()+" "+method.getName());

			return result;
		} catch (InvocationTargetException e) {
			// Runtime exceptions from the service pass through unwrapped, so callers see their
			// original type. Checked exceptions are wrapped in SmException 8018.
			if (e.getTargetException() instanceof RuntimeException) {
				throw ((RuntimeException) e.getTargetException());
			} else {
				throw new SmException(8018, e.getTargetException());
			}
		} catch (Exception e) {
			// This covers reflection failures such as NoSuchMethodException or
			// IllegalAccessException.
			throw new SmException(8018, e);
		}

	}

}
