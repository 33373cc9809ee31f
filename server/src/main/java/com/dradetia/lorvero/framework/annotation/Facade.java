/*
 * Runtime-retained annotation for types that names a remote facade's service and bean. The proxy
 * flag, proxy class and module all have defaults, so only serviceName and serviceBean must be
 * given.
 */
package com.dradetia.lorvero.framework.annotation;

import com.dradetia.lorvero.interfaces.client.remoteinvocation.RemoteInvocationFacade;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface Facade {
	String serviceName();

	String serviceBean();

	boolean isProxied() default true;

	Class<RemoteInvocationFacade> proxiedFacade() default RemoteInvocationFacade.class;

	String module() default "client";

}
