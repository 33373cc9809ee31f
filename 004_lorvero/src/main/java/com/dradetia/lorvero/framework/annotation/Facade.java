/*
 * Type-level annotation kept at runtime that names a service and its bean. isProxied defaults to
 * true, proxiedFacade to RemoteInvocationFacade and module to "client", so only serviceName and
 * serviceBean must be given.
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
