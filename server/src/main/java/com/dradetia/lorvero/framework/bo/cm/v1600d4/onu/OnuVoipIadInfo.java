/*
 * Persists one ONU's VoIP IAD details as a Hibernate entity. Each record holds the owning device,
 * the PON and ONU numbers, a MAC address, a supported-protocol enum, software version and time
 * strings, and a VoIP user count. The getters and setters pass values straight through without
 * validation, and no field has an initializer.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipIadSupport;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Hibernate builds no lazy proxy for this class, so loading returns a fully populated instance.
 */
@Entity
@Proxy(lazy = false)
public class OnuVoipIadInfo extends Bo {
	private static final long serialVersionUID = -75242189049195408L;
	/**
	 * 主键id
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	/**
	 * 所属设备
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * PON 口号
	 */
	private int ponNo;
	/**
	 * ONU 号
	 */
	private int onuNo;
	/**
	 * MAC 地址
	 */
	private String macAddr;
	/**
	 * 协议支持
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipIadSupport") })
	private OnuVoipIadSupport protocolSupport;
	/**
	 * 软件版本
	 */
	private String softVersion;
	/**
	 * 软件时间
	 */
	private String softTime;
	/**
	 * VoIP 用户数量
	 */
	private int userCount;

	public Long getId() {
		return id;
	}

	/**
	 * The provider fills the id on first persist under the AUTO strategy, so new instances leave
	 * it null.
	 */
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

	public int getOnuNo() {
		return onuNo;
	}

	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	public String getMacAddr() {
		return macAddr;
	}

	/**
	 * The MAC address, software version and software time are free-form strings, stored as given
	 * with no format check.
	 */
	public void setMacAddr(String macAddr) {
		this.macAddr = macAddr;
	}

	public OnuVoipIadSupport getProtocolSupport() {
		return protocolSupport;
	}

	/**
	 * EnumUserType reads the enumClassName parameter to know which enum this column maps to. A new
	 * instance holds null here until it is set.
	 */
	public void setProtocolSupport(OnuVoipIadSupport protocolSupport) {
		this.protocolSupport = protocolSupport;
	}

	public String getSoftVersion() {
		return softVersion;
	}

	public void setSoftVersion(String softVersion) {
		this.softVersion = softVersion;
	}

	public String getSoftTime() {
		return softTime;
	}

	public void setSoftTime(String softTime) {
		this.softTime = softTime;
	}

	public int getUserCount() {
		return userCount;
	}

	/**
	 * userCount is a primitive int, so it reads 0 on a new instance and cannot be loaded from a
	 * NULL column.
	 */
	public void setUserCount(int userCount) {
		this.userCount = userCount;
	}
}
