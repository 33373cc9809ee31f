/*
 * Describes the H.248 media gateway settings for one ONU. These are the primary and backup
 * controller addresses and ports, the local MG port, how the ONU registers and identifies itself,
 * and how it sends heartbeats. It is a Hibernate entity with a generated id, and ne, ponNo and
 * onuNo locate the ONU. Every field is stored as given. h248ParamAction starts at 1, so a freshly
 * built object requests create or modify unless the caller changes it.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.H248IpRegHearBeatMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.H248ParamRegMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * With proxying turned off, Hibernate loads the real class instead of a lazy proxy, so the fields
 * can be read after the session has closed.
 */
@Entity
@Proxy(lazy=false)
public class H248ParamInfo extends Bo {
	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * The identifier is generated under the AUTO strategy and stays null until the object is
	 * saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id; // 主健

	/** 精确定位到ONU */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/** pon号 */
	private int ponNo;

	/** onu编号 */
	private int onuNo;

	/** MG端口 */
	private int mgPort;

	/** 主MGC Address mgcip */
	private String mgcIp;

	/** 主MGC端口 mgcPort */
	private int mgcPort;

	/** 备用MGCip地址 */
	private String bakMgcIp;

	/** 备用MGC端口 bakMgcPort */
	private int bakMgcPort;

	/** IP接入注册模式 枚举值：auto(0),manual(1) */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = {@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.H248ParamRegMode")})
	private H248ParamRegMode h248ParamRegMode;

	/** 手动MID不应该等于长度 0，否则将影响ONU的注册 */
	private String h248ParamMID;

	/**
	 * IP接入心跳模式 支持三种模式:0,1,2 None(0),Normal(1),Keep-Alive(2)
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = {@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.H248IpRegHearBeatMode")})
	private H248IpRegHearBeatMode heartbeatMode;

	/** IP接入心跳周期 */
	private int heartbeatCycle;

	/** IP接入心跳报文发送次数 */
	private int heartbeatCount;

	/**
	 * 0表示啥都不做 1表示创建修改 2表示删除 3只能查询
	 */
	private int h248ParamAction = 1;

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

	public int getOnuNo() {
		return onuNo;
	}

	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	public int getMgPort() {
		return mgPort;
	}

	public void setMgPort(int mgPort) {
		this.mgPort = mgPort;
	}

	public String getMgcIp() {
		return mgcIp;
	}

	public void setMgcIp(String mgcIp) {
		this.mgcIp = mgcIp;
	}

	public int getMgcPort() {
		return mgcPort;
	}

	public void setMgcPort(int mgcPort) {
		this.mgcPort = mgcPort;
	}

	public String getBakMgcIp() {
		return bakMgcIp;
	}

	public void setBakMgcIp(String bakMgcIp) {
		this.bakMgcIp = bakMgcIp;
	}

	public int getBakMgcPort() {
		return bakMgcPort;
	}

	public void setBakMgcPort(int bakMgcPort) {
		this.bakMgcPort = bakMgcPort;
	}

	/**
	 * Nothing in this class links the registration mode to h248ParamMID, and setH248ParamMID
	 * accepts null or an empty string. A caller that chooses manual mode therefore has to check
	 * the MID itself.
	 */
	public H248ParamRegMode getH248ParamRegMode() {
		return h248ParamRegMode;
	}

	public void setH248ParamRegMode(H248ParamRegMode h248ParamRegMode) {
		this.h248ParamRegMode = h248ParamRegMode;
	}

	public String getH248ParamMID() {
		return h248ParamMID;
	}

	public void setH248ParamMID(String h248ParamMID) {
		this.h248ParamMID = h248ParamMID;
	}

	public H248IpRegHearBeatMode getHeartbeatMode() {
		return heartbeatMode;
	}

	public void setHeartbeatMode(H248IpRegHearBeatMode heartbeatMode) {
		this.heartbeatMode = heartbeatMode;
	}

	/**
	 * Both heartbeat numbers default to 0 and are stored without checks, whatever value
	 * heartbeatMode holds.
	 */
	public int getHeartbeatCycle() {
		return heartbeatCycle;
	}

	public void setHeartbeatCycle(int heartbeatCycle) {
		this.heartbeatCycle = heartbeatCycle;
	}

	public int getHeartbeatCount() {
		return heartbeatCount;
	}

	public void setHeartbeatCount(int heartbeatCount) {
		this.heartbeatCount = heartbeatCount;
	}

	/**
	 * This action field uses its own codes: 0 does nothing, 1 creates or modifies, 2 deletes and 3
	 * queries. H248RtpTidInfo and H248UserTidInfo use a different set, where 1 adds, 2 modifies, 3
	 * deletes and 4 queries, so values must not be copied between these classes.
	 */
	public int getH248ParamAction() {
		return h248ParamAction;
	}

	public void setH248ParamAction(int h248ParamAction) {
		this.h248ParamAction = h248ParamAction;
	}
}
