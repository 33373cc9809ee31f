package com.dradetia.lorvero.framework.client.msg;

import com.dradetia.lorvero.framework.client.ClientContext;

import java.util.Properties;

import org.springframework.jndi.JndiTemplate;

public class DradetiaJndiTemplate extends JndiTemplate {
	@Override
	public void setEnvironment(Properties environment) {
		environment.setProperty("java.naming.provider.url", initProviderUrl());
		super.setEnvironment(environment);
	}

	private String initProviderUrl() {
		return new StringBuilder("jnp://").append(ClientContext.getLoginInfo().getServer()).append(":").append(1099).toString();
	}
}
