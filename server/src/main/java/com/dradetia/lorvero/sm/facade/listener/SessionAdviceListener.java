/*
 * Binds the current session to every intercepted facade call. before asks SessionService for the
 * session and stores it under "session" in the shared result context, where the scope and
 * operation-log listeners read it. When there is no session it logs a warning and throws
 * SmException 8008 naming the class, the method and the current thread. after only calls
 * exceptionHandler.
 */
package com.dradetia.lorvero.sm.facade.listener;

import com.dradetia.lorvero.framework.exception.SmException;
import com.dradetia.lorvero.framework.facade.AbstractFacadeAdviceListener;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.log.LogAware;
import com.dradetia.lorvero.framework.session.Session;
import com.dradetia.lorvero.framework.session.SessionService;

import java.lang.reflect.Method;
import java.util.Map;

import org.aopalliance.intercept.MethodInvocation;
import org.slf4j.Logger;

/**
 * 会话信息Log
 */
public class SessionAdviceListener extends AbstractFacadeAdviceListener implements LogAware
{
    protected Logger logger;
    protected DradetiaLogFactory dradetiaLogFactory;
    protected SessionService sessionService;

    public void setDradetiaLogFactory(DradetiaLogFactory dradetiaLogFactory)
    {
        this.dradetiaLogFactory = dradetiaLogFactory;
        this.logger = this.dradetiaLogFactory.getLogger("sm");
    }

    public void setSessionService(SessionService sessionService)
    {
        this.sessionService = sessionService;
    }

    /**
     * Protected, so a subclass can change where the session comes from without changing before.
     */
    protected Session getSession()
    {
        return sessionService.getSession();
    }

    public void before(Map<String, Object> resultContext, MethodInvocation invocation) throws Throwable
    {
        Method method = (Method) resultContext.get("method");
        Class clazz = (Class) resultContext.get("clazz");
        Session sess = getSession();
        if (sess == null)
        {
            // Thread name and id go into both the warning and the exception message.
            Thread th = Thread.currentThread();
            logger.warn("invalid session, will renew a system session," + clazz.getSimpleName() + "." + method.getName() +
                    ",thread=" + th.getName() + ",tid=" + th.getId());
            throw new SmException(8008, clazz.getSimpleName() + "." + method.getName() +
                    ",thread=" + th.getName() + ",tid=" + th.getId());
        }
        // Stored only after a session was found, so later listeners reading "session" never see
        // null from this path.
        resultContext.put("session", sess);
    }

    public void after(Map<String, Object> resultContext, MethodInvocation
            invocation, Object val) throws Throwable
    {
        exceptionHandler(resultContext);
    }
}
