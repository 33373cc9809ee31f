/*
 * Holds one persisted record that links a network element reference, an E1 number, an alarm type
 * and an enable flag. The two enum fields are stored through EnumUserType, each told its enum
 * class by the enumClassName parameter, and the element reference is stored through
 * EqNamingUserType. The accessors only read and write fields, with no checks, so callers decide
 * which values are valid.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * With lazy proxies turned off, Hibernate hands out real instances of this class rather than
 * proxies, so loaded objects have their fields filled in.
 */
@Entity
@Proxy(lazy = false)
public class E1AlarmStatusInfo extends Bo{
	private static final long serialVersionUID = 3681018191801908911L;
	/**
	 * AUTO leaves the generation strategy to the persistence provider, and the id stays null on a
	 * new object until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * A primitive, so a new object reads 0 here rather than null.
	 */
	private int e1AlarmE1No;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmType"))
	private AlarmType e1AlarmType;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable e1AlarmTypeEn;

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

	public int getE1AlarmE1No() {
		return e1AlarmE1No;
	}

	public void setE1AlarmE1No(int e1AlarmE1No) {
		this.e1AlarmE1No = e1AlarmE1No;
	}

	public AlarmType getE1AlarmType() {
		return e1AlarmType;
	}

	public void setE1AlarmType(AlarmType e1AlarmType) {
		this.e1AlarmType = e1AlarmType;
	}

	public Enable getE1AlarmTypeEn() {
		return e1AlarmTypeEn;
	}

	public void setE1AlarmTypeEn(Enable e1AlarmTypeEn) {
		this.e1AlarmTypeEn = e1AlarmTypeEn;
	}

	
}
