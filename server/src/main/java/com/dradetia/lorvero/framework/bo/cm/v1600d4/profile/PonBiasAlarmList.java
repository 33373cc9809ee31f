/*
 * Holds one persisted bias alarm setting of an EqNaming element: an alarm profile number, an
 * AlarmPonBiasType, an Enable switch and alarm and clear thresholds. Hibernate stores every field
 * except ponBiasAlarmAction, which is @Transient, so a reloaded row has it null. The class has the
 * same field layout as PonTempAlarmList, PonVccAlarmList and PonPoweralarmList.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonBiasType;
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
 * lazy=false: Hibernate loads real instances, not proxies.
 */
@Entity
@Proxy(lazy=false)
public class PonBiasAlarmList extends Bo {

	private static final long serialVersionUID = 5665903260963432752L;
	/**
	 * Null before the first save; the provider then generates it with a strategy of its own
	 * choice.
	 */
	@Id @GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private int alarmProfileNo; 
	
	private AlarmPonBiasType ponBiasAlarmType;
	
	private Enable ponBiasAlarmTypeEn;
	
	/**
	 * Both thresholds are plain ints with no range or ordering check; an unset one reads as 0.
	 */
	private int ponBiasAlarmThld;

	private int ponBiasClearThld;
	
	
	@Transient
	private AddDeleteAction ponBiasAlarmAction;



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

	public AlarmPonBiasType getPonBiasAlarmType() {
		return ponBiasAlarmType;
	}

	public void setPonBiasAlarmType(AlarmPonBiasType ponBiasAlarmType) {
		this.ponBiasAlarmType = ponBiasAlarmType;
	}

	public Enable getPonBiasAlarmTypeEn() {
		return ponBiasAlarmTypeEn;
	}

	public void setPonBiasAlarmTypeEn(Enable ponBiasAlarmTypeEn) {
		this.ponBiasAlarmTypeEn = ponBiasAlarmTypeEn;
	}

	public int getPonBiasAlarmThld() {
		return ponBiasAlarmThld;
	}

	public void setPonBiasAlarmThld(int ponBiasAlarmThld) {
		this.ponBiasAlarmThld = ponBiasAlarmThld;
	}

	public int getPonBiasClearThld() {
		return ponBiasClearThld;
	}

	public void setPonBiasClearThld(int ponBiasClearThld) {
		this.ponBiasClearThld = ponBiasClearThld;
	}

	/**
	 * Returns null for any instance read from the database until setPonBiasAlarmAction is called,
	 * as the field is not persisted.
	 */
	public AddDeleteAction getPonBiasAlarmAction() {
		return ponBiasAlarmAction;
	}

	public void setPonBiasAlarmAction(AddDeleteAction ponBiasAlarmAction) {
		this.ponBiasAlarmAction = ponBiasAlarmAction;
	}

	
	
	
}
