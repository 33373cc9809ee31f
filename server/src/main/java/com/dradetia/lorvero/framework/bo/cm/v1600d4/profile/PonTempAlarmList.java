/*
 * Holds one persisted temperature alarm setting of an EqNaming element: an alarm profile number,
 * an AlarmPonTempType, an Enable switch, alarm and clear thresholds and a transient
 * AddDeleteAction. It parallels OnuTempList but uses AddDeleteAction instead of AddCommitAction
 * and names its switch ponTempAlarmTypeEn where OnuTempList has onuTempAlarmEn.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonTempType;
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
public class PonTempAlarmList extends Bo {

	/**
	 * Same value as in the sibling alarm lists; serialization checks the class name as well, so
	 * the classes stay apart.
	 */
	private static final long serialVersionUID = 5665903260963432752L;
	@Id @GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * Converted by EqNamingUserType; may be null, as nothing here requires it.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private int alarmProfileNo; 
	
	private AlarmPonTempType ponTempAlarmType;
	
	private Enable ponTempAlarmTypeEn;
	
	/**
	 * Alarm and clear thresholds are stored as given, with no check that one lies above the other;
	 * unset values read 0.
	 */
	private int ponTempAlarmThld;
	
	private int ponTempClearThld;
	
	@Transient
	private AddDeleteAction ponTempAlarmAction;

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

	public AlarmPonTempType getPonTempAlarmType() {
		return ponTempAlarmType;
	}

	public void setPonTempAlarmType(AlarmPonTempType ponTempAlarmType) {
		this.ponTempAlarmType = ponTempAlarmType;
	}

	public Enable getPonTempAlarmTypeEn() {
		return ponTempAlarmTypeEn;
	}

	public void setPonTempAlarmTypeEn(Enable ponTempAlarmTypeEn) {
		this.ponTempAlarmTypeEn = ponTempAlarmTypeEn;
	}

	public int getPonTempAlarmThld() {
		return ponTempAlarmThld;
	}

	public void setPonTempAlarmThld(int ponTempAlarmThld) {
		this.ponTempAlarmThld = ponTempAlarmThld;
	}

	public int getPonTempClearThld() {
		return ponTempClearThld;
	}

	public void setPonTempClearThld(int ponTempClearThld) {
		this.ponTempClearThld = ponTempClearThld;
	}

	/**
	 * Returns whatever was last set on this instance; a freshly loaded row yields null.
	 */
	public AddDeleteAction getPonTempAlarmAction() {
		return ponTempAlarmAction;
	}

	public void setPonTempAlarmAction(AddDeleteAction ponTempAlarmAction) {
		this.ponTempAlarmAction = ponTempAlarmAction;
	}

}
