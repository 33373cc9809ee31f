/*
 * Spring factory bean whose proxy uses the injected PointcutAdvisor as its main interceptor.
 * setAdvisor must be called before the parent builds the proxy through createMainInterceptor.
 */
package com.dradetia.lorvero.sbiproxy.aop;

import org.springframework.aop.PointcutAdvisor;
import org.springframework.aop.framework.AbstractSingletonProxyFactoryBean;

public class ThrowsProxyFactoryBean extends AbstractSingletonProxyFactoryBean {

	private static final long serialVersionUID	= 5908182429287880597L;
	
	private PointcutAdvisor advisor;

	public void setAdvisor(PointcutAdvisor advisor) {
		this.advisor = advisor;
	}

	/* (non-Javadoc)
	 * @see AbstractSingletonProxyFactoryBean#createMainInterceptor()
	 */
	@Override
	protected Object createMainInterceptor() {
		return advisor;
	}

}
