/*
 * Keeps on/off switches for twenty kinds of device alarms and events, each an Enable value, tied
 * to one network element reference and saved as a Hibernate entity. Every flag is mapped through
 * the same EnumUserType with enumClassName set to Enable, and the element reference is mapped
 * through EqNamingUserType. The class holds no logic: each getter returns its field and each
 * setter overwrites it, so any mix of flags, nulls included, can be stored.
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

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Lazy proxies are off, so Hibernate returns real instances of this class and the flag fields are
 * filled in when an object is loaded.
 */
@Entity
@Proxy(lazy = false)
public class OtherAlarmCfgInfo extends Bo{
	/**
	 * Fixed serialization version, so instances serialized earlier still deserialize after
	 * compatible edits as long as this value is kept.
	 */
	private static final long serialVersionUID = 3681018191801908911L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * Stored through EqNamingUserType instead of a plain column mapping, and the setter keeps
	 * whatever reference is passed, null included.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	
	/** 冷启动告警 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable coldStartAlarm;
	
	
	/** 配置未保存告警 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable configHaveNotSavedAlarm;
	
	
	/** 端口加载告警 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable portUpdownAlarm;
	
	
	/** 风扇故障告警 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable fanErrAlarm;
	
	
	/** Los链接告警 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable losLinkAlarm;
	
	
	/** 非法ONU注册告警 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable ilegalOnuRegisterAlarm;
	
	
	/** 非授权ONU注册告警 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable unauthOnuAlarm;
	
	
	/** 升级文件不匹配告警 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable upgradeFileDismatchAlarm;
	
	
	/** 自动升级ONU成功告警 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable autoUpgradeOnuSuccessAlarm;
	
	
	/** 自动升级ONU失败告警 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable autoUpgradeOnuFailureAlarm;
	
	
	/** ONU注册失败告警 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable onuRegisterFailedAlarm;
	
	
	/** OLT注册失败告警 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable oltRegisterFailedAlarm;
	
	
	/** ONU自动配置失败告警 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable onuAutoConfigFailedAlarm;
	
	
	/** CPU使用率超过阈值告警 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable cpuUsageOverThresholdAlarm;
	
	
	/** MAC地址冲突告警 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable macConflictAlarm;
	
	
	/** ONU注册 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable onuRegisterAlarm;
	
	
	/** OLT注册 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable oltRegisterAlarm;
	
	
	/** OLT重启 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable oltResetAlarm;
	
	
	/** ONU认证成功 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable autoAuthSuccessAlarm;
	
	
	/** ONU Deauth 成功 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable onuDeauthSuccessAlarm;
	
	

	/**
	 * Returns the generated key, or null for an instance that has not been persisted yet.
	 */
	public Long getId() {
		return id;
	}



	/**
	 * The id is normally left to the generator; this setter stores any Long passed, null included.
	 */
	public void setId(Long id) {
		this.id = id;
	}


	/**
	 * Returns the stored reference unchanged, or null if none was ever set.
	 */
	public EqNaming getNe() {
		return ne;
	}



	public void setNe(EqNaming ne) {
		this.ne = ne;
	}



	/**
	 * Like every flag getter below, returns null when the flag was never set, because the Enable
	 * fields have no initial value, so callers must allow for null.
	 */
	public Enable getColdStartAlarm() {
		return coldStartAlarm;
	}



	/**
	 * Overwrites the flag without checks. On a managed entity the change is written at the next
	 * flush, and on a detached one only when it is saved again.
	 */
	public void setColdStartAlarm(Enable coldStartAlarm) {
		this.coldStartAlarm = coldStartAlarm;
	}



	public Enable getConfigHaveNotSavedAlarm() {
		return configHaveNotSavedAlarm;
	}



	public void setConfigHaveNotSavedAlarm(Enable configHaveNotSavedAlarm) {
		this.configHaveNotSavedAlarm = configHaveNotSavedAlarm;
	}



	/**
	 * Reads only this one field; no flag accessor looks at any other flag, so the switches never
	 * depend on each other.
	 */
	public Enable getPortUpdownAlarm() {
		return portUpdownAlarm;
	}



	public void setPortUpdownAlarm(Enable portUpdownAlarm) {
		this.portUpdownAlarm = portUpdownAlarm;
	}



	public Enable getFanErrAlarm() {
		return fanErrAlarm;
	}



	public void setFanErrAlarm(Enable fanErrAlarm) {
		this.fanErrAlarm = fanErrAlarm;
	}



	public Enable getLosLinkAlarm() {
		return losLinkAlarm;
	}



	public void setLosLinkAlarm(Enable losLinkAlarm) {
		this.losLinkAlarm = losLinkAlarm;
	}



	public Enable getIlegalOnuRegisterAlarm() {
		return ilegalOnuRegisterAlarm;
	}



