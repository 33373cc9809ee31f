/*
 * Persistent per-device IP filter configuration with the same rule fields as MduExtIPFilter under
 * extIpFilter-prefixed names, plus an integer action. Source and destination addresses and masks
 * are strings. The rule id, protocol, ports, DSCP and action are ints that default to 0, while the
 * StdIpFilterMode field starts null. Accessors copy values in and out with no validation, so
 * keeping the action number and ports in range is up to callers. The two classes share no code, so
 * a field added to one is not picked up by the other.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class MduExtIPFilterCfg extends Bo {
	/**
	 * Null until the provider assigns it on first save; the generation strategy is left to the
	 * provider.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	/**
	 * 设备名称
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;
	// -------------地址信息--------------
	private int extIpFilterId;

	private int extIpFilterProtocol;

	private String extIpFilterSrcIp;

	private String extIpFilterSrcMask;

	private int extIpFilterSrcPort;

	private String extIpFilterDstIp;

	private String extIpFilterDstMask;

	private int extIpFilterDstPort;

	private int extIpFilterDscp;

	private StdIpFilterMode extIpFilterMode;

	/**
	 * Stored as a bare int with no enum or range behind it; it reads 0 when never set.
	 */
	private int extIpFilterAction;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Overriding the supertype method means code working on the supertype reads this field as the
	 * device name.
	 */
	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public int getExtIpFilterId() {
		return extIpFilterId;
	}

	public void setExtIpFilterId(int extIpFilterId) {
		this.extIpFilterId = extIpFilterId;
	}

	public int getExtIpFilterProtocol() {
		return extIpFilterProtocol;
	}

	public void setExtIpFilterProtocol(int extIpFilterProtocol) {
		this.extIpFilterProtocol = extIpFilterProtocol;
	}

	public String getExtIpFilterSrcIp() {
		return extIpFilterSrcIp;
	}

	public void setExtIpFilterSrcIp(String extIpFilterSrcIp) {
		this.extIpFilterSrcIp = extIpFilterSrcIp;
	}

	public String getExtIpFilterSrcMask() {
		return extIpFilterSrcMask;
	}

	public void setExtIpFilterSrcMask(String extIpFilterSrcMask) {
		this.extIpFilterSrcMask = extIpFilterSrcMask;
	}

	public int getExtIpFilterSrcPort() {
		return extIpFilterSrcPort;
	}

	public void setExtIpFilterSrcPort(int extIpFilterSrcPort) {
		this.extIpFilterSrcPort = extIpFilterSrcPort;
	}

	public String getExtIpFilterDstIp() {
		return extIpFilterDstIp;
	}

	public void setExtIpFilterDstIp(String extIpFilterDstIp) {
		this.extIpFilterDstIp = extIpFilterDstIp;
	}

	public String getExtIpFilterDstMask() {
		return extIpFilterDstMask;
	}

	public void setExtIpFilterDstMask(String extIpFilterDstMask) {
		this.extIpFilterDstMask = extIpFilterDstMask;
	}

	public int getExtIpFilterDstPort() {
		return extIpFilterDstPort;
	}

	public void setExtIpFilterDstPort(int extIpFilterDstPort) {
		this.extIpFilterDstPort = extIpFilterDstPort;
	}

	public int getExtIpFilterDscp() {
		return extIpFilterDscp;
	}

	public void setExtIpFilterDscp(int extIpFilterDscp) {
		this.extIpFilterDscp = extIpFilterDscp;
	}

	public StdIpFilterMode getExtIpFilterMode() {
		return extIpFilterMode;
	}

	public void setExtIpFilterMode(StdIpFilterMode extIpFilterMode) {
		this.extIpFilterMode = extIpFilterMode;
	}

	public int getExtIpFilterAction() {
		return extIpFilterAction;
	}

	public void setExtIpFilterAction(int extIpFilterAction) {
		this.extIpFilterAction = extIpFilterAction;
	}
}
