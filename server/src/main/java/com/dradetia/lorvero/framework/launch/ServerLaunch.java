/*
 * Spring calls setApplicationContext on this bean, which passes the context to BizContext;
 * BizContext keeps only the first context it receives.
 */
package com.dradetia.lorvero.framework.launch;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class ServerLaunch implements ApplicationContextAware {
	@Override
	public void setApplicationContext(ApplicationContext applicationcontext)
			throws BeansException {
		BizContext.setCtx(applicationcontext);
	}

}
