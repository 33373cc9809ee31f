/*
 * Stores DNS server addresses and syslog server settings for one network element, identified by
 * ne. It is a Hibernate entity that Proxy(lazy=false) loads as a real instance rather than a lazy
 * proxy. Every accessor reads or writes its field directly.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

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
public class DNSParamInfo extends Bo{
	private static final long serialVersionUID = -5095548948088298343L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private String primaryDNS = "0.0.0.0";
	
	private String secondDNS = "0.0.0.0";
	
	/**
	 * The syslog port and action are primitives that default to 0, while sysLogServerIP stays null
	 * until set.
	 */
	private int sysLogServerPort;
	
	private String sysLogServerIP;
	
	private int sysLogAction = 0;

	public int getSysLogServerPort() {
		return sysLogServerPort;
	}

	public void setSysLogServerPort(int sysLogServerPort) {
		this.sysLogServerPort = sysLogServerPort;
	}

	public String getSysLogServerIP() {
		return sysLogServerIP;
	}

	public void setSysLogServerIP(String sysLogServerIP) {
		this.sysLogServerIP = sysLogServerIP;
	}

	public int getSysLogAction() {
		return sysLogAction;
	}

	public void setSysLogAction(int sysLogAction) {
		this.sysLogAction = sysLogAction;
	}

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

	public String getPrimaryDNS() {
		return primaryDNS;
	}

	public void setPrimaryDNS(String primaryDNS) {
		this.primaryDNS = primaryDNS;
	}

	public String getSecondDNS() {
		return secondDNS;
	}

	public void setSecondDNS(String secondDNS) {
		this.secondDNS = secondDNS;
	}
	
	
}
