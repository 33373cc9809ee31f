/*
 * JNDI template that overwrites the naming host entry with the server's bind address whenever its
 * environment is set.
 */
package com.dradetia.lorvero.framework.message;

import com.dradetia.lorvero.framework.launch.BizContext;

import java.util.Properties;

import org.springframework.jndi.JndiTemplate;

public class DynamicIpJndiTemplate extends JndiTemplate {
	@Override
	public void setEnvironment(Properties env) {
		env.put("java.naming.factory.host", BizContext.getServerRunConfig().getServerBindAddress());
		super.setEnvironment(env);
	}
}
