/*
 * Carries an alarm together with the kind of change that produced it, given as one of the four
 * message type constants, and, for state changes, the old and the new alarm state.
 */
package com.dradetia.lorvero.framework.message;

import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;

/**
 * 告警Message
 * 
 */
public class AlarmMessage extends BaseMessage {
	private static final long serialVersionUID = 8364883895063098836L;
	public final static int ALARM_ACK_MESSAGE = 0;
	public final static int ALARM_CLEAR_MESSAGE = 1;
	public final static int ALARM_REMOVE_MESSAGE = 2;
	public final static int ALARM_NEW_MESSAGE = 3;

	private AlarmState oldAlarmState;
	private AlarmState newAlarmState;
	private Alarm alarm;
	private int messageType;

	public AlarmMessage(Alarm Alarm, AlarmState oldAlarmState,
			AlarmState newAlarmState, int messageType) {
		// The alarm's source name becomes the message source, so the alarm must be non-null and
		// must have a source.
		super(Alarm.getSource().getName());
		this.alarm = Alarm;
		this.oldAlarmState = oldAlarmState;
		this.newAlarmState = newAlarmState;
		this.messageType = messageType;
	}

	/**
	 * This constructor leaves the message source and both states null.
	 */
	public AlarmMessage(Alarm Alarm, int messageType) {
		this.alarm = Alarm;
		this.messageType = messageType;
	}

	public int getMessageType() {
		return messageType;
	}

	public AlarmState getOldAlarmState() {
		return oldAlarmState;
	}

	public AlarmState getNewAlarmState() {
		return newAlarmState;
	}

	public Alarm getAlarm() {
		return alarm;
	}
}
