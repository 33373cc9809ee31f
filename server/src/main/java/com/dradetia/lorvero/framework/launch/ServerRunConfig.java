package com.dradetia.lorvero.framework.launch;

public class ServerRunConfig {

	private String serverBindAddress = "127.0.0.1";

	public String getServerBindAddress() {
		return serverBindAddress;
	}

	public void setServerBindAddress(String serverBindAddress) {
		this.serverBindAddress = serverBindAddress;
	}

}
