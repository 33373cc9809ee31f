/*
 * Proxy factory bean configured by interface class name. Setting the name loads that class and
 * makes it the proxy's only interface; an unknown name is logged and rethrown, which fails
 * configuration.
 */
package com.dradetia.lorvero.sbiproxy.service;

import com.dradetia.lorvero.sbiproxy.SbiProxyContext;

import org.springframework.aop.framework.ProxyFactoryBean;

public class SbiMgrFactoryBean extends ProxyFactoryBean {

	private static final long serialVersionUID	= 5282872164899044670L;

	private String sbiMgrClassName;

	public void setSbiMgrClassName(String sbiMgrClassName) throws Exception {
		this.sbiMgrClassName = sbiMgrClassName;
		Class<?> clazz = null;
		try {
			clazz = Class.forName(this.sbiMgrClassName);
			setProxyInterfaces(new Class[] { clazz });
		} catch (Exception ex) {
			SbiProxyContext.getLogger().warn("", ex);
			throw ex;
		}
	}

}
