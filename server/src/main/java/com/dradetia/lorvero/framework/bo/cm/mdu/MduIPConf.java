/*
 * Persistent per-device IP settings: an address mode plus publicIP, mask and gateway held as plain
 * strings. Setters store values unchanged, so address format, and whether the three strings agree
 * with the chosen mode, are left to callers. Non-lazy proxying means a load returns the entity
 * itself.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.MduIPConfigMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class MduIPConf extends Bo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;
	/**
	 * Column mapping for ipMode goes through the Hibernate type named by this string rather than
	 * through default enum handling.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.cm.enums.IPConfigMode")
	private MduIPConfigMode ipMode;
	
	/**
	 * Null until set; no format check happens here or in setPublicIP.
	 */
	private String  publicIP;
	
	private String mask;
	
	private String gateway;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public MduIPConfigMode getIpMode() {
		return ipMode;
	}

	public void setIpMode(MduIPConfigMode ipMode) {
		this.ipMode = ipMode;
	}

	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public String getPublicIP() {
		return publicIP;
	}

	public void setPublicIP(String publicIP) {
		this.publicIP = publicIP;
	}

	public String getMask() {
		return mask;
	}

	public void setMask(String mask) {
		this.mask = mask;
	}

	public String getGateway() {
		return gateway;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	

	
}
