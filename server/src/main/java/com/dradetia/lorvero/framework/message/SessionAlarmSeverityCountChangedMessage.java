/*
 * Carries a session's alarm-severity counts, plus a flag that says whether the counts went up or
 * down.
 */
package com.dradetia.lorvero.framework.message;

import com.dradetia.lorvero.framework.bo.fm.SessionAlarmSeverityCount;

/**
 * 告警数量变更消息
 */
public class SessionAlarmSeverityCountChangedMessage extends BaseMessage {
	
	/**
	 * Allowed values for messageType; nothing enforces them.
	 */
	public static final int ALARM_COUNT_INCREACE = 1;
	public static final int ALARM_COUNT_DECREACE = 2;
	
	private static final long serialVersionUID = 5580823480356348582L;
	
	private SessionAlarmSeverityCount sessionAlarmSeverityCount; 
	
	private int messageType;

	public SessionAlarmSeverityCountChangedMessage(SessionAlarmSeverityCount sessionAlarmSeverityCount, int messageType) {
		this.sessionAlarmSeverityCount = sessionAlarmSeverityCount;
		this.messageType = messageType;
	}

	public SessionAlarmSeverityCount getSessionAlarmSeverityCount() {
		return sessionAlarmSeverityCount;
	}

	public int getMessageType() {
		return messageType;
	}
}
