/*
 * A non-persisted snapshot of a login, built from a Session and the owner's account. It also has a
 * no-argument constructor and setters for filling it field by field.
 */
package com.dradetia.lorvero.framework.bo.sm.vo;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.session.Session;

/**
 * A user logged in to the EMS: one per client session.
 */
public class UserInfo extends Bo {

	private static final long serialVersionUID = 3652117420963128802L;

	private String userName;

	private String fullName;

	private String clientIp;

	private Long sessionId;

	private Long loginTime;

	public UserInfo() {
	}

	/**
	 * @param user the account of the session owner; may be null when it no longer exists
	 */
	public UserInfo(User user, Session session) {
		// The user name comes from the session owner, not from user, so it is filled even when the
		// account is gone. A null session throws NullPointerException here.
		this.userName = session.getOwner();
		// The full name is the only value taken from the account, and it stays null when user is
		// null.
		this.fullName = user == null ? null : user.getFullName();
		this.clientIp = session.getClientIp();
		// Session values are read once here, so later changes to the session do not show in this
		// object.
		this.sessionId = session.getSessionId();
		this.loginTime = session.getLoginTime();
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getClientIp() {
		return clientIp;
	}

	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}

	public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}

	public Long getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(Long loginTime) {
		this.loginTime = loginTime;
	}
}
