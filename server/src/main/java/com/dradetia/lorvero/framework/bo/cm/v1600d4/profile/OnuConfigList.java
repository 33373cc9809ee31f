/*
 * Records whether one ONU alarm type is enabled in an alarm profile of a network element. It is a
 * non-proxied Hibernate entity with a generated key. The element reference uses the EqNaming user
 * type, while the alarm type and enable flag use default mapping. The add or commit action is kept
 * only on the object.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddCommitAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmOnuType;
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
@Proxy(lazy = false)
public class OnuConfigList extends Bo {
	
	private static final long serialVersionUID = 442827959178029032L;

	/**
	 * Null until the persistence provider assigns the key on persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	//ne
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	//alarmProfileNo
	private int alarmProfileNo;
	
	//alarmOnuType
	private AlarmOnuType alarmOnuType;
	
	//alarmOnuEn
	private Enable alarmOnuEn;
	
	/**
	 * Not persisted: the action lives only on this object, so any instance read from the database
	 * has it null until it is set again.
	 */
	@Transient
	private AddCommitAction alarmOnuAction;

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

	/**
	 * Zero is the starting profile number; the value is stored unchecked.
	 */
	public int getAlarmProfileNo() {
		return alarmProfileNo;
	}

	public void setAlarmProfileNo(int alarmProfileNo) {
		this.alarmProfileNo = alarmProfileNo;
	}

	public AlarmOnuType getAlarmOnuType() {
		return alarmOnuType;
	}

	public void setAlarmOnuType(AlarmOnuType alarmOnuType) {
		this.alarmOnuType = alarmOnuType;
	}

	public Enable getAlarmOnuEn() {
		return alarmOnuEn;
	}

	public void setAlarmOnuEn(Enable alarmOnuEn) {
		this.alarmOnuEn = alarmOnuEn;
	}

	/**
	 * Returns whatever was last set on this object in memory, or null.
	 */
	public AddCommitAction getAlarmOnuAction() {
		return alarmOnuAction;
	}

	public void setAlarmOnuAction(AddCommitAction alarmOnuAction) {
		this.alarmOnuAction = alarmOnuAction;
	}
	
}
