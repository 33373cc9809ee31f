/*
 * Holds per-device IGMP group settings as a Hibernate entity with a generated key: a proxy
 * address, preview limits, bandwidth, two VLANs and a leave delay. Every numeric field is preset,
 * so a record saved with only the device and address set keeps those presets. The code gives no
 * units except for the reset time, which its comment puts in hours.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class IgmpGroup extends Bo{
	
	private static final long serialVersionUID = 45488105130309951L;

	/**
	 * The boxed key is null until the row is first saved. It also carries the framework's Exclude
	 * marker.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * NE
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * 代理地址
	 */
	private String ip;
	
	/**
	 * 预览时长
	 */
	private int previewTime = 10;
	
	/**
	 * 预览次数
	 */
	private int previewCounts = 4;
	
	/**
	 * 预览间隔
	 */
	private int previewInterval = 30;
	
	/**
	 * 预览复位时间 h
	 */
	private int previewResetTime = 24;
	
	/**
	 * 预览总时间
	 */
	private int previewTotleTime = 254;
	
	/**
	 * 带宽
	 */
	private int bandWidth = 0;
	
	/**
	 * vlanID
	 */
	private int vlanId = 4084;
	
	/**
	 * 离组延时
	 */
	private int leaveDealy = 0;
	
	/**
	 * 上行流量组播VLANID
	 */
	private int uplinkVlanId = 0;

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
	 * The address is the only text field here and starts null.
	 */
	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getPreviewTime() {
		return previewTime;
	}

	public void setPreviewTime(int previewTime) {
		this.previewTime = previewTime;
	}

	public int getPreviewCounts() {
		return previewCounts;
	}

	public void setPreviewCounts(int previewCounts) {
		this.previewCounts = previewCounts;
	}

	public int getPreviewInterval() {
		return previewInterval;
	}

	public void setPreviewInterval(int previewInterval) {
		this.previewInterval = previewInterval;
	}

	public int getPreviewResetTime() {
		return previewResetTime;
	}

	public void setPreviewResetTime(int previewResetTime) {
		this.previewResetTime = previewResetTime;
	}

	public int getPreviewTotleTime() {
		return previewTotleTime;
	}

	public void setPreviewTotleTime(int previewTotleTime) {
		this.previewTotleTime = previewTotleTime;
	}

	public int getBandWidth() {
		return bandWidth;
	}

	public void setBandWidth(int bandWidth) {
		this.bandWidth = bandWidth;
	}

	/**
	 * The group VLAN starts at 4084 while the upstream VLAN starts at 0. The two are set
	 * separately, and nothing ties one to the other.
	 */
	public int getVlanId() {
		return vlanId;
	}

	public void setVlanId(int vlanId) {
		this.vlanId = vlanId;
	}

	/**
	 * The leave delay starts at 0 and, like every field here, accepts any int, negative values
	 * included, since no setter checks its input.
	 */
	public int getLeaveDealy() {
		return leaveDealy;
	}

	public void setLeaveDealy(int leaveDealy) {
		this.leaveDealy = leaveDealy;
	}

	public int getUplinkVlanId() {
		return uplinkVlanId;
	}

	public void setUplinkVlanId(int uplinkVlanId) {
		this.uplinkVlanId = uplinkVlanId;
	}
	
}
