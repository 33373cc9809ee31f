/*
 * Plain holder for the login form's values. LoginView.collectData fills it, and initializeData
 * reads it back into every field except the password. The port stays text, as typed.
 */
package com.dradetia.lorvero.framework.client.main.login.model;

/**
 * 登录信息：服务器地址、端口、用户名和密码(密码不保存到文件)
 */
public class LoginInfo {

	private String server;

	private String port;

	private String user;

	private String password;

	public LoginInfo() {
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
