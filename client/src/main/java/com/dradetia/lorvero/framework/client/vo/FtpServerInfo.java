/*
 * Holds the address, user name and password of an FTP server as three mutable strings; the
 * constructor sets all three and each has its own getter and setter, with no check on null or
 * format.
 */
package com.dradetia.lorvero.framework.client.vo;

/**
 * FTP服务器信息：地址、用户名和密码
 */
public class FtpServerInfo {

	private String serverIp;

	private String user;

	private String password;

	public FtpServerInfo(String serverIp, String user, String password) {
		this.serverIp = serverIp;
		this.user = user;
		this.password = password;
	}

	public String getServerIp() {
		return serverIp;
	}

	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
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
