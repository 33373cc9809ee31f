/*
 * Guards system-management API calls around their invocation. before() lets calls whose method
 * name contains "login" through without a session, rejects every other call that has no current
 * session, and records the login flag and session in the shared resultContext map. after() reads
 * that flag back and, for login calls that ended without a session, builds a placeholder Session
 * from the call's arguments, so the context always carries a session for login calls. Both methods
 * must see the same map, and before() must run first, because after() relies on the "isLogin"
 * entry it stores.
 */
package com.dradetia.lorvero.sm.facade.listener;

import com.dradetia.lorvero.framework.exception.SmException;
import com.dradetia.lorvero.framework.session.Session;

import java.lang.reflect.Method;
import java.util.Map;

import org.aopalliance.intercept.MethodInvocation;

/**
 * 系统管理API的session调用前/后的处理监听
 *
 */
public class SmSessionAdviceListener extends SessionAdviceListener {

    @Override
    public void before(
            Map<String, Object> resultContext, MethodInvocation invocation)
            throws Throwable {

        // Expects the caller to have put the target Method under "method" and a Class under
        // "clazz" before this runs; both are used only to build the log and error text.
        Method method = (Method) resultContext.get("method");
        Class clazz = (Class) resultContext.get("clazz");
        String methodName = method.getName();
        boolean isLogin = this.isLoginProcess(methodName);
        Session sess = null;
        if (!isLogin) {
            sess = this.getSession();
            if (sess == null) {
                Thread th = Thread.currentThread();
                // ping调用不记录告警日志
                if (!"ping".equals(methodName)) {
                    logger.warn("invalid session, will renew a system session," + clazz.getSimpleName() + "."
                            + method.getName() + ",thread=" + th.getName()
                            + ",tid=" + th.getId());
                }
                // Error 8008 is thrown for any non-login call without a session, ping included;
                // for ping only the warning log is skipped.
                throw new SmException(8008,
                        clazz.getSimpleName() + "." + method.getName() + ",thread=" + th.getName()
                                + ",tid=" + th.getId());
            }
        }
        resultContext.put("isLogin", isLogin);
        resultContext.put("session", sess);
    }

    /**
     * 判断是否登录方法
     *
     * @param methodName 方法名
     * @return 方法名包含login时返回true
     */
    private boolean isLoginProcess(String methodName) {

        // The match is a case-sensitive substring test, so "login" and "prelogin" count as login
        // methods but "userLogin" does not.
        if (methodName.indexOf("login") != -1) {
            return true;
        }
        return false;
    }

    @Override
    public void after(Map<String, Object> resultContext,
                         MethodInvocation invocation, Object val) throws Throwable {

        this.exceptionHandler(resultContext);
        Boolean isLogin = (Boolean) resultContext.get("isLogin");
        if (isLogin != null && isLogin) {
            // 1、登录方法需要生成新的session
            Session sess = this.getSession();
            if (sess == null) {
                // 此时登录失败没有生成session
                // 获取 method arguments 生成session对象
                Object[] args = invocation.getArguments();
                String ip;
                String user;
                // The argument order matches SmService.login(clientIp, userName, password): for
                // login("ip1", "admin", pw) the placeholder becomes Session(0L, "admin", "ip1").
                // With fewer than two arguments both fields fall back to empty strings.
                if (args != null && args.length > 1) {
                    ip = (String) args[0];
                    user = (String) args[1];
                } else {
                    ip = "";
                    user = "";
                }
                sess = new Session(0L, user, ip);
            }
            resultContext.put("session", sess);
        }
    }

}
