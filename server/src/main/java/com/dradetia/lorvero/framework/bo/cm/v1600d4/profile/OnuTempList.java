/*
 * Holds one persisted alarm profile entry of an EqNaming element: a profile number, an
 * AlarmOnuTempType, an Enable switch and a pair of integer thresholds. The action field lives in
 * memory only and is never stored, so a row loaded back from the database carries it as null until
 * a caller sets it.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddCommitAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmOnuTempType;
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
public class OnuTempList extends Bo {

	/**
	 * Same value as in the PON alarm list classes; no clash arises, since Java serialization also
	 * matches the class name.
	 */
	private static final long serialVersionUID = 5665903260963432752L;
	/**
	 * Stays null until the provider assigns it on first save.
	 */
	@Id @GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * Converted to and from its columns by EqNamingUserType.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private int alarmProfileNo; 
	
	private AlarmOnuTempType onuTempAlarmType;
	
	private Enable onuTempAlarmEn;
	
	/**
	 * Alarm and clear thresholds are independent ints: the setters accept any value, including a
	 * clear threshold above the alarm threshold, and nothing keeps them ordered.
	 */
	private int onuTempAlarmThld;
	
	private int onuTempClearThld;
	/**
	 * Typed AddCommitAction, whereas the PON alarm lists use AddDeleteAction.
	 */
	@Transient
	private AddCommitAction onuTempAlarmAction;
	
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

	public AlarmOnuTempType getOnuTempAlarmType() {
		return onuTempAlarmType;
	}

	public void setOnuTempAlarmType(AlarmOnuTempType onuTempAlarmType) {
		this.onuTempAlarmType = onuTempAlarmType;
	}

	public Enable getOnuTempAlarmEn() {
		return onuTempAlarmEn;
	}

	public void setOnuTempAlarmEn(Enable onuTempAlarmEn) {
		this.onuTempAlarmEn = onuTempAlarmEn;
	}

	public int getOnuTempAlarmThld() {
		return onuTempAlarmThld;
	}

	public void setOnuTempAlarmThld(int onuTempAlarmThld) {
		this.onuTempAlarmThld = onuTempAlarmThld;
	}

	public int getOnuTempClearThld() {
		return onuTempClearThld;
	}

	public void setOnuTempClearThld(int onuTempClearThld) {
		this.onuTempClearThld = onuTempClearThld;
	}

	public AddCommitAction getOnuTempAlarmAction() {
		return onuTempAlarmAction;
	}

	public void setOnuTempAlarmAction(AddCommitAction onuTempAlarmAction) {
		this.onuTempAlarmAction = onuTempAlarmAction;
	}

}
