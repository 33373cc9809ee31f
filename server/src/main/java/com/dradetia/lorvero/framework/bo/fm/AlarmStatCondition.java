package com.dradetia.lorvero.framework.bo.fm;

import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmType;

import java.util.List;

/**
 * alarm statistics query condition
 */
public class AlarmStatCondition extends AbstractQueryCondition {
	/**
	 * Unlike AlarmQueryCondition, this class carries no persistence annotations, so its lists have
	 * no user-type mapping.
	 */
	private static final long serialVersionUID = 7025224568212262737L;

	private List<AlarmState> alarmStates;
	
	private List<AlarmSeverity> alarmSeverities;
	
	private List<AlarmType> alarmTypes;
	
	/**
	 * The continuing time of the alarm.
	 */
	private Integer continuingTime;

	/**
	 * @return the alarmStates
	 */
	public List<AlarmState> getAlarmStates() {
		return alarmStates;
	}

	/**
	 * @param alarmStates the alarmStates to set
	 */
	public void setAlarmStates(List<AlarmState> alarmStates) {
		this.alarmStates = alarmStates;
	}

	/**
	 * @return the alarmSeverities
	 */
	public List<AlarmSeverity> getAlarmSeverities() {
		return alarmSeverities;
	}

	/**
	 * @param alarmSeverities the alarmSeverities to set
	 */
	public void setAlarmSeverities(List<AlarmSeverity> alarmSeverities) {
		this.alarmSeverities = alarmSeverities;
	}

	/**
	 * @return the alarmTypes
	 */
	public List<AlarmType> getAlarmTypes() {
		return alarmTypes;
	}

	/**
	 * @param alarmTypes the alarmTypes to set
	 */
	public void setAlarmTypes(List<AlarmType> alarmTypes) {
		this.alarmTypes = alarmTypes;
	}

	public Integer getContinuingTime() {
		return continuingTime;
	}

	public void setContinuingTime(Integer continuingTime) {
		this.continuingTime = continuingTime;
	}

}
