/*
 * Holds one device's SIP settings as a Hibernate-persisted record, keyed by a generated id and
 * carrying the device name. The fields cover a primary and a backup proxy address, switches of
 * type VoipEnable, heartbeat settings, register and session timers, identity strings and a grid of
 * twelve VLAN integers. Every accessor is a plain get or set with no validation or cross-field
 * logic, so any rule tying a switch to the values it governs lives with the callers. @Proxy(lazy =
 * false) makes Hibernate return real instances rather than lazy proxies, and with @Id on a field
 * it reads and writes the fields directly.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.voip;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.SipHeartEnable;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.SipHeartType;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.VoipEnable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class MduSipConf extends Bo {

	/**
	 * A Long wrapper, so it stays null on a new object until Hibernate assigns the generated key
	 * at persist time; AUTO leaves the choice of generator to the provider.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * Persisted through the custom user type named in the annotation, not as a basic column.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;

	/**
	 * An explicit 0, the same value an unset int would hold; the setter accepts any int.
	 */
	private int iadSipServerType = 0;

	/**
	 * The proxy DNS name, backup DNS name and realm are strings left null until set.
	 */
	private String iadSipProxyDnsName;

	private String iadSipBkProxyDnsName;

	private String iadSipRealm;

	/**
	 * The primary address is a string and its port an int; the port setter stores any int as
	 * given, and the port reads 0 until set.
	 */
	private String iadSipProxyIp;

	private int iadSipProxyPort;

	/**
	 * The backup address and port mirror the primary pair; iadSipBkProxyEnable is a separate
	 * switch, and nothing here clears or checks the backup values when that switch changes.
	 */
	private String iadSipBkProxyIp;

	private int iadSipBkProxyPort;

	private int iadSipPort;

	/**
	 * Like every VoipEnable field here, this is a reference that reads null until set, unlike the
	 * int fields that read 0.
	 */
	private VoipEnable iadSipBkProxyEnable;

	/**
	 * Declared long, as is the interval after it, unlike the int heartbeat interval and timeout
	 * below, so callers pass long values to these setters.
	 */
	private long iadSipRegInterval;

	private long iadSipNatProInterval;

	/**
	 * The heartbeat type and enable use their own types, SipHeartType and SipHeartEnable, rather
	 * than VoipEnable, so neither can be assigned from a VoipEnable value.
	 */
	private SipHeartType iadSipHeartType;

	private SipHeartEnable iadSipHeartEnable;

	/**
	 * The heartbeat interval and timeout are plain ints, 0 until set.
	 */
	private int iadSipHeartInterval;

	private int iadSipHeartTimeout;

	private VoipEnable iadSipPrackEnable;

	private VoipEnable iadSipSessionEnable;

	/**
	 * Another long timer beside iadSipSessionEnable; the two are stored independently, and setting
	 * one never touches the other.
	 */
	private long iadSipSessionCycle;

	private VoipEnable iadSipFormatEnable;

	private VoipEnable iadSipUriUserEnable;

	/**
	 * The field keeps the spelling iadSipGameWayName, and its accessors follow that spelling.
	 */
	private String iadSipGameWayName;

	private VoipEnable iadSipNatProbeEnable;

	/**
	 * The prefix here is isd rather than iad, and the accessors follow it as getIsdSipSrvEnable
	 * and setIsdSipSrvEnable, so a search for iadSipSrvEnable finds nothing.
	 */
	private VoipEnable isdSipSrvEnable;

	private String iadSipSrvDnsName;

	/**
	 * Starts at 1, unlike iadSipServerType's 0; a new object reads 1 until set, while a loaded one
	 * reads the stored value because Hibernate overwrites the field after construction. The
	 * accessors are getAdSIPEffect and setAdSIPEffect.
	 */
	private int adSIPEffect = 1;

	/**
	 * The register and user-agent values are strings, while the two switches after them use
	 * VoipEnable.
	 */
	private String iadSipRegister;

	private String iadUserAgent;

	private VoipEnable iadRegisterSwitch;

	private VoipEnable iadProxySwitch;

	/**
	 * This VLAN switch is stored apart from the twelve VLAN integers below, and none of their
	 * setters consults it.
	 */
	private VoipEnable iadSipVlanEnable;

	/**
	 * Twelve ints form a grid: Sig and RTP, each with CVlan and SVlan, each with ID, COS and TPID.
	 * All start at 0 and are stored as given, so a TPID written in hex such as 0x8100 is held and
	 * returned as 33024.
	 */
	private int iadSipSigCVlanID;

	private int iadSipSigCVlanCOS;

	private int iadSipSigCVlanTPID;

	private int iadSipSigSVlanID;

	private int iadSipSigSVlanCOS;

	private int iadSipSigSVlanTPID;

	/**
	 * The RTP half of the grid, with the same layout and defaults as the Sig half above.
	 */
	private int iadSipRTPCVlanID;

	private int iadSipRTPCVlanCOS;

	private int iadSipRTPCVlanTPID;

	private int iadSipRTPSVlanID;

	private int iadSipRTPSVlanCOS;

	private int iadSipRTPSVlanTPID;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Overrides the base-class getter so Bo reads this entity's own mapped device name.
	 */
	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public int getIadSipServerType() {
		return iadSipServerType;
	}

	public void setIadSipServerType(int iadSipServerType) {
		this.iadSipServerType = iadSipServerType;
	}

	public String getIadSipProxyDnsName() {
		return iadSipProxyDnsName;
	}

	public void setIadSipProxyDnsName(String iadSipProxyDnsName) {
		this.iadSipProxyDnsName = iadSipProxyDnsName;
	}

	public String getIadSipBkProxyDnsName() {
		return iadSipBkProxyDnsName;
	}

	public void setIadSipBkProxyDnsName(String iadSipBkProxyDnsName) {
		this.iadSipBkProxyDnsName = iadSipBkProxyDnsName;
	}

	public String getIadSipRealm() {
		return iadSipRealm;
	}

	public void setIadSipRealm(String iadSipRealm) {
		this.iadSipRealm = iadSipRealm;
	}

	public String getIadSipProxyIp() {
		return iadSipProxyIp;
	}

	public void setIadSipProxyIp(String iadSipProxyIp) {
		this.iadSipProxyIp = iadSipProxyIp;
	}

	public int getIadSipProxyPort() {
		return iadSipProxyPort;
	}

	public void setIadSipProxyPort(int iadSipProxyPort) {
		this.iadSipProxyPort = iadSipProxyPort;
	}

	public String getIadSipBkProxyIp() {
		return iadSipBkProxyIp;
	}

	public void setIadSipBkProxyIp(String iadSipBkProxyIp) {
		this.iadSipBkProxyIp = iadSipBkProxyIp;
	}

	public int getIadSipBkProxyPort() {
		return iadSipBkProxyPort;
	}

	public void setIadSipBkProxyPort(int iadSipBkProxyPort) {
		this.iadSipBkProxyPort = iadSipBkProxyPort;
	}

	public int getIadSipPort() {
		return iadSipPort;
	}

	public void setIadSipPort(int iadSipPort) {
		this.iadSipPort = iadSipPort;
	}

	public VoipEnable getIadSipBkProxyEnable() {
		return iadSipBkProxyEnable;
	}

	public void setIadSipBkProxyEnable(VoipEnable iadSipBkProxyEnable) {
		this.iadSipBkProxyEnable = iadSipBkProxyEnable;
	}

	public long getIadSipRegInterval() {
		return iadSipRegInterval;
	}

	public void setIadSipRegInterval(long iadSipRegInterval) {
		this.iadSipRegInterval = iadSipRegInterval;
	}

	public long getIadSipNatProInterval() {
		return iadSipNatProInterval;
	}

	public void setIadSipNatProInterval(long iadSipNatProInterval) {
		this.iadSipNatProInterval = iadSipNatProInterval;
	}

	public SipHeartType getIadSipHeartType() {
		return iadSipHeartType;
	}

	public void setIadSipHeartType(SipHeartType iadSipHeartType) {
		this.iadSipHeartType = iadSipHeartType;
	}

	public SipHeartEnable getIadSipHeartEnable() {
		return iadSipHeartEnable;
	}

	public void setIadSipHeartEnable(SipHeartEnable iadSipHeartEnable) {
		this.iadSipHeartEnable = iadSipHeartEnable;
	}

	public int getIadSipHeartInterval() {
		return iadSipHeartInterval;
	}

	public void setIadSipHeartInterval(int iadSipHeartInterval) {
		this.iadSipHeartInterval = iadSipHeartInterval;
	}

	public int getIadSipHeartTimeout() {
		return iadSipHeartTimeout;
	}

	public void setIadSipHeartTimeout(int iadSipHeartTimeout) {
		this.iadSipHeartTimeout = iadSipHeartTimeout;
	}

	public VoipEnable getIadSipPrackEnable() {
		return iadSipPrackEnable;
	}

	public void setIadSipPrackEnable(VoipEnable iadSipPrackEnable) {
		this.iadSipPrackEnable = iadSipPrackEnable;
	}

	public VoipEnable getIadSipSessionEnable() {
		return iadSipSessionEnable;
	}

	public void setIadSipSessionEnable(VoipEnable iadSipSessionEnable) {
		this.iadSipSessionEnable = iadSipSessionEnable;
	}

	public long getIadSipSessionCycle() {
		return iadSipSessionCycle;
	}

	public void setIadSipSessionCycle(long iadSipSessionCycle) {
		this.iadSipSessionCycle = iadSipSessionCycle;
	}

	public VoipEnable getIadSipFormatEnable() {
		return iadSipFormatEnable;
	}

	public void setIadSipFormatEnable(VoipEnable iadSipFormatEnable) {
		this.iadSipFormatEnable = iadSipFormatEnable;
	}

	public VoipEnable getIadSipUriUserEnable() {
		return iadSipUriUserEnable;
	}

	public void setIadSipUriUserEnable(VoipEnable iadSipUriUserEnable) {
		this.iadSipUriUserEnable = iadSipUriUserEnable;
	}

	public String getIadSipGameWayName() {
		return iadSipGameWayName;
	}

	public void setIadSipGameWayName(String iadSipGameWayName) {
		this.iadSipGameWayName = iadSipGameWayName;
	}

	public VoipEnable getIadSipNatProbeEnable() {
		return iadSipNatProbeEnable;
	}

	public void setIadSipNatProbeEnable(VoipEnable iadSipNatProbeEnable) {
		this.iadSipNatProbeEnable = iadSipNatProbeEnable;
	}

	public VoipEnable getIsdSipSrvEnable() {
		return isdSipSrvEnable;
	}

	public void setIsdSipSrvEnable(VoipEnable isdSipSrvEnable) {
		this.isdSipSrvEnable = isdSipSrvEnable;
	}

	public String getIadSipSrvDnsName() {
		return iadSipSrvDnsName;
	}

	public void setIadSipSrvDnsName(String iadSipSrvDnsName) {
		this.iadSipSrvDnsName = iadSipSrvDnsName;
	}

	public int getAdSIPEffect() {
		return adSIPEffect;
	}

	public void setAdSIPEffect(int adSIPEffect) {
		this.adSIPEffect = adSIPEffect;
	}

	public String getIadSipRegister() {
		return iadSipRegister;
	}

	public void setIadSipRegister(String iadSipRegister) {
		this.iadSipRegister = iadSipRegister;
	}

	public String getIadUserAgent() {
		return iadUserAgent;
	}

	public void setIadUserAgent(String iadUserAgent) {
		this.iadUserAgent = iadUserAgent;
	}

	public VoipEnable getIadRegisterSwitch() {
		return iadRegisterSwitch;
	}

	public void setIadRegisterSwitch(VoipEnable iadRegisterSwitch) {
		this.iadRegisterSwitch = iadRegisterSwitch;
	}

	public VoipEnable getIadProxySwitch() {
		return iadProxySwitch;
	}

	public void setIadProxySwitch(VoipEnable iadProxySwitch) {
		this.iadProxySwitch = iadProxySwitch;
	}

	public VoipEnable getIadSipVlanEnable() {
		return iadSipVlanEnable;
	}

	public void setIadSipVlanEnable(VoipEnable iadSipVlanEnable) {
		this.iadSipVlanEnable = iadSipVlanEnable;
	}

	public int getIadSipSigCVlanID() {
		return iadSipSigCVlanID;
	}

	public void setIadSipSigCVlanID(int iadSipSigCVlanID) {
		this.iadSipSigCVlanID = iadSipSigCVlanID;
	}

	public int getIadSipSigCVlanCOS() {
		return iadSipSigCVlanCOS;
	}

	public void setIadSipSigCVlanCOS(int iadSipSigCVlanCOS) {
		this.iadSipSigCVlanCOS = iadSipSigCVlanCOS;
	}

	public int getIadSipSigCVlanTPID() {
		return iadSipSigCVlanTPID;
	}

	public void setIadSipSigCVlanTPID(int iadSipSigCVlanTPID) {
		this.iadSipSigCVlanTPID = iadSipSigCVlanTPID;
	}

	public int getIadSipSigSVlanID() {
		return iadSipSigSVlanID;
	}

	public void setIadSipSigSVlanID(int iadSipSigSVlanID) {
		this.iadSipSigSVlanID = iadSipSigSVlanID;
	}

	public int getIadSipSigSVlanCOS() {
		return iadSipSigSVlanCOS;
	}

	public void setIadSipSigSVlanCOS(int iadSipSigSVlanCOS) {
		this.iadSipSigSVlanCOS = iadSipSigSVlanCOS;
	}

	public int getIadSipSigSVlanTPID() {
		return iadSipSigSVlanTPID;
	}

	public void setIadSipSigSVlanTPID(int iadSipSigSVlanTPID) {
		this.iadSipSigSVlanTPID = iadSipSigSVlanTPID;
	}

	public int getIadSipRTPCVlanID() {
		return iadSipRTPCVlanID;
	}

	public void setIadSipRTPCVlanID(int iadSipRTPCVlanID) {
		this.iadSipRTPCVlanID = iadSipRTPCVlanID;
	}

	public int getIadSipRTPCVlanCOS() {
		return iadSipRTPCVlanCOS;
	}

	public void setIadSipRTPCVlanCOS(int iadSipRTPCVlanCOS) {
		this.iadSipRTPCVlanCOS = iadSipRTPCVlanCOS;
	}

	public int getIadSipRTPCVlanTPID() {
		return iadSipRTPCVlanTPID;
	}

	public void setIadSipRTPCVlanTPID(int iadSipRTPCVlanTPID) {
		this.iadSipRTPCVlanTPID = iadSipRTPCVlanTPID;
	}

	public int getIadSipRTPSVlanID() {
		return iadSipRTPSVlanID;
	}

	public void setIadSipRTPSVlanID(int iadSipRTPSVlanID) {
		this.iadSipRTPSVlanID = iadSipRTPSVlanID;
	}

	public int getIadSipRTPSVlanCOS() {
		return iadSipRTPSVlanCOS;
	}

	public void setIadSipRTPSVlanCOS(int iadSipRTPSVlanCOS) {
		this.iadSipRTPSVlanCOS = iadSipRTPSVlanCOS;
	}

	public int getIadSipRTPSVlanTPID() {
		return iadSipRTPSVlanTPID;
	}

	public void setIadSipRTPSVlanTPID(int iadSipRTPSVlanTPID) {
		this.iadSipRTPSVlanTPID = iadSipRTPSVlanTPID;
	}

}
