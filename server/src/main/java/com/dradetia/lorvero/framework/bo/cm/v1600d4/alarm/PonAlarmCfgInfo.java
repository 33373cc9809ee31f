/*
 * Stores the optical alarm settings for one PON number as a Hibernate entity: the element
 * reference, the port number, the optical type, an enable flag and two integer thresholds. The
 * enums go through EnumUserType with their class named in enumClassName, and the element reference
 * goes through EqNamingUserType. The accessors pass values straight through with no checks.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.PonOpticalType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class PonAlarmCfgInfo extends Bo{
	private static final long serialVersionUID = 3681018191801908911L;
	/**
	 * Set by the provider's AUTO strategy, and null on a new object until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * A primitive int, so it reads 0 until it is set.
	 */
	private int ponNo;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.PonOpticalType"))
	private PonOpticalType ponOpticalType;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable ponOpticalAlarmEn;
	
	/**
	 * The alarm and clear thresholds are two separate ints. Nothing here orders them or limits
	 * their range, so any int, including a negative one, is stored as given.
	 */
	private int ponOpticalAlarmThld;
	
	private int ponOpticalClearThld;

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

	public int getPonNo() {
		return ponNo;
	}

	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	public PonOpticalType getPonOpticalType() {
		return ponOpticalType;
	}

	public void setPonOpticalType(PonOpticalType ponOpticalType) {
		this.ponOpticalType = ponOpticalType;
	}

	public Enable getPonOpticalAlarmEn() {
		return ponOpticalAlarmEn;
	}

	public void setPonOpticalAlarmEn(Enable ponOpticalAlarmEn) {
		this.ponOpticalAlarmEn = ponOpticalAlarmEn;
	}

	public int getPonOpticalAlarmThld() {
		return ponOpticalAlarmThld;
	}

	/**
	 * Stores the value as passed, without comparing it to the clear threshold.
	 */
	public void setPonOpticalAlarmThld(int ponOpticalAlarmThld) {
		this.ponOpticalAlarmThld = ponOpticalAlarmThld;
	}

	public int getPonOpticalClearThld() {
		return ponOpticalClearThld;
	}

	/**
	 * Likewise stores any int, without checking it against the alarm threshold.
	 */
	public void setPonOpticalClearThld(int ponOpticalClearThld) {
		this.ponOpticalClearThld = ponOpticalClearThld;
	}

	
}
