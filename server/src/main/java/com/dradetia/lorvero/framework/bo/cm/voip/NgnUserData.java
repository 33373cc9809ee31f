/*
 * Persists one voice user entry of an OLT as its own entity: the NE and service it belongs to, a
 * phone number, IP settings, a port number, and a SIP number with its account. The NE naming is
 * stored through EqNamingUserType, and the entity is never proxied, so a loaded row is complete
 * without a session. No field is checked or derived here; IP, mask and gateway are free strings.
 */
package com.dradetia.lorvero.framework.bo.cm.voip;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Voice (NGN) user data of an OLT service: the phone number with its address, port and SIP account.
 */
@Entity
@Proxy(lazy = false)
public class NgnUserData extends Bo {

	private static final long serialVersionUID = 3820496907163621737L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * Naming of the OLT the voice entry belongs to; with serviceName it places the entry on the
	 * device.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	private String serviceName;

	/**
	 * Held as int, so its values range up to 2147483647 and carry no leading zeros, and it reads 0
	 * until set; sipPhone holds its number as a string instead.
	 */
	private int phone;

	private String ip;

	private String mask;

	private String gateway;

	private String postfix;

	/**
	 * Port number as int; reads 0 until set, with no range check here.
	 */
	private int portNo;

	private String sipPhone;

	private String sipUsername;

	/**
	 * Kept in the same row as sipUsername and returned unchanged by its getter.
	 */
	private String sipPassword;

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

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public int getPhone() {
		return phone;
	}

	public void setPhone(int phone) {
		this.phone = phone;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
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

	public String getPostfix() {
		return postfix;
	}

	public void setPostfix(String postfix) {
		this.postfix = postfix;
	}

	public int getPortNo() {
		return portNo;
	}

	public void setPortNo(int portNo) {
		this.portNo = portNo;
	}

	public String getSipPhone() {
		return sipPhone;
	}

	public void setSipPhone(String sipPhone) {
		this.sipPhone = sipPhone;
	}

	public String getSipUsername() {
		return sipUsername;
	}

	public void setSipUsername(String sipUsername) {
		this.sipUsername = sipUsername;
	}

	public String getSipPassword() {
		return sipPassword;
	}

	public void setSipPassword(String sipPassword) {
		this.sipPassword = sipPassword;
	}

}
