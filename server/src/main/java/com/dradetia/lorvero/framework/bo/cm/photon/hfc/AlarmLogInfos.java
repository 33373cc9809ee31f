/*
 * Persists the alarm settings of one parameter in one slot: an enable flag, the current level as
 * an AlarmLevelMode, four integer thresholds and a deadband, keyed by a generated id and tied to
 * an EqNaming. Instances sort by slot index through compareTo, so a list of them can be ordered
 * slot by slot.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.hfc;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * With lazy proxies turned off, Hibernate hands out real AlarmLogInfos instances rather than
 * subclass proxies, so the fields are filled as soon as a record is loaded.
 */
@Entity
@Proxy(lazy = false)
public class AlarmLogInfos extends Bo implements	Comparable<AlarmLogInfos> {
	private static final long serialVersionUID = -6466066179536465637L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	/**
	 * Mapped through the custom EqNamingUserType instead of as a relationship, so the naming value
	 * lives in this entity's own columns.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private String parameterOID;
	private String alarmType;
	private Integer slotIndex;

	/**
	 * The enum is persisted through EnumUserType, which receives the enum's class name as its
	 * enumClassName parameter; moving or renaming Enable means updating this string.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = 
		@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private com.dradetia.lorvero.framework.bo.eqm.enums.Enable alarmEnable;
	/**
	 * Same mapping as alarmEnable, with the parameter pointed at AlarmLevelMode.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = 
		@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.photon.hfc.AlarmLevelMode"))
	private AlarmLevelMode alarmLogState;
	/**
	 * The thresholds are primitive ints, so one that was never set reads as 0 rather than null.
	 */
	private int alarmHIHI;
	private int alarmHI;
	private int alarmLO;
	private int alarmLOLO;
	private int alarmDeadband;

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return this.ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public String getParameterOID() {
		return this.parameterOID;
	}

	public void setParameterOID(String parameterOID) {
		this.parameterOID = parameterOID;
	}

	public Integer getSlotIndex() {
		return this.slotIndex;
	}

	public void setSlotIndex(Integer slotIndex) {
		this.slotIndex = slotIndex;
	}

	public com.dradetia.lorvero.framework.bo.eqm.enums.Enable getAlarmEnable() {
		return this.alarmEnable;
	}

	public void setAlarmEnable(
			com.dradetia.lorvero.framework.bo.eqm.enums.Enable alarmEnable) {
		this.alarmEnable = alarmEnable;
	}

	public int getAlarmHIHI() {
		return this.alarmHIHI;
	}

	public void setAlarmHIHI(int alarmHIHI) {
		this.alarmHIHI = alarmHIHI;
	}

	public int getAlarmHI() {
		return this.alarmHI;
	}

	public void setAlarmHI(int alarmHI) {
		this.alarmHI = alarmHI;
	}

	public int getAlarmLOLO() {
		return this.alarmLOLO;
	}

	public void setAlarmLOLO(int alarmLOLO) {
		this.alarmLOLO = alarmLOLO;
	}

	public int getAlarmLO() {
		return this.alarmLO;
	}

	public void setAlarmLO(int alarmLO) {
		this.alarmLO = alarmLO;
	}

	public int getAlarmDeadband() {
		return this.alarmDeadband;
	}

	public void setAlarmDeadband(int alarmDeadband) {
		this.alarmDeadband = alarmDeadband;
	}

	public AlarmLevelMode getAlarmLogState() {
		return alarmLogState;
	}

	public void setAlarmLogState(AlarmLevelMode alarmLogState) {
		this.alarmLogState = alarmLogState;
	}

	public String getAlarmType() {
		return alarmType;
	}

	public void setAlarmType(String alarmType) {
		this.alarmType = alarmType;
	}

	/**
	 * Delegates to Integer.compareTo on slotIndex; both records need a non-null slotIndex, because
	 * a null on either side throws NullPointerException, and equal slots compare as 0.
	 */
	public int compareTo(AlarmLogInfos a) {
		return this.slotIndex.compareTo(a.getSlotIndex());

	}

}
