/*
 * Holds what identifies a logged-in client: session id, user name, client IP and role names, all
 * fixed at construction and exposed only through getters. The root domain is the one mutable field
 * and stays null until setRootDomain is called. The role list is kept as the reference passed in.
 */
package com.dradetia.lorvero.sm;

import java.util.List;

/**
 * 客户端会话：登录后服务器分配的会话号、登录用户、本机地址、用户的角色和管理的根域
 */
public class ClientSession {

	private Long sessionId;

	private String userName;

	private String clientIp;

	private List<String> roleNames;

	private String rootDomain;

	public ClientSession(Long sessionId, String userName, String clientIp, List<String> roleNames) {
		this.sessionId = sessionId;
		this.userName = userName;
		this.clientIp = clientIp;
		this.roleNames = roleNames;
	}

	public Long getSessionId() {
		return sessionId;
	}

	public String getUserName() {
		return userName;
	}

	public String getClientIp() {
		return clientIp;
	}

	public List<String> getRoleNames() {
		return roleNames;
	}

	public String getRootDomain() {
		return rootDomain;
	}

	public void setRootDomain(String rootDomain) {
		this.rootDomain = rootDomain;
	}
}
