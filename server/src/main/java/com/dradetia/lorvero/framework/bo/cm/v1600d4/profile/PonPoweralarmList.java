/*
 * Holds one persisted power alarm setting of an EqNaming element, with the same shape as the bias,
 * temperature and Vcc alarm lists: a profile number, an AlarmPonPowerType, an Enable switch, alarm
 * and clear thresholds and an in-memory AddDeleteAction. Reads and writes go straight through the
 * accessors with no checks.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonPowerType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class PonPoweralarmList extends Bo {

	/**
	 * Shares its value with the other alarm list classes; serialization also compares class names,
	 * so they do not collide.
	 */
	private static final long serialVersionUID = 5665903260963432752L;
	@Id @GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * EqNamingUserType handles the conversion of ne to and from storage.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * Primitive int, defaulting to 0 when never set.
	 */
	private int alarmProfileNo; 
	
	private AlarmPonPowerType ponPowerAlarmType;
	
	private Enable ponPowerAlarmTypeEn;
	
	/**
	 * No check ties this to ponPowerClearThld; either may be any int.
	 */
	private int ponPowerAlarmThld;
	
	private int ponPowerClearThld;
	
	/**
	 * Excluded from persistence, so its value is lost when the instance is saved and reloaded.
	 */
	@Transient
	private AddDeleteAction ponPowerAlarmAction;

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

	public int getAlarmProfileNo() {
		return alarmProfileNo;
	}

	public void setAlarmProfileNo(int alarmProfileNo) {
		this.alarmProfileNo = alarmProfileNo;
	}

	public AlarmPonPowerType getPonPowerAlarmType() {
		return ponPowerAlarmType;
	}

	public void setPonPowerAlarmType(AlarmPonPowerType ponPowerAlarmType) {
		this.ponPowerAlarmType = ponPowerAlarmType;
	}

	public Enable getPonPowerAlarmTypeEn() {
		return ponPowerAlarmTypeEn;
	}

	public void setPonPowerAlarmTypeEn(Enable ponPowerAlarmTypeEn) {
		this.ponPowerAlarmTypeEn = ponPowerAlarmTypeEn;
	}

	public int getPonPowerAlarmThld() {
		return ponPowerAlarmThld;
	}

	public void setPonPowerAlarmThld(int ponPowerAlarmThld) {
		this.ponPowerAlarmThld = ponPowerAlarmThld;
	}

	public int getPonPowerClearThld() {
		return ponPowerClearThld;
	}

	public void setPonPowerClearThld(int ponPowerClearThld) {
		this.ponPowerClearThld = ponPowerClearThld;
	}

	public AddDeleteAction getPonPowerAlarmAction() {
		return ponPowerAlarmAction;
	}

	public void setPonPowerAlarmAction(AddDeleteAction ponPowerAlarmAction) {
		this.ponPowerAlarmAction = ponPowerAlarmAction;
	}

	
	
}
