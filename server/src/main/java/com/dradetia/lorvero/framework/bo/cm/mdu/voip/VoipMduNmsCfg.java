/*
 * Persists one device's record of two address strings, three name strings, an SNMP version string
 * and three integer settings, keyed by a device name. It is a JPA entity with plain accessors and
 * no logic. It is mapped, keyed and loaded the same way as the WAN settings entity in the same
 * package.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.voip;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

@Entity
@org.hibernate.annotations.Proxy(lazy = false)
public class VoipMduNmsCfg extends Bo {

	/**
	 * Stays null until the provider assigns it on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * Converted by the named Hibernate user type, and read back through the overriding getter
	 * below.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;
	private String iadDMSIP;
	private String iadDMSBkIP;
	private String iadDMSGetName;
	private String iadDMSSetName;
	private String iadDMSTrapName;
	/**
	 * A plain int with no range check, so a value outside 0 to 65535 is stored as given, and an
	 * unset port reads 0.
	 */
	private int iadDMSTrapUDPPort;
	private int iadDMSTrapHeart;
	/**
	 * Kept as free text rather than an enum, so any string, or null, is accepted.
	 */
	private String iadSnmpVersion;
	/**
	 * Starts at 0 on a new object, unlike the WAN entity's matching field, which starts at 1.
	 */
	private int iadDMSEffect;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public String getIadDMSIP() {
		return iadDMSIP;
	}

	public void setIadDMSIP(String iadDMSIP) {
		this.iadDMSIP = iadDMSIP;
	}

	public String getIadDMSBkIP() {
		return iadDMSBkIP;
	}

	public void setIadDMSBkIP(String iadDMSBkIP) {
		this.iadDMSBkIP = iadDMSBkIP;
	}
	

	public String getIadDMSGetName() {
		return iadDMSGetName;
	}

	public void setIadDMSGetName(String iadDMSGetName) {
		this.iadDMSGetName = iadDMSGetName;
	}

	public String getIadDMSSetName() {
		return iadDMSSetName;
	}

	public void setIadDMSSetName(String iadDMSSetName) {
		this.iadDMSSetName = iadDMSSetName;
	}

	public String getIadDMSTrapName() {
		return iadDMSTrapName;
	}

	public void setIadDMSTrapName(String iadDMSTrapName) {
		this.iadDMSTrapName = iadDMSTrapName;
	}

	public int getIadDMSTrapUDPPort() {
		return iadDMSTrapUDPPort;
	}

	public void setIadDMSTrapUDPPort(int iadDMSTrapUDPPort) {
		this.iadDMSTrapUDPPort = iadDMSTrapUDPPort;
	}

	public int getIadDMSTrapHeart() {
		return iadDMSTrapHeart;
	}

	public void setIadDMSTrapHeart(int iadDMSTrapHeart) {
		this.iadDMSTrapHeart = iadDMSTrapHeart;
	}

	public String getIadSnmpVersion() {
		return iadSnmpVersion;
	}

	public void setIadSnmpVersion(String iadSnmpVersion) {
		this.iadSnmpVersion = iadSnmpVersion;
	}

	public int getIadDMSEffect() {
		return iadDMSEffect;
	}

	public void setIadDMSEffect(int iadDMSEffect) {
		this.iadDMSEffect = iadDMSEffect;
	}

}
