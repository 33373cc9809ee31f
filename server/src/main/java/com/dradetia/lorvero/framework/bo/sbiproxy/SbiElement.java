/*
 * Holds the settings of one SBI endpoint: its key, physical domain, SBI and daemon addresses and
 * ports, status, standby key and default flag. Most members are plain getters and setters. The one
 * piece of logic is ipInSbiScope, which tests an address against the numeric ranges in
 * mgmtIpScopes. The string mgmtIpScopeInXml is stored on its own, and nothing in this class
 * derives one from the other.
 */
package com.dradetia.lorvero.framework.bo.sbiproxy;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.sbiproxy.enums.SbiStatus;
import com.dradetia.lorvero.framework.model.sbi.Pair;
import com.dradetia.lorvero.framework.util.IpUtils;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class SbiElement extends Bo{
	private static final long serialVersionUID = -4906229446341031213L;
	private String sbiKey;
	private String physicalDomain;
	private String description;
	private String sbiDaemonIp;
	private String sbiDaemonPort;
	private String sbiIp;
	private String sbiPort;
	private SbiStatus status;
	private String standbySbiKey;
	/**
	 * Starts as false for a new object, but the setter accepts null, so a reader may still get
	 * null.
	 */
	private Boolean defaultSbi = false;
	
	//sbi配置
	private String mgmtIpScopeInXml;
	/**
	 * Each pair is an inclusive range of numeric addresses, read by ipInSbiScope with getK as the
	 * start and getV as the end; null means there are no ranges.
	 */
	private List<Pair<Long, Long>> mgmtIpScopes;
	
	public String getStandbySbiKey() {
		return standbySbiKey;
	}

	public void setStandbySbiKey(String standbySbiKey) {
		this.standbySbiKey = standbySbiKey;
	}

	public Boolean getDefaultSbi() {
		return defaultSbi;
	}

	public void setDefaultSbi(Boolean defaultSbi) {
		this.defaultSbi = defaultSbi;
	}

	public String getSbiDaemonIp() {
		return sbiDaemonIp;
	}

	public void setSbiDaemonIp(String sbiDaemonIp) {
		this.sbiDaemonIp = sbiDaemonIp;
	}

	public String getSbiDaemonPort() {
		return sbiDaemonPort;
	}

	public void setSbiDaemonPort(String sbiDaemonPort) {
		this.sbiDaemonPort = sbiDaemonPort;
	}

	public String getSbiKey() {
		return sbiKey;
	}
	
	public void setSbiKey(String sbiKey) {
		this.sbiKey = sbiKey;
	}
	
	public String getPhysicalDomain() {
		return physicalDomain;
	}
	
	public void setPhysicalDomain(String physicalDomain) {
		this.physicalDomain = physicalDomain;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getSbiIp() {
		return sbiIp;
	}
	
	public void setSbiIp(String sbiIp) {
		this.sbiIp = sbiIp;
	}
	
	public String getSbiPort() {
		return sbiPort;
	}
	
	public void setSbiPort(String sbiPort) {
		this.sbiPort = sbiPort;
	}
	
	public SbiStatus getStatus() {
		return status;
	}
	
	public void setStatus(SbiStatus status) {
		this.status = status;
	}

	public String getMgmtIpScopeInXml() {
		return mgmtIpScopeInXml;
	}

	public void setMgmtIpScopeInXml(String mgmtIpScopeInXml) {
		this.mgmtIpScopeInXml = mgmtIpScopeInXml;
	}
	
	public void setMgmtIpScopes(List<Pair<Long, Long>> mgmtIpScopes) {
		this.mgmtIpScopes= mgmtIpScopes;
	}

	public List<Pair<Long, Long>> getMgmtIpScopes() {
		return mgmtIpScopes;
	}
	
	/**
	 * Converts the address with IpUtils.textToLongFormat before the null check, then returns true
	 * at the first range that holds it, with both ends included. Example: for the range 100..200,
	 * a converted value of 200 matches and 201 does not. A null list or an empty list gives false.
	 */
	public boolean ipInSbiScope(String ip) {
		long ipNumber = IpUtils.textToLongFormat(ip);
		
		if (mgmtIpScopes == null) {
			return false;
		}
		for(Pair<Long, Long> scope : mgmtIpScopes) {
			Long start = scope.getK();
			Long end = scope.getV();
			if(ipNumber >= start && ipNumber <= end) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public String toString() {
		// Prints six fields in multi-line style; physicalDomain, description, the daemon address
		// and port, status and mgmtIpScopes are left out.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("sbiKey", sbiKey)
		.append("sbiIp", sbiIp)
		.append("sbiPort", sbiPort)
		.append("mgmtIpScopeInXml", mgmtIpScopeInXml)
		.append("standbySbiKey", standbySbiKey)
		.append("defaultSbi", defaultSbi)
		.toString();
	}



}
