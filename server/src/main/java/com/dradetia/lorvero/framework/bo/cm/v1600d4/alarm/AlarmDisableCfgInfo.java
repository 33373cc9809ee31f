/*
 * Holds one persisted set of twelve Enable switches named after alarm conditions, together with an
 * EqNaming value and a generated id. There are no transient fields, so every instance field maps
 * to a column. Each switch is stored through the shared EnumUserType with Enable as its enum
 * class, and a switch that is never set stays null. The accessors store and return values as
 * given, and no switch depends on another.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class AlarmDisableCfgInfo extends Bo{
	
	/**
	 * Java serialization checks this number for each class separately, so sharing the value with
	 * AlarmProfileCfgInfo and AlarmThresholdCfgInfo causes no conflict; changing it invalidates
	 * instances serialized earlier.
	 */
	private static final long serialVersionUID = 3681018191801908911L;
	
	/**
	 * Hibernate needs this no-argument constructor to create instances from rows; every switch
	 * starts as null.
	 */
	public AlarmDisableCfgInfo(){
		super();
	}
	
	/**
	 * Stays null on a new instance until the provider generates the key on persist, using the
	 * strategy that AUTO lets it choose.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude	
	private Long id;
	
	/**
	 * Converted through the named UserType class; the class name is a string, so a typo or rename
	 * fails only at runtime.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * Each of the twelve Enable fields from here down repeats this EnumUserType mapping. A new
	 * switch needs the same annotation, or Hibernate falls back to its default enum mapping for
	 * that column.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable equipmentAlarmDis;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable powerAlarmDis;
	
	/**
	 * Like every switch here, this is an object type rather than a primitive, so it can hold null
	 * when it is never set.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable batteryMissDis;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable batteryFailDis;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable physicalIntrusionDis;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable selfTestFailDis;
	
	/**
	 * The field name is used as it stands for the column mapping, so renaming it changes which
	 * column Hibernate expects.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable iadConFailDis;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable ponIfSwitchDis;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable sleepStatusUpdateDis;
	
	/**
	 * The high and low temperature switches are separate columns, so each can be set on its own
	 * and no check ties them together.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable onuTempHighAlarmDis;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable onuTempLowAlarmDis;
	
	/**
	 * Last of the twelve switches; adding or removing one means changing the field, its annotation
	 * and its accessor pair together.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable batteryVoltLowDis;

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
	 * Returns null when the switch was never set on this instance.
	 */
	public Enable getEquipmentAlarmDis() {
		return equipmentAlarmDis;
	}

	/**
	 * Accepts any Enable value, including null, with no validation.
	 */
	public void setEquipmentAlarmDis(Enable equipmentAlarmDis) {
		this.equipmentAlarmDis = equipmentAlarmDis;
	}

	public Enable getPowerAlarmDis() {
		return powerAlarmDis;
	}

	public void setPowerAlarmDis(Enable powerAlarmDis) {
		this.powerAlarmDis = powerAlarmDis;
	}

	public Enable getBatteryMissDis() {
		return batteryMissDis;
	}

	public void setBatteryMissDis(Enable batteryMissDis) {
		this.batteryMissDis = batteryMissDis;
	}

	public Enable getBatteryFailDis() {
		return batteryFailDis;
	}

	public void setBatteryFailDis(Enable batteryFailDis) {
		this.batteryFailDis = batteryFailDis;
	}

	public Enable getPhysicalIntrusionDis() {
		return physicalIntrusionDis;
	}

	public void setPhysicalIntrusionDis(Enable physicalIntrusionDis) {
		this.physicalIntrusionDis = physicalIntrusionDis;
	}

	public Enable getSelfTestFailDis() {
		return selfTestFailDis;
	}

	public void setSelfTestFailDis(Enable selfTestFailDis) {
		this.selfTestFailDis = selfTestFailDis;
	}

	public Enable getIadConFailDis() {
		return iadConFailDis;
	}

	public void setIadConFailDis(Enable iadConFailDis) {
		this.iadConFailDis = iadConFailDis;
	}

	/**
	 * Returns the stored value unchanged; this getter, like the others, does no conversion.
	 */
	public Enable getPonIfSwitchDis() {
		return ponIfSwitchDis;
	}

	public void setPonIfSwitchDis(Enable ponIfSwitchDis) {
		this.ponIfSwitchDis = ponIfSwitchDis;
	}

	public Enable getSleepStatusUpdateDis() {
		return sleepStatusUpdateDis;
	}

	public void setSleepStatusUpdateDis(Enable sleepStatusUpdateDis) {
		this.sleepStatusUpdateDis = sleepStatusUpdateDis;
	}

	public Enable getOnuTempHighAlarmDis() {
		return onuTempHighAlarmDis;
	}

	public void setOnuTempHighAlarmDis(Enable onuTempHighAlarmDis) {
		this.onuTempHighAlarmDis = onuTempHighAlarmDis;
	}

	public Enable getOnuTempLowAlarmDis() {
		return onuTempLowAlarmDis;
	}

	public void setOnuTempLowAlarmDis(Enable onuTempLowAlarmDis) {
		this.onuTempLowAlarmDis = onuTempLowAlarmDis;
	}

	public Enable getBatteryVoltLowDis() {
		return batteryVoltLowDis;
	}

	/**
	 * Stores the value as given; this class runs no cross-field checks, so every switch is
	 * independent.
	 */
	public void setBatteryVoltLowDis(Enable batteryVoltLowDis) {
		this.batteryVoltLowDis = batteryVoltLowDis;
	}
}
