/*
 * Reports a changed alarm severity count, tagged SELF or CHILDREN in type. The count's source name
 * becomes the message source, so the count must be non-null and must have a source.
 */
package com.dradetia.lorvero.framework.message;

import com.dradetia.lorvero.framework.bo.fm.AlarmSeverityCount;

/**
 * 告警严重程度计数改变Message
 * 
 */
public class AlarmSeverityChangedMessage extends BaseMessage {
	private static final long serialVersionUID = -4847241854765263960L;
	
	public static final int SELF = 0;
	public static final int CHILDREN = 1;
	
	private int type;
	private AlarmSeverityCount alarmSeverityCount;

	public AlarmSeverityChangedMessage(AlarmSeverityCount alarmSeverityCount, int type) {
		super(alarmSeverityCount.getSource().getName());
		this.alarmSeverityCount = alarmSeverityCount;
		this.type = type;
	}

	public AlarmSeverityCount getAlarmSeverityCount() {
		return alarmSeverityCount;
	}

	public int getType() {
		return type;
	}
}
