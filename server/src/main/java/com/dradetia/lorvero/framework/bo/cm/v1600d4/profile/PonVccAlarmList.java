/*
 * Holds one persisted Vcc alarm setting of an EqNaming element: an alarm profile number, an
 * AlarmPonVccType, an Enable switch, alarm and clear thresholds and an AddDeleteAction. Hibernate
 * saves every field but the action, which is @Transient, and all setters store their argument
 * unchanged. It has the same field layout as the bias, power and temperature alarm lists.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonVccType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * With lazy=false, Hibernate hands out real objects rather than proxies.
 */
@Entity
@Proxy(lazy=false)
public class PonVccAlarmList extends Bo {

	private static final long serialVersionUID = 5665903260963432752L;
	/**
	 * Generated by the provider on first save, null before then.
	 */
	@Id @GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * Primitive, so it reads 0 both when set to 0 and when never set.
	 */
	private int alarmProfileNo; 
	
	private AlarmPonVccType ponVccAlarmType;
	
	private Enable ponVccAlarmTypeEn;
	
	private int ponVccAlarmThld;

	/**
	 * Independent of ponVccAlarmThld: the setters store any int, and nothing keeps the clear value
	 * on either side of the alarm value.
	 */
	private int ponVccClearThld;
	
	@Transient
	private AddDeleteAction ponVccAlarmAction;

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

	public AlarmPonVccType getPonVccAlarmType() {
		return ponVccAlarmType;
	}

	public void setPonVccAlarmType(AlarmPonVccType ponVccAlarmType) {
		this.ponVccAlarmType = ponVccAlarmType;
	}

	public Enable getPonVccAlarmTypeEn() {
		return ponVccAlarmTypeEn;
	}

	public void setPonVccAlarmTypeEn(Enable ponVccAlarmTypeEn) {
		this.ponVccAlarmTypeEn = ponVccAlarmTypeEn;
	}

	public int getPonVccAlarmThld() {
		return ponVccAlarmThld;
	}

	public void setPonVccAlarmThld(int ponVccAlarmThld) {
		this.ponVccAlarmThld = ponVccAlarmThld;
	}

	public int getPonVccClearThld() {
		return ponVccClearThld;
	}

	public void setPonVccClearThld(int ponVccClearThld) {
		this.ponVccClearThld = ponVccClearThld;
	}

	/**
	 * Null after loading from the database, as the field is excluded from persistence.
	 */
	public AddDeleteAction getPonVccAlarmAction() {
		return ponVccAlarmAction;
	}

	public void setPonVccAlarmAction(AddDeleteAction ponVccAlarmAction) {
		this.ponVccAlarmAction = ponVccAlarmAction;
	}
	
}
