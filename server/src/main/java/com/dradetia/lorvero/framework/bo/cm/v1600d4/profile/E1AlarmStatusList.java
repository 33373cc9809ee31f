/*
 * Records whether one alarm type is enabled for an E1 port within an alarm profile of a network
 * element, as a Hibernate entity keyed by a generated id. The element reference goes through the
 * EqNaming user type. The alarm type and its enable flag carry no @Type, so they use the
 * provider's default mapping for their types. The add or delete action is held only in memory:
 * being @Transient, it is never written to or read back from the database.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmE1Type;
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
 * Loaded without proxies, so each query returns real instances of this class.
 */
@Entity
@Proxy(lazy = false)
public class E1AlarmStatusList extends Bo {

	private static final long serialVersionUID = -2613079697181570532L;
	
	/**
	 * Generated key, null until the first persist.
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
	
	//e1AlarmE1No
	private int e1AlarmE1No;
	
	//e1AlarmType
	private AlarmE1Type e1AlarmType;
	
	//e1AlarmTypeEn
	private Enable e1AlarmTypeEn;

	//e1AlarmStatusAction
	@Transient
	private AddDeleteAction e1AlarmStatusAction;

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

	/**
	 * The E1 number is kept as a plain int with no range check, and zero is its starting value.
	 */
	public int getE1AlarmE1No() {
		return e1AlarmE1No;
	}

	public void setE1AlarmE1No(int e1AlarmE1No) {
		this.e1AlarmE1No = e1AlarmE1No;
	}

	public AlarmE1Type getE1AlarmType() {
		return e1AlarmType;
	}

	public void setE1AlarmType(AlarmE1Type e1AlarmType) {
		this.e1AlarmType = e1AlarmType;
	}

	public Enable getE1AlarmTypeEn() {
		return e1AlarmTypeEn;
	}

	public void setE1AlarmTypeEn(Enable e1AlarmTypeEn) {
		this.e1AlarmTypeEn = e1AlarmTypeEn;
	}

	/**
	 * After a load this returns null, because the transient action is not restored from the
	 * database; only a value set on this same object is seen.
	 */
	public AddDeleteAction getE1AlarmStatusAction() {
		return e1AlarmStatusAction;
	}

	public void setE1AlarmStatusAction(AddDeleteAction e1AlarmStatusAction) {
		this.e1AlarmStatusAction = e1AlarmStatusAction;
	}

}
