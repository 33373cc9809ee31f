/*
 * Answers remote invocation requests by looking up the sessionService bean on each call and
 * passing it the class, method name, parameter types, arguments and session id unchanged.
 */
package com.dradetia.lorvero.framework.facade;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.session.SessionService;
import com.dradetia.lorvero.interfaces.client.remoteinvocation.RemoteInvocationFacade;

public class RemoteInvocationFacadeImpl implements RemoteInvocationFacade {

    @Override
    public Object remoteInvoke(Class clz, String methodName, Class[] paramType, Object[] args, Long sessionId) {
        SessionService sessionService = (SessionService) BizContext.getBean("sessionService");
        return sessionService.remoteInvoke(clz, methodName, paramType, args, sessionId);
    }
}
