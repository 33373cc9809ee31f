/*
 * Encodes the four combinations of the acknowledged and cleared flags, each with an integer code
 * from 0 to 3; for example code 2 is acknowledged but not cleared. getAlarmState maps a code back
 * and returns null for any other value.
 */
package com.dradetia.lorvero.framework.bo.fm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * 告警状态枚举类
 * 
 */
public enum AlarmState implements EnumValue {

	ACTIVE(0, false, false), CLEARED_AND_NOTACKED(1, false, true), NOTCLEARED_AND_ACKED(2, true,
			false), ACKED_AND_CLEARED(3, true, true);

	private int value;

	private boolean isAcked;

	private boolean isCleared;

	private AlarmState(int id, boolean isAcked, boolean isCleared) {
		this.value = id;
		this.isAcked = isAcked;
		this.isCleared = isCleared;
	}

	public int getValue() {
		return value;
	}

	public boolean isAcked() {
		return isAcked;
	}

	public boolean isCleared() {
		return isCleared;
	}

	public static AlarmState getAlarmState(int value) {
		for (AlarmState alarmState : AlarmState.values()) {
			if (alarmState.getValue() == value) {
				return alarmState;
			}
		}

		return null;
	}

}
