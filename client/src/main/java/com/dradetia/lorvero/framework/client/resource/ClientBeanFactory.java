/*
 * Holds the client Spring application context as a lazily created, process-wide singleton loaded
 * from CLIENT_CONTEXT on the classpath. The first caller builds it and later callers get the same
 * instance. The context is never closed here.
 */
package com.dradetia.lorvero.framework.client.resource;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 客户端Spring容器：读取classpath下的客户端配置(会话拦截器、消息接收、定时任务等)，只创建一次
 */
public class ClientBeanFactory {

	/** 客户端Spring配置文件 */
	public static final String CLIENT_CONTEXT = "classpath:resource/META-INF/config/clientContext.xml";

	private static ClassPathXmlApplicationContext appContext;

	/**
	 * Synchronized so that concurrent first calls build only one context. If loading throws, the
	 * field stays null and the next call tries again.
	 */
	public static synchronized ApplicationContext getAppContext() {
		if (appContext == null) {
			appContext = new ClassPathXmlApplicationContext(CLIENT_CONTEXT);
		}
		return appContext;
	}
}
