package com.dradetia.lorvero.framework.session;

import java.util.Collection;

/**
 * Manages login sessions and their listeners. Logout by id or by account takes an
 * AbstractSessionParam that holds an excluded session id, and remoteInvoke takes its own
 * excludedSessionId. SessionStateDetectSchedulerJob calls logout with a null param, so
 * implementations must accept null there.
 */
public interface SessionService {

    /**
     * 维持session连接，保持session激活状态
     */
    void ping();

    /**
     * session登录
     * 
     * @param account
     *            用户名
     * @param password
     *            密码
     * @return 返回登录session
     */
    Session login(String account, String password);

    /**
     * session注销
     * 
     * @param sessionId
     *            session id
     * @param sessionParam
     *            控制参数
     */
    void logout(Long sessionId, AbstractSessionParam sessionParam);

    /**
     * 注销
     * 
     * @param account
     *            用户名
     * @param sessionParam
     *            控制参数
     */
    void logout(String account, AbstractSessionParam sessionParam);

    /**
     * 锁定当前session
     * 
     * @param sessionId
     *            session id
     */
    void lock(Long sessionId);

    /**
     * 解锁当前session
     * 
     * @param sessionId
     *            session id
     */
    void unLock(Long sessionId);

    /**
     * 根据Session ID获取session
     * 
     * @param sessionId
     */
    Session getSession(long sessionId);

    /**
     * 获取session
     */
    Session getSession();

    /**
     * 返回全部session
     */
    Collection<Session> getAllSessions();

    /**
     * 添加session事件监听
     * 
     * @param listener
     */
    void addSessionListener(SessionListener listener);

    /**
     * 移除session事件监听
     * 
     * @param listener
     */
    void removeSessionListener(SessionListener listener);

    /**
     * 远程调用指定类的方法
     */
    Object remoteInvoke(final Class clazz, final String methodName,
            final Class[] parameterTypes, final Object[] args,
            final Long excludedSessionId);
}