	public void setIlegalOnuRegisterAlarm(Enable ilegalOnuRegisterAlarm) {
		this.ilegalOnuRegisterAlarm = ilegalOnuRegisterAlarm;
	}



	/**
	 * A null set here goes to storage as whatever EnumUserType writes for null, which this class
	 * does not control.
	 */
	public Enable getUnauthOnuAlarm() {
		return unauthOnuAlarm;
	}



	public void setUnauthOnuAlarm(Enable unauthOnuAlarm) {
		this.unauthOnuAlarm = unauthOnuAlarm;
	}



	public Enable getUpgradeFileDismatchAlarm() {
		return upgradeFileDismatchAlarm;
	}



	public void setUpgradeFileDismatchAlarm(Enable upgradeFileDismatchAlarm) {
		this.upgradeFileDismatchAlarm = upgradeFileDismatchAlarm;
	}



	public Enable getAutoUpgradeOnuSuccessAlarm() {
		return autoUpgradeOnuSuccessAlarm;
	}



	public void setAutoUpgradeOnuSuccessAlarm(Enable autoUpgradeOnuSuccessAlarm) {
		this.autoUpgradeOnuSuccessAlarm = autoUpgradeOnuSuccessAlarm;
	}



	/**
	 * The success and failure upgrade flags are separate fields, so both can be on, both off, or
	 * either null at the same time.
	 */
	public Enable getAutoUpgradeOnuFailureAlarm() {
		return autoUpgradeOnuFailureAlarm;
	}



	public void setAutoUpgradeOnuFailureAlarm(Enable autoUpgradeOnuFailureAlarm) {
		this.autoUpgradeOnuFailureAlarm = autoUpgradeOnuFailureAlarm;
	}



	public Enable getOnuRegisterFailedAlarm() {
		return onuRegisterFailedAlarm;
	}



	public void setOnuRegisterFailedAlarm(Enable onuRegisterFailedAlarm) {
		this.onuRegisterFailedAlarm = onuRegisterFailedAlarm;
	}



	/**
	 * Independent of the ONU registration-failure flag above; setting either one leaves the other
	 * unchanged.
	 */
	public Enable getOltRegisterFailedAlarm() {
		return oltRegisterFailedAlarm;
	}



	public void setOltRegisterFailedAlarm(Enable oltRegisterFailedAlarm) {
		this.oltRegisterFailedAlarm = oltRegisterFailedAlarm;
	}



	public Enable getOnuAutoConfigFailedAlarm() {
		return onuAutoConfigFailedAlarm;
	}



	public void setOnuAutoConfigFailedAlarm(Enable onuAutoConfigFailedAlarm) {
		this.onuAutoConfigFailedAlarm = onuAutoConfigFailedAlarm;
	}



	/**
	 * No threshold value is held in this entity; this field records only the Enable state for the
	 * over-threshold alarm.
	 */
	public Enable getCpuUsageOverThresholdAlarm() {
		return cpuUsageOverThresholdAlarm;
	}



	public void setCpuUsageOverThresholdAlarm(Enable cpuUsageOverThresholdAlarm) {
		this.cpuUsageOverThresholdAlarm = cpuUsageOverThresholdAlarm;
	}



	/**
	 * Accessor names follow the field names, so the JavaBeans property for each flag is the field
	 * name exactly as written.
	 */
	public Enable getMacConflictAlarm() {
		return macConflictAlarm;
	}



	public void setMacConflictAlarm(Enable macConflictAlarm) {
		this.macConflictAlarm = macConflictAlarm;
	}



	public Enable getOnuRegisterAlarm() {
		return onuRegisterAlarm;
	}



	public void setOnuRegisterAlarm(Enable onuRegisterAlarm) {
		this.onuRegisterAlarm = onuRegisterAlarm;
	}



	public Enable getOltRegisterAlarm() {
		return oltRegisterAlarm;
	}



	public void setOltRegisterAlarm(Enable oltRegisterAlarm) {
		this.oltRegisterAlarm = oltRegisterAlarm;
	}



	public Enable getOltResetAlarm() {
		return oltResetAlarm;
	}



	public void setOltResetAlarm(Enable oltResetAlarm) {
		this.oltResetAlarm = oltResetAlarm;
	}



	public Enable getAutoAuthSuccessAlarm() {
		return autoAuthSuccessAlarm;
	}



	/**
	 * Accepts any Enable constant or null, and no constant is rejected.
	 */
	public void setAutoAuthSuccessAlarm(Enable autoAuthSuccessAlarm) {
		this.autoAuthSuccessAlarm = autoAuthSuccessAlarm;
	}



	public Enable getOnuDeauthSuccessAlarm() {
		return onuDeauthSuccessAlarm;
	}



	public void setOnuDeauthSuccessAlarm(Enable onuDeauthSuccessAlarm) {
		this.onuDeauthSuccessAlarm = onuDeauthSuccessAlarm;
	}
}
