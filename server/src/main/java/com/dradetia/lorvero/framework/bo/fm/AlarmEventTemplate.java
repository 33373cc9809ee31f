/*
 * Template describing one kind of alarm or event: its message, type, probable causes (both raw
 * device-level ones and EMS ones), advice, severities and display flags. getAlarmSeverity chooses
 * the severity to apply, preferring the EMS one. getDeviceTypes gathers the device types the
 * template covers from its raw causes.
 */
package com.dradetia.lorvero.framework.bo.fm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmType;
import com.dradetia.lorvero.framework.bo.fm.enums.EventType;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class AlarmEventTemplate extends Bo {
	private static final long serialVersionUID = -2747274999980113098L;
	private String message;
	private EventType eventType;
	private AlarmType alarmType;
	/**
	 * Starts as an empty list. getDeviceTypes treats an empty or null list as covering every
	 * device type.
	 */
	private List<RawProbableCause> rawProbableCauses = new ArrayList<RawProbableCause>();
	private ProbableCause emsProbableCause;
	private ProbableCause resumeProbableCause;
	private String advice;
	private AlarmSeverity defaultAlarmSeverity;
	private AlarmSeverity emsAlarmSeverity;
	/**
	 * A new template is displayed and treated as non-EMS unless these flags are changed.
	 */
	private boolean needDisplay = true;
	private boolean emsAlarm = false;
	private String manufacturer;

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}
	
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public EventType getEventType() {
		return eventType;
	}
	public void setEventType(EventType eventType) {
		this.eventType = eventType;
	}

	public AlarmType getAlarmType() {
		return alarmType;
	}

	public void setAlarmType(AlarmType alarmType) {
		this.alarmType = alarmType;
	}

	public List<RawProbableCause> getRawProbableCauses() {
		return rawProbableCauses;
	}
	
	public void setRawProbableCauses(List<RawProbableCause> rawProbableCauses) {
		this.rawProbableCauses = rawProbableCauses;
	}

	public ProbableCause getEmsProbableCause() {
		return emsProbableCause;
	}
	
	public void setEmsProbableCause(ProbableCause emsProbableCause) {
		this.emsProbableCause = emsProbableCause;
	}

	public ProbableCause getResumeProbableCause() {
		return resumeProbableCause;
	}

	public void setResumeProbableCause(ProbableCause resumeProbableCause) {
		this.resumeProbableCause = resumeProbableCause;
	}

	public String getAdvice() {
		return advice;
	}

	public void setAdvice(String advice) {
		this.advice = advice;
	}

	public boolean isNeedDisplay() {
		return needDisplay;
	}

	public void setNeedDisplay(boolean needDisplay) {
		this.needDisplay = needDisplay;
	}

	public boolean isEmsAlarm() {
		return emsAlarm;
	}

	public void setEmsAlarm(boolean emsAlarm) {
		this.emsAlarm = emsAlarm;
	}
	
	public AlarmSeverity getDefaultAlarmSeverity() {
		return defaultAlarmSeverity;
	}

	public void setDefaultAlarmSeverity(AlarmSeverity defaultAlarmSeverity) {
		this.defaultAlarmSeverity = defaultAlarmSeverity;
	}

	public AlarmSeverity getEmsAlarmSeverity() {
		return emsAlarmSeverity;
	}

	public void setEmsAlarmSeverity(AlarmSeverity emsAlarmSeverity) {
		this.emsAlarmSeverity = emsAlarmSeverity;
	}
	
	/**
	 * The EMS severity wins when it is set and the default is used otherwise. For example, with no
	 * EMS severity and a default of CRITICAL the result is CRITICAL, and setting any EMS severity
	 * overrides that.
	 */
	public AlarmSeverity getAlarmSeverity() {
		return getEmsAlarmSeverity()==null ? getDefaultAlarmSeverity() : getEmsAlarmSeverity();
	}

	/**
	 * With no raw causes, every DeviceType value is returned. Otherwise each raw cause's device
	 * types are appended in list order with duplicates kept, so two causes that list the same type
	 * yield it twice. A new list is built on each call.
	 */
	public List<DeviceType> getDeviceTypes(){
		List<DeviceType> deviceTypes = new ArrayList<DeviceType>();
		if(CollectionUtils.isEmpty(rawProbableCauses)){
			deviceTypes.addAll(Arrays.asList(DeviceType.values()));
		}else{
			for(RawProbableCause rawProbableCause : rawProbableCauses){
				deviceTypes.addAll(rawProbableCause.getDeviceTypes());
			}
		}
		return deviceTypes;
	}
	
	/**
	 * Shows the message, which may be null.
	 */
	@Override
	public String toString() {
		return getMessage();
	}
}
