/*
 * Persistent per-device IP filter rule: a rule id, a protocol number, source and destination
 * address, mask and port, a DSCP value and a filter mode. Addresses and masks are strings. The id,
 * protocol, ports and DSCP are ints, so an unset one is saved and read back as 0 rather than null.
 * The mode has no default and stays null until set. Getters and setters pass values through
 * unchanged, with no range check on ports or DSCP, and loading returns the real instance, not a
 * lazy proxy.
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
public class MduExtIPFilter extends Bo {

	/**
	 * Null until first persist, when the provider assigns it using whatever strategy AUTO selects.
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
	private int extIpFltId;

	private int extIpFltProtocol;

	private String extIpFltSrcIp;

	private String extIpFltSrcMask;

	private int extIpFltSrcPort;

	private String extIpFltDstIp;

	private String extIpFltDstMask;

	private int extIpFltDstPort;

	private int extIpFltDscp;

	private StdIpFilterMode extIpFltMode;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Overriding the supertype accessor lets code that works on the supertype read this entity's
	 * device.
	 */
	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public int getExtIpFltId() {
		return extIpFltId;
	}

	public void setExtIpFltId(int extIpFltId) {
		this.extIpFltId = extIpFltId;
	}

	public int getExtIpFltProtocol() {
		return extIpFltProtocol;
	}

	public void setExtIpFltProtocol(int extIpFltProtocol) {
		this.extIpFltProtocol = extIpFltProtocol;
	}

	public String getExtIpFltSrcIp() {
		return extIpFltSrcIp;
	}

	public void setExtIpFltSrcIp(String extIpFltSrcIp) {
		this.extIpFltSrcIp = extIpFltSrcIp;
	}

	public String getExtIpFltSrcMask() {
		return extIpFltSrcMask;
	}

	public void setExtIpFltSrcMask(String extIpFltSrcMask) {
		this.extIpFltSrcMask = extIpFltSrcMask;
	}

	public int getExtIpFltSrcPort() {
		return extIpFltSrcPort;
	}

	public void setExtIpFltSrcPort(int extIpFltSrcPort) {
		this.extIpFltSrcPort = extIpFltSrcPort;
	}

	public String getExtIpFltDstIp() {
		return extIpFltDstIp;
	}

	public void setExtIpFltDstIp(String extIpFltDstIp) {
		this.extIpFltDstIp = extIpFltDstIp;
	}

	public String getExtIpFltDstMask() {
		return extIpFltDstMask;
	}

	public void setExtIpFltDstMask(String extIpFltDstMask) {
		this.extIpFltDstMask = extIpFltDstMask;
	}

	public int getExtIpFltDstPort() {
		return extIpFltDstPort;
	}

	public void setExtIpFltDstPort(int extIpFltDstPort) {
		this.extIpFltDstPort = extIpFltDstPort;
	}

	public int getExtIpFltDscp() {
		return extIpFltDscp;
	}

	public void setExtIpFltDscp(int extIpFltDscp) {
		this.extIpFltDscp = extIpFltDscp;
	}

	public StdIpFilterMode getExtIpFltMode() {
		return extIpFltMode;
	}

	public void setExtIpFltMode(StdIpFilterMode extIpFltMode) {
		this.extIpFltMode = extIpFltMode;
	}
}
