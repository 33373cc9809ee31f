/*
 * Intercepts calls on facade proxies and sends each one to the server through
 * RemoteInvocationFacade.remoteInvoke, passing the target interface, method name, parameter types,
 * arguments and the current session id. Remote access failures are logged, clear the stored facade
 * reference and are rethrown as SmException carrying the login server name; any other throwable is
 * logged and rethrown unchanged.
 */
package com.dradetia.lorvero.framework.client.facade;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.exception.SmException;
import com.dradetia.lorvero.interfaces.client.remoteinvocation.RemoteInvocationFacade;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.remoting.RemoteAccessException;
import org.springframework.remoting.RemoteConnectFailureException;
import org.springframework.remoting.RemoteLookupFailureException;

public class ClientSessionAdvisor implements MethodInterceptor{
    final Logger logger = LoggerFactory.getLogger(ClientSessionAdvisor.class);
	private RemoteInvocationFacade remoteInvocationFacade;
	
	/**
	 * Returns null when no client session exists yet, so such calls reach the server without a
	 * session id.
	 */
	public Long getSessionId() {
		if(ClientContext.getClientSession()==null)
			return null;
		return ClientContext.getClientSession().getSessionId();
	}
	public Object invoke(MethodInvocation invocation) throws Throwable {
		try {
			Object[] arguments = invocation.getArguments();
			Method method = invocation.getMethod();
			@SuppressWarnings("unused")
			Annotation[] annotations = invocation.getStaticPart().getAnnotations();
			
			//不允许通过会话拦截器直接调用远程调用方法本身
			if (method.getName().equals("remoteInvoke")) {
				throw new SmException(8018, new String[]{method.getName()});
			}
			// The facade is fetched from FacadeProxyFactory on each call, which returns its cached
			// proxy after the first lookup.
			this.remoteInvocationFacade = FacadeProxyFactory.getFacade(RemoteInvocationFacade.class);
			return this.remoteInvocationFacade.remoteInvoke(method.getDeclaringClass(), method.getName(), method.getParameterTypes(), arguments,getSessionId());
		}
	
		catch(RemoteConnectFailureException t){
			logger.debug(null,t);
			logger.error("",t);
			this.remoteInvocationFacade = null;
			throw new SmException(8017,t, new String[]{ClientContext.getLoginInfo().getServer()});
		}		
		catch(RemoteLookupFailureException t){
			logger.debug(null,t);
			logger.error("",t);
			this.remoteInvocationFacade = null;
			throw new SmException(8017,t, new String[]{ClientContext.getLoginInfo().getServer()});
		}
		catch(RemoteAccessException t){
			logger.debug(null,t);
			logger.error("",t);
			this.remoteInvocationFacade = null;
			throw new SmException(8017,t, new String[]{ClientContext.getLoginInfo().getServer()});
		}
		
		catch(Throwable t){
			logger.debug(null,t);
			logger.error("",t);
			throw t;
		}	
		
	}
		

}
