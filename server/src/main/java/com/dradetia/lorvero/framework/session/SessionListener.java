package com.dradetia.lorvero.framework.session;

/**
 * Callbacks for session lifecycle events; only logout carries extra control parameters.
 */
public interface SessionListener {
    /**
     * 登陆触发
     * @param session active的session
     */
    void login(Session session);
    /**
     * 注销触发
     * @param session 注销的session
     * @param sessionParam 参数
     */
    void logout(Session session, AbstractSessionParam sessionParam);
    /**
     * 锁定触发
     * @param session 锁定的session
     */
    void lock(Session session);
    /**
     * 解锁触发
     * @param session 解锁的session
     */
    void unLock(Session session);
}
