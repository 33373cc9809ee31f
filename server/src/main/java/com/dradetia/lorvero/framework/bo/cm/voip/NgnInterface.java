/*
 * Holds one persisted VoIP interface record for a network element. It carries a service name, a
 * protocol type, three MGC address and port pairs, two DNS servers, a DHCP switch, SIP and SIP
 * proxy endpoints with a timeout, keep-alive settings and a profile id. Each field is read and
 * written only through its getter and setter, with no validation or cross-field checks, so callers
 * must keep ports and intervals in range themselves. The record gets a generated id on save and
 * prints as its service name.
 */
package com.dradetia.lorvero.framework.bo.cm.voip;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.VoipProtocalType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class NgnInterface extends Bo {
	private static final long serialVersionUID = -657590765271798155L;
	/**
	 * Generated by the persistence provider on save; reads 0 on an instance not yet persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private long id;
	/**
	 * Stored through the named Hibernate user type rather than as a plain column or relation, so
	 * that type decides how a network element naming maps to the database.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private String serviceName;
	/**
	 * A new record starts as MGCP, and the SIP fields below keep their defaults whatever this
	 * value is, since nothing here links them to the protocol.
	 */
	private VoipProtocalType protocalType = VoipProtocalType.MGCP;
	/**
	 * The three MGC slots are independent: each address starts null while each port starts at
	 * 2727, so an unused slot still carries a port value.
	 */
	private String mgcAddress1;
	private int mgcPort1 = 2727;
	private String mgcAddress2;
	private int mgcPort2 = 2727;
	private String mgcAddress3;
	private int mgcPort3 = 2727;
	private Enable keepAlive = Enable.Disable;
	private String masterDns = "0.0.0.0";
	private String slaveDns = "0.0.0.0";
	private Enable dhcp = Enable.Disable;
	private String sipAddress;
	private int sipPort = 5060;
	private String sipProxyAddress;
	private int sipProxyPort = 5060;
	private int sipTimeout = 3600;
	/**
	 * aliveInterval and aliveTimes default to 60 and 8 and are set separately from the keepAlive
	 * switch; no code here reads one to decide the other.
	 */
	private int aliveInterval=60;
	private int aliveTimes=8;
	private int profileID=0;
	
	
	
	
	public int getAliveInterval() {
		return aliveInterval;
	}

	public void setAliveInterval(int aliveInterval) {
		this.aliveInterval = aliveInterval;
	}

	public int getAliveTimes() {
		return aliveTimes;
	}

	public void setAliveTimes(int aliveTimes) {
		this.aliveTimes = aliveTimes;
	}

	public int getProfileID() {
		return profileID;
	}

	public void setProfileID(int profileID) {
		this.profileID = profileID;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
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

	public VoipProtocalType getProtocalType() {
		return protocalType;
	}

	public void setProtocalType(VoipProtocalType protocalType) {
		this.protocalType = protocalType;
	}

	public String getMgcAddress1() {
		return mgcAddress1;
	}

	public void setMgcAddress1(String mgcAddress1) {
		this.mgcAddress1 = mgcAddress1;
	}

	public int getMgcPort1() {
		return mgcPort1;
	}

	public void setMgcPort1(int mgcPort1) {
		this.mgcPort1 = mgcPort1;
	}

	public String getMgcAddress2() {
		return mgcAddress2;
	}

	public void setMgcAddress2(String mgcAddress2) {
		this.mgcAddress2 = mgcAddress2;
	}

	public int getMgcPort2() {
		return mgcPort2;
	}

	public void setMgcPort2(int mgcPort2) {
		this.mgcPort2 = mgcPort2;
	}

	public String getMgcAddress3() {
		return mgcAddress3;
	}

	public void setMgcAddress3(String mgcAddress3) {
		this.mgcAddress3 = mgcAddress3;
	}

	public int getMgcPort3() {
		return mgcPort3;
	}

	public void setMgcPort3(int mgcPort3) {
		this.mgcPort3 = mgcPort3;
	}

	public Enable getKeepAlive() {
		return keepAlive;
	}

	public void setKeepAlive(Enable keepAlive) {
		this.keepAlive = keepAlive;
	}

	public String getMasterDns() {
		return masterDns;
	}

	public void setMasterDns(String masterDns) {
		this.masterDns = masterDns;
	}

	public String getSlaveDns() {
		return slaveDns;
	}

	public void setSlaveDns(String slaveDns) {
		this.slaveDns = slaveDns;
	}

	public Enable getDhcp() {
		return dhcp;
	}

	public void setDhcp(Enable dhcp) {
		this.dhcp = dhcp;
	}

	public String getSipAddress() {
		return sipAddress;
	}

	public void setSipAddress(String sipAddress) {
		this.sipAddress = sipAddress;
	}

	public int getSipPort() {
		return sipPort;
	}

	public void setSipPort(int sipPort) {
		this.sipPort = sipPort;
	}

	public String getSipProxyAddress() {
		return sipProxyAddress;
	}

	public void setSipProxyAddress(String sipProxyAddress) {
		this.sipProxyAddress = sipProxyAddress;
	}

	public int getSipProxyPort() {
		return sipProxyPort;
	}

	public void setSipProxyPort(int sipProxyPort) {
		this.sipProxyPort = sipProxyPort;
	}

	public int getSipTimeout() {
		return sipTimeout;
	}

	public void setSipTimeout(int sipTimeout) {
		this.sipTimeout = sipTimeout;
	}


	/**
	 * Returns serviceName unchanged, so the result is null when no service name has been set.
	 */
	@Override
	public String toString() {
		return serviceName;
	}
}
