/*
 * SNMP login settings for a network element, stored as a final entity subclass of
 * ManufactureNeLoginParam. It holds the version, agent port, timeout, retry count and the read and
 * write community strings, with the IP address read through the parent. The three-argument
 * constructor sets the address and both communities on top of the field defaults. equals and
 * hashCode use the address, the fixed SNMP protocol and every setting here, and ignore any other
 * inherited state.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.eqm.enums.Protocal;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnmpVersion;

import javax.persistence.Entity;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

@Entity
@Proxy(lazy = false)
public final class SnmpProtocalLoginParam extends ManufactureNeLoginParam {

	private static final long serialVersionUID = 2198356043367709470L;

	/**
	 * Defaults to V2C, and the validator rejects null.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.SnmpVersion") })
	@NotNull
	private SnmpVersion snmpVer = SnmpVersion.V2C;

	/**
	 * 161 is the standard SNMP agent port.
	 */
	private Integer snmpPort = 161;

	/**
	 * Defaults to 3, with no unit fixed by this class. Retries below default to 0.
	 */
	private Integer timeout = 3;

	private Integer reties = 0;

	private String readCommunity;

	private String writeCommunity;

	public SnmpProtocalLoginParam(String ipAddress, String readCommunity, String writeCommunity) {
		// Delegates to the no-argument constructor, so the defaults (V2C, 161, 3, 0) are in place
		// before the address and communities are assigned.
		this();
		this.setIpAddress(ipAddress);
		this.readCommunity = readCommunity;
		this.writeCommunity = writeCommunity;
	}

	public SnmpProtocalLoginParam() {
	}

	public SnmpVersion getSnmpVer() {
		return snmpVer;
	}

	public void setSnmpVer(SnmpVersion snmpVer) {
		this.snmpVer = snmpVer;
	}

	public Integer getSnmpPort() {
		return snmpPort;
	}

	public void setSnmpPort(Integer snmpPort) {
		this.snmpPort = snmpPort;
	}

	public Integer getTimeout() {
		return timeout;
	}

	public void setTimeout(Integer timeout) {
		this.timeout = timeout;
	}

	public Integer getReties() {
		return reties;
	}

	public void setReties(Integer reties) {
		this.reties = reties;
	}

	public String getReadCommunity() {
		return readCommunity;
	}

	public void setReadCommunity(String readCommunity) {
		this.readCommunity = readCommunity;
	}

	public String getWriteCommunity() {
		return writeCommunity;
	}

	public void setWriteCommunity(String writeCommunity) {
		this.writeCommunity = writeCommunity;
	}

	public Protocal getProtocal() {
		// A constant SNMP value, so it never tells two instances apart in equals or hashCode.
		return Protocal.SNMP;
	}

	@Override
	public int hashCode() {
		// Sums the null-safe hashes (0 for null) of the values equals compares, so equal objects
		// hash alike. Because addition ignores order, swapping the read and write communities
		// gives the same hash.
		return ObjectUtils.hashCode(this.getIpAddress()) + //
				ObjectUtils.hashCode(this.getProtocal()) + //
				ObjectUtils.hashCode(this.getReadCommunity()) + //
				ObjectUtils.hashCode(this.getSnmpVer()) + //
				ObjectUtils.hashCode(this.getWriteCommunity()) + //
				ObjectUtils.hashCode(this.getReties()) + //
				ObjectUtils.hashCode(this.getTimeout()) + //
				ObjectUtils.hashCode(this.getSnmpPort());
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null || !(obj instanceof SnmpProtocalLoginParam)) return false;
		SnmpProtocalLoginParam other = (SnmpProtocalLoginParam) obj;
		// Address, protocol, communities and version are compared null-safely. Retries, port and
		// timeout call equals on this object's value, so those three must be non-null here.
		return ObjectUtils.equals(this.getIpAddress(), other.getIpAddress()) && //
				ObjectUtils.equals(this.getProtocal(), other.getProtocal()) && //
				ObjectUtils.equals(this.getReadCommunity(), other.getReadCommunity()) && //
				ObjectUtils.equals(this.getSnmpVer(), other.getSnmpVer()) && //
				ObjectUtils.equals(this.getWriteCommunity(), other.getWriteCommunity()) && //
				this.getReties().equals(other.getReties()) && //
				this.getSnmpPort().equals(other.getSnmpPort()) && //
				this.getSnmpVer() == other.getSnmpVer() && //
				this.getTimeout().equals(other.getTimeout());
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Community:");
		sb.append(writeCommunity);
		sb.append("  Snmp Port:");
		sb.append(snmpPort);
		return sb.toString();
	}
}
