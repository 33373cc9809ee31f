/*
 * Identity and client address are fixed at construction, while the last active time and state
 * change afterwards and are volatile so other threads see updates without locking. The login time
 * is read from the clock when the object is made, and lastActivetime stays 0 until something sets
 * it.
 */
package com.dradetia.lorvero.framework.session;

import java.io.Serializable;

/**
 * A signed-in client: its id, the account that owns it, the client's address, when it logged in
 * and was last active, and its state. Handed to the client at login.
 */
public class Session implements Serializable {
	private static final long serialVersionUID = -3019420939934384911L;

	private final long sessionId;

	private final String owner;

	private final String ip;

	/** when the session was made (the login) */
	private final long loginTime = System.currentTimeMillis();

	private volatile long lastActivetime;

	private volatile SessionState sessionState = SessionState.Active;

	public Session(long sessionId, String owner, String ip) {
		this.sessionId = sessionId;
		this.owner = owner;
		this.ip = ip;
	}

	public long getSessionId() {
		return sessionId;
	}

	public String getOwner() {
		return owner;
	}

	public String getIp() {
		return ip;
	}

	/**
	 * Returns the same address as getIp.
	 */
	public String getClientIp() {
		return ip;
	}

	public long getLoginTime() {
		return loginTime;
	}

	public long getLastActivetime() {
		return lastActivetime;
	}

	public void setLastActivetime(long lastActivetime) {
		this.lastActivetime = lastActivetime;
	}

	public SessionState getSessionState() {
		return sessionState;
	}

	public void setSessionState(SessionState sessionState) {
		this.sessionState = sessionState;
	}

	@Override
	public String toString() {
		return "Session[" + sessionId + "," + owner + "@" + ip + "," + sessionState + "]";
	}
}
