/*
 * Holds one persisted alarm threshold setting: an EqNaming value, a CfgType, an AlarmType, an
 * Enable switch alarmEn and two int values, threshold and clearThreshold. Hibernate maps the enums
 * through EnumUserType and the EqNaming value through its own user type. The accessors do not
 * check threshold against clearThreshold, so any pair of ints, including negative or equal values,
 * is stored as given.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.CfgType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Lazy proxies are turned off, so a load returns a filled AlarmThresholdCfgInfo instance.
 */
@Entity
@Proxy(lazy=false)
public class AlarmThresholdCfgInfo  extends Bo{
	
	private static final long serialVersionUID = 3681018191801908911L;
	
	public AlarmThresholdCfgInfo(){
		super();
	}
	
	/**
	 * Null until the provider assigns a generated key on persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * The two enum fields name different enum classes in their enumClassName parameters, so each
	 * string must match its own field's type.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.CfgType"))
	private CfgType cfgType;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmType"))
	private AlarmType alarmType;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable alarmEn;
	
	/**
	 * Primitive int with no range enforced here; it reads 0 on a new instance.
	 */
	private int threshold;
	
	/**
	 * Stored apart from threshold, with no ordering rule between the two in this class.
	 */
	private int clearThreshold;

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

	public CfgType getCfgType() {
		return cfgType;
	}

	public void setCfgType(CfgType cfgType) {
		this.cfgType = cfgType;
	}

	public AlarmType getAlarmType() {
		return alarmType;
	}

	public void setAlarmType(AlarmType alarmType) {
		this.alarmType = alarmType;
	}

	public Enable getAlarmEn() {
		return alarmEn;
	}

	public void setAlarmEn(Enable alarmEn) {
		this.alarmEn = alarmEn;
	}

	public int getThreshold() {
		return threshold;
	}

	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}

	public int getClearThreshold() {
		return clearThreshold;
	}

	/**
	 * Sets the value without comparing it to threshold.
	 */
	public void setClearThreshold(int clearThreshold) {
		this.clearThreshold = clearThreshold;
	}
}
