/*
 * Holds the power-saving settings of one ONU as a JPA entity with field access, located by network
 * element, PON number and ONU number. The settings are sleep and wake durations, a maximum sleep
 * duration, a sleep flag, a sleep mode and an early-wakeup switch, and the enum values go through
 * the custom EnumUserType. Two int action fields start at 1 on new objects, and two String fields
 * sit beside enum fields of similar names. Every member is a plain accessor with no checks, so any
 * int, including a negative one, is accepted.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSleepFlag;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSleepMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class OnuPowerSavingInfo extends Bo{
	private static final long serialVersionUID = 3681018191801908911L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private int ponNo;
	private int onuNo;
	/**
	 * Enable is mapped by the same EnumUserType, which is pointed at its class through its own
	 * enumClassName parameter.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable earlyWakeupEn;
	private int sleepDurationMax;
	/**
	 * The initializer affects only objects built with new. When Hibernate loads a row it
	 * overwrites this with the stored column value, so a row holding 0 reads back as 0.
	 */
	private int powerSavAction=1;
	private int sleepDuration;
	private int wakeDuration;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSleepFlag"))
	private OnuSleepFlag sleepFlag;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSleepMode"))
	private OnuSleepMode sleepMode;
	/**
	 * Has the same default of 1 as powerSavAction but is kept in its own column; setting one never
	 * changes the other.
	 */
	private int onuPwSaveAction=1;
	/**
	 * Persisted in its own column, apart from the sleepMode enum above. The class never derives
	 * one from the other, so each setter changes only its own field.
	 */
	private String sleepmode;
	/**
	 * Likewise independent of earlyWakeupEn; it is null on a new object until set.
	 */
	private String earlywakeup;
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}
	
	public int getPonNo() {
		return ponNo;
	}
	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}
	public int getOnuNo() {
		return onuNo;
	}
	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}
	public int getSleepDurationMax() {
		return sleepDurationMax;
	}
	public void setSleepDurationMax(int sleepDurationMax) {
		this.sleepDurationMax = sleepDurationMax;
	}
	public int getPowerSavAction() {
		return powerSavAction;
	}
	public void setPowerSavAction(int powerSavAction) {
		this.powerSavAction = powerSavAction;
	}
	public int getSleepDuration() {
		return sleepDuration;
	}
	public void setSleepDuration(int sleepDuration) {
		this.sleepDuration = sleepDuration;
	}
	public int getWakeDuration() {
		return wakeDuration;
	}
	public void setWakeDuration(int wakeDuration) {
		this.wakeDuration = wakeDuration;
	}
	public OnuSleepFlag getSleepFlag() {
		return sleepFlag;
	}
	public void setSleepFlag(OnuSleepFlag sleepFlag) {
		this.sleepFlag = sleepFlag;
	}
	

	public Enable getEarlyWakeupEn() {
		return earlyWakeupEn;
	}

	public void setEarlyWakeupEn(Enable earlyWakeupEn) {
		this.earlyWakeupEn = earlyWakeupEn;
	}

	public OnuSleepMode getSleepMode() {
		return sleepMode;
	}

	public void setSleepMode(OnuSleepMode sleepMode) {
		this.sleepMode = sleepMode;
	}

	public int getOnuPwSaveAction() {
		return onuPwSaveAction;
	}

	public void setOnuPwSaveAction(int onuPwSaveAction) {
		this.onuPwSaveAction = onuPwSaveAction;
	}

	public String getSleepmode() {
		return sleepmode;
	}

	public void setSleepmode(String sleepmode) {
		this.sleepmode = sleepmode;
	}

	public String getEarlywakeup() {
		return earlywakeup;
	}

	public void setEarlywakeup(String earlywakeup) {
		this.earlywakeup = earlywakeup;
	}
	

}
