package com.dradetia.lorvero.framework.client.msg;

import com.dradetia.lorvero.framework.client.ClientContext;

import java.util.Properties;

import org.springframework.jndi.JndiTemplate;

public class DradetiaJndiTemplate extends JndiTemplate {
	@Override
	public void setEnvironment(Properties environment) {
		// Writes into the caller's Properties object itself, replacing any URL it already held.
		environment.setProperty("java.naming.provider.url", initProviderUrl());
		super.setEnvironment(environment);
	}

	/**
	 * The naming service of the Joram server that the server runs (JoramProcess: port 16400), on
	 * the server the user logged in to.
	 */
	private String initProviderUrl() {
		return new StringBuilder("scn://").append(ClientContext.getLoginInfo().getServer()).append(":").append(16400).toString();
	}
}
