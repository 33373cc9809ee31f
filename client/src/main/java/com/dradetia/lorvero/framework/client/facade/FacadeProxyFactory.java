/*
 * Builds and caches one client proxy per facade interface, keyed by class. Interfaces whose Facade
 * annotation is not proxied get a direct RMI proxy to the annotation's service name on the login
 * server; proxied ones get a Spring AOP proxy that routes every call through the sessionAdvisor
 * interceptor bean. removeFacadeCache drops an entry so the next getFacade builds a new proxy.
 */
package com.dradetia.lorvero.framework.client.facade;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.exception.ExceptionUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.springframework.aop.framework.ProxyFactoryBean;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class FacadeProxyFactory {
	protected static final Logger logger = ClientContext.getLogger("framework");
	private static Map<Class<?>, Object> cachedFacade = new ConcurrentHashMap<Class<?>, Object>();

	public static synchronized <T> void removeFacadeCache(Class<T> facadeClass) {
		try {
			cachedFacade.remove(facadeClass);
		} catch (Exception ex) {
			System.out.println("remove Facade Cache failed,"
					+ ExceptionUtils.getCommonExceptionInfo(ex));
		}
	}

	@SuppressWarnings("unchecked")
	public static synchronized <T> T getFacade(Class<T> clazz) {
		Object proxyObject = cachedFacade.get(clazz);
		if (proxyObject != null)
			return (T) proxyObject;

		if (!clazz.getAnnotation(Facade.class).isProxied()) {
			DradetiaRmiProxyFactoryBean proxy = new DradetiaRmiProxyFactoryBean();
			proxy.setServiceInterface(clazz);
			proxy.setServiceUrl(clazz.getAnnotation(Facade.class).serviceName());
			// The stub is looked up on first use rather than now, and looked up again after a
			// connection failure.
			proxy.setLookupStubOnStartup(false);
			proxy.setRefreshStubOnConnectFailure(true);
			proxy.afterPropertiesSet();//必须先调用此方法创建代理，之后才能获取代理对象
			cachedFacade.put(clazz, proxy.getObject());
			logger.info("Success to proxy facade:" + clazz.getName());
			return (T) proxy.getObject();
		} 
		
		else {
			ProxyFactoryBean proxyFactoryBean = new ProxyFactoryBean();
			try {
				proxyFactoryBean.setProxyInterfaces(new Class[] { clazz });
				proxyFactoryBean.setInterceptorNames(new String[] { "sessionAdvisor" });
				proxyFactoryBean.setBeanFactory((((ClassPathXmlApplicationContext)ClientContext.getApplicationContext())).getBeanFactory());
				cachedFacade.put(clazz, proxyFactoryBean.getObject());
				
				return (T) proxyFactoryBean.getObject();
			} 
			catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	
	
	
	
	
	
	
}
