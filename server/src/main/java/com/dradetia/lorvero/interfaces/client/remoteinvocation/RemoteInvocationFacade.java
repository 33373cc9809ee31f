/*
 * Declares one generic remote call that names a target class, a method, its parameter types and
 * its arguments, with a timeout, and returns a plain Object.
 */
package com.dradetia.lorvero.interfaces.client.remoteinvocation;

import com.dradetia.lorvero.framework.annotation.Facade;

@Facade(serviceBean = "remoteInvocationFacade", serviceName = "RemoteInvocationFacade", isProxied = false)
public interface RemoteInvocationFacade {
	Object remoteInvoke(Class<?> targetClass, String targetMethod, Class<?>[] paramTypes, Object[] params, Long timeout);
}
