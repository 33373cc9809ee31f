/*
 * Holds one persisted alarm setting of an EqNaming element: an alarm profile number, an
 * AlarmPonStatType, an Enable switch and a single alarm threshold. Unlike the bias, power,
 * temperature and Vcc lists it has no clear threshold, so code that handles the alarm lists alike
 * must not expect one here. ponStatAlarmAction is @Transient and lives only on the in-memory
 * object.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonStatType;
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
 * lazy=false makes Hibernate return real instances rather than proxies for this entity.
 */
@Entity
@Proxy(lazy=false)
public class PonStatAlarmList extends Bo {

	private static final long serialVersionUID = 5665903260963432752L;
	/**
	 * Null until the provider assigns it at first save.
	 */
	@Id @GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private int alarmProfileNo; 
	
	private AlarmPonStatType ponStatAlarmType;
	
	private Enable ponStatAlarmTypeEn;
	
	/**
	 * The only threshold of this entry; any int is accepted, and 0 is also the unset value.
	 */
	private int ponStatAlarmThld;

	@Transient
	private AddDeleteAction ponStatAlarmAction;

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

	public AlarmPonStatType getPonStatAlarmType() {
		return ponStatAlarmType;
	}

	public void setPonStatAlarmType(AlarmPonStatType ponStatAlarmType) {
		this.ponStatAlarmType = ponStatAlarmType;
	}

	public Enable getPonStatAlarmTypeEn() {
		return ponStatAlarmTypeEn;
	}

	public void setPonStatAlarmTypeEn(Enable ponStatAlarmTypeEn) {
		this.ponStatAlarmTypeEn = ponStatAlarmTypeEn;
	}

	public int getPonStatAlarmThld() {
		return ponStatAlarmThld;
	}

	public void setPonStatAlarmThld(int ponStatAlarmThld) {
		this.ponStatAlarmThld = ponStatAlarmThld;
	}

	/**
	 * Null on any instance loaded from the database, since the field is not persisted.
	 */
	public AddDeleteAction getPonStatAlarmAction() {
		return ponStatAlarmAction;
	}

	public void setPonStatAlarmAction(AddDeleteAction ponStatAlarmAction) {
		this.ponStatAlarmAction = ponStatAlarmAction;
	}

}
