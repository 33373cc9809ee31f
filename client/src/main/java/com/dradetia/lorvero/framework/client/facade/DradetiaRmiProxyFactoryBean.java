package com.dradetia.lorvero.framework.client.facade;

import com.dradetia.lorvero.framework.client.ClientContext;

import org.springframework.remoting.rmi.RmiProxyFactoryBean;

public class DradetiaRmiProxyFactoryBean extends RmiProxyFactoryBean{
	private String serviceUrl;
	@Override
	public void setServiceUrl(String serviceUrl) {
		this.serviceUrl = serviceUrl;
		super.setServiceUrl(initServerUrl());
	}
	
	private String initServerUrl(){
		String result = "rmi://" + ClientContext.getLoginInfo().getServer() + ":" + ClientContext.getLoginInfo().getPort()
				+ "/" + this.serviceUrl;
		return result;
	}
	
	/**
	 * Rebuilds the URL from the current login info and looks up the stub again.
	 */
	void reInit(){
		super.setServiceUrl(initServerUrl());
		super.lookupStub();
	}
	
	
	
	
}
