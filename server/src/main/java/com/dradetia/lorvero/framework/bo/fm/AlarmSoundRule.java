package com.dradetia.lorvero.framework.bo.fm;

import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;

import javax.persistence.Entity;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Alarm sound rule. Used in the business of alarm sound prompt
 */
@Entity
@Proxy(lazy = false)
public class AlarmSoundRule extends Rule {

	private static final long serialVersionUID = -6264342420262966683L;

	/**
	 * Alarm severity needed to activate alarm sound
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { 
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity") })
	private AlarmSeverity alarmSeverity;

	/**
	 * Sound playing duration.
	 */
	private Integer durationTime;

	/**
	 * User-defined sound file path
	 */
	private String userSoundFilePath;

	/**
	 * Default sound file.
	 */
	private String defaultSoundFile;

	/**
	 * @return the alarmSeverity
	 */
	public AlarmSeverity getAlarmSeverity() {
		return alarmSeverity;
	}

	/**
	 * @param alarmSeverity
	 *            the alarmSeverity to set
	 */
	public void setAlarmSeverity(AlarmSeverity alarmSeverity) {
		this.alarmSeverity = alarmSeverity;
	}

	/**
	 * @return the durationTime
	 */
	public Integer getDurationTime() {
		return durationTime;
	}

	/**
	 * @param durationTime
	 *            the durationTime to set
	 */
	public void setDurationTime(Integer durationTime) {
		this.durationTime = durationTime;
	}

	/**
	 * @return the userSoundFilePath
	 */
	public String getUserSoundFilePath() {
		return userSoundFilePath;
	}

	/**
	 * @param userSoundFilePath
	 *            the userSoundFilePath to set
	 */
	public void setUserSoundFilePath(String userSoundFilePath) {
		this.userSoundFilePath = userSoundFilePath;
	}

	/**
	 * @return the defaultSoundFile
	 */
	public String getDefaultSoundFile() {
		return defaultSoundFile;
	}

	/**
	 * @param defaultSoundFile
	 *            the defaultSoundFile to set
	 */
	public void setDefaultSoundFile(String defaultSoundFile) {
		this.defaultSoundFile = defaultSoundFile;
	}

	/**
	 * @see com.dradetia.lorvero.framework.bo.fm.Rule#match(java.lang.Object)
	 */
	public Boolean match(Object obj) {

		// A disabled rule matches nothing, and this is checked before any severity comparison.
		if (!super.getEnable()) {
			return false;
		}

		// Only current alarms can match; any other object, including null, gives false.
		if (obj != null && obj instanceof CurrentAlarm) {
			CurrentAlarm currentAlarm = (CurrentAlarm) obj;
			// Matches when the alarm's severity value is less than or equal to the rule's, so the
			// rule also fires for every severity with a lower value.
			return (currentAlarm.getAlarmSeverity().getValue() <= alarmSeverity.getValue());
		}

		return false;
	}

}
