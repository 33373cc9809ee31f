/*
 * Stores the VoIP timer settings for a private PON and ONU pair, which are the wait, start,
 * long-interval and short-interval times, plus a digit-map notify switch and an int action code.
 * It is an entity with a generated key and plain accessors, and the timer values are ints stored
 * without range or unit checks.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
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
 * Proxy(lazy = false) makes loads return real instances rather than Hibernate proxies.
 */
@Entity
@org.hibernate.annotations.Proxy(lazy = false)
public class OnuPriVoIPTimerInfo extends Bo  {
	/**
	 * The value matches the one in OnuPriPotsparameterInfo, which has no effect because Java
	 * serialization compares this number only for the same class.
	 */
	private static final long serialVersionUID = 2732319837662973381L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * 私有PON
	 */
	private int priPON;
	/**
	 * 私有ONU
	 */
	private int priONU;
	/**
	 * 等待时间
	 */
	private int waitTime;
	/**
	 * 起始时间
	 */
	private int startTime;
	/**
	 * 长间隔时间
	 */
	private int longTime;
	/**
	 * 短间隔时间
	 */
	private int shortTime;
	/**
	 * 数字图发送
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable digitmapNotify;

	/**
	 * Stored as a raw int with no enum mapping and starts at 0.
	 */
	private int action;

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

	public int getPriPON() {
		return priPON;
	}

	public void setPriPON(int priPON) {
		this.priPON = priPON;
	}

	public int getPriONU() {
		return priONU;
	}

	public void setPriONU(int priONU) {
		this.priONU = priONU;
	}

	public int getWaitTime() {
		return waitTime;
	}

	/**
	 * All four timer setters accept any int, including zero or negative, and store it unchanged.
	 */
	public void setWaitTime(int waitTime) {
		this.waitTime = waitTime;
	}

	public int getStartTime() {
		return startTime;
	}

	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}

	public int getLongTime() {
		return longTime;
	}

	public void setLongTime(int longTime) {
		this.longTime = longTime;
	}

	public int getShortTime() {
		return shortTime;
	}

	public void setShortTime(int shortTime) {
		this.shortTime = shortTime;
	}

	public Enable getDigitmapNotify() {
		return digitmapNotify;
	}

	/**
	 * Null is accepted and persisted as null through the Enable mapping.
	 */
	public void setDigitmapNotify(Enable digitmapNotify) {
		this.digitmapNotify = digitmapNotify;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

}
