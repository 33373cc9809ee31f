/*
 * Carries a fixed message code, plus a session id and a user name that are set after construction;
 * getCode gives the numeric value of the code for the message.
 */
package com.dradetia.lorvero.sm.service.account;

import com.dradetia.lorvero.framework.message.SystemMessage;
import com.dradetia.lorvero.framework.session.AbstractSessionParam;

/**
 * Logout parameter that MessageSessionListener turns into a system message to the clients: the
 * message code, and the session and user concerned.
 */
public class MessageSessionParam extends AbstractSessionParam {

	private final SystemMessage.MessageCode messageCode;

	/**
	 * Null until setSessionId is called.
	 */
	private Long sessionId;

	private String userName;

	/**
	 * The code must not be null, since getCode dereferences it.
	 */
	public MessageSessionParam(SystemMessage.MessageCode messageCode) {
		this.messageCode = messageCode;
	}

	/**
	 * The numeric value of the message code.
	 */
	public int getCode() {
		return messageCode.getValue();
	}

	public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
