/*
 * Persists one row of QoS match criteria for a device as a Hibernate entity whose accessors only
 * read and write fields. The index, priority and queue numbers sit beside value-and-mask pairs
 * that split types as MduPortBaseCfg does: the VLAN, protocol and TosDscp masks are int, while the
 * MAC, IP and port masks are String. No field is given a starting value, so ints begin at 0 and
 * Strings at null. Unlike MduPortBaseCfg, the row has no filter-mode, tag-mode or action field.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.data;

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
 * MDU QoS访问控制列表配置
 * */
@Entity
@Proxy(lazy = false)
@SuppressWarnings("PMD")
public class MduQosBase extends Bo {

	/**
	 * Assigned by the persistence provider under GenerationType.AUTO, and a new instance normally
	 * leaves it null until it is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * Stored through the named custom Hibernate user type, so that type decides how the device
	 * name is laid out in the table.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;
	
	/**
	 * Nothing in this mapping marks the index unique, so two rows for one device may share the
	 * same value.
	 */
	private int qosBaseAclIndex;
	
	/**
	 * This and the next two numbers are plain ints with no range check, and any left unset are
	 * saved as 0.
	 */
	private int qosBaseAclOutPacketPri;
	
	private int qosBaseAclHwTransQueue;
	
	private int qosBaseAclRulePri;
	
	/**
	 * The MAC values and masks are unchecked Strings that stay null until set.
	 */
	private String qosBaseAclSrcMac;
	
	private String qosBaseAclSrcMacMask;
	
	private String qosBaseAclDstMac;
	
	private String qosBaseAclDstMacMask;
	
	/**
	 * Both the VLAN value and its mask are int, so an unset pair is stored as 0 and 0.
	 */
	private int qosBaseAclVlan;
	
	private int qosBaseAclVlanMask;
	
	private int qosBaseAclCos;
	
	/**
	 * The EtherType is kept as a String, so its text form is left entirely to callers.
	 */
	private String qosBaseAclEthernetType;
	
	private String qosBaseAclSrcIp;
	
	private String qosBaseAclSrcIpMask;
	
	private String qosBaseAclDstIp;
	
	private String qosBaseAclDstIpMask;
	
	private int qosBaseAclProtocol;
	
	private int qosBaseAclProtocolMask;
	
	private int qosBaseAclTosDscp;
	
	private int qosBaseAclTosDscpMask;
	
	/**
	 * The port is an int while its mask is a String, so building a match needs a separate
	 * conversion for each.
	 */
	private int qosBaseAclSrcPort;
	
	private String qosBaseAclSrcPortMask;
	
	private int qosBaseAclDstPort;
	
	private String qosBaseAclDstPortMask;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Overrides the accessor declared on Bo, so generic Bo code reads the device name from this
	 * field.
	 */
	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public int getQosBaseAclIndex() {
		return qosBaseAclIndex;
	}

	/**
	 * Accepts any int, including negatives, and does not compare it with other rows.
	 */
	public void setQosBaseAclIndex(int qosBaseAclIndex) {
		this.qosBaseAclIndex = qosBaseAclIndex;
	}

	public int getQosBaseAclOutPacketPri() {
		return qosBaseAclOutPacketPri;
	}

	public void setQosBaseAclOutPacketPri(int qosBaseAclOutPacketPri) {
		this.qosBaseAclOutPacketPri = qosBaseAclOutPacketPri;
	}

	public int getQosBaseAclHwTransQueue() {
		return qosBaseAclHwTransQueue;
	}

	public void setQosBaseAclHwTransQueue(int qosBaseAclHwTransQueue) {
		this.qosBaseAclHwTransQueue = qosBaseAclHwTransQueue;
	}

	public int getQosBaseAclRulePri() {
		return qosBaseAclRulePri;
	}

	public void setQosBaseAclRulePri(int qosBaseAclRulePri) {
		this.qosBaseAclRulePri = qosBaseAclRulePri;
	}

	public String getQosBaseAclSrcMac() {
		return qosBaseAclSrcMac;
	}

	public void setQosBaseAclSrcMac(String qosBaseAclSrcMac) {
		this.qosBaseAclSrcMac = qosBaseAclSrcMac;
	}

	public String getQosBaseAclSrcMacMask() {
		return qosBaseAclSrcMacMask;
	}

	public void setQosBaseAclSrcMacMask(String qosBaseAclSrcMacMask) {
		this.qosBaseAclSrcMacMask = qosBaseAclSrcMacMask;
	}

	public String getQosBaseAclDstMac() {
		return qosBaseAclDstMac;
	}

	public void setQosBaseAclDstMac(String qosBaseAclDstMac) {
		this.qosBaseAclDstMac = qosBaseAclDstMac;
	}

	public String getQosBaseAclDstMacMask() {
		return qosBaseAclDstMacMask;
	}

	public void setQosBaseAclDstMacMask(String qosBaseAclDstMacMask) {
		this.qosBaseAclDstMacMask = qosBaseAclDstMacMask;
	}

	public int getQosBaseAclVlan() {
		return qosBaseAclVlan;
	}

	public void setQosBaseAclVlan(int qosBaseAclVlan) {
		this.qosBaseAclVlan = qosBaseAclVlan;
	}

	public int getQosBaseAclVlanMask() {
		return qosBaseAclVlanMask;
	}

	public void setQosBaseAclVlanMask(int qosBaseAclVlanMask) {
		this.qosBaseAclVlanMask = qosBaseAclVlanMask;
	}

	public int getQosBaseAclCos() {
		return qosBaseAclCos;
	}

	public void setQosBaseAclCos(int qosBaseAclCos) {
		this.qosBaseAclCos = qosBaseAclCos;
	}

	public String getQosBaseAclEthernetType() {
		return qosBaseAclEthernetType;
	}

	public void setQosBaseAclEthernetType(String qosBaseAclEthernetType) {
		this.qosBaseAclEthernetType = qosBaseAclEthernetType;
	}

	public String getQosBaseAclSrcIp() {
		return qosBaseAclSrcIp;
	}

	public void setQosBaseAclSrcIp(String qosBaseAclSrcIp) {
		this.qosBaseAclSrcIp = qosBaseAclSrcIp;
	}

	public String getQosBaseAclSrcIpMask() {
		return qosBaseAclSrcIpMask;
	}

	public void setQosBaseAclSrcIpMask(String qosBaseAclSrcIpMask) {
		this.qosBaseAclSrcIpMask = qosBaseAclSrcIpMask;
	}

	public String getQosBaseAclDstIp() {
		return qosBaseAclDstIp;
	}

	public void setQosBaseAclDstIp(String qosBaseAclDstIp) {
		this.qosBaseAclDstIp = qosBaseAclDstIp;
	}

	public String getQosBaseAclDstIpMask() {
		return qosBaseAclDstIpMask;
	}

	public void setQosBaseAclDstIpMask(String qosBaseAclDstIpMask) {
		this.qosBaseAclDstIpMask = qosBaseAclDstIpMask;
	}

	public int getQosBaseAclProtocol() {
		return qosBaseAclProtocol;
	}

	public void setQosBaseAclProtocol(int qosBaseAclProtocol) {
		this.qosBaseAclProtocol = qosBaseAclProtocol;
	}

	public int getQosBaseAclProtocolMask() {
		return qosBaseAclProtocolMask;
	}

	public void setQosBaseAclProtocolMask(int qosBaseAclProtocolMask) {
		this.qosBaseAclProtocolMask = qosBaseAclProtocolMask;
	}

	public int getQosBaseAclTosDscp() {
		return qosBaseAclTosDscp;
	}

	public void setQosBaseAclTosDscp(int qosBaseAclTosDscp) {
		this.qosBaseAclTosDscp = qosBaseAclTosDscp;
	}

	public int getQosBaseAclTosDscpMask() {
		return qosBaseAclTosDscpMask;
	}

	public void setQosBaseAclTosDscpMask(int qosBaseAclTosDscpMask) {
		this.qosBaseAclTosDscpMask = qosBaseAclTosDscpMask;
	}

	public int getQosBaseAclSrcPort() {
		return qosBaseAclSrcPort;
	}

	public void setQosBaseAclSrcPort(int qosBaseAclSrcPort) {
		this.qosBaseAclSrcPort = qosBaseAclSrcPort;
	}

	public String getQosBaseAclSrcPortMask() {
		return qosBaseAclSrcPortMask;
	}

	public void setQosBaseAclSrcPortMask(String qosBaseAclSrcPortMask) {
		this.qosBaseAclSrcPortMask = qosBaseAclSrcPortMask;
	}

	public int getQosBaseAclDstPort() {
		return qosBaseAclDstPort;
	}

	public void setQosBaseAclDstPort(int qosBaseAclDstPort) {
		this.qosBaseAclDstPort = qosBaseAclDstPort;
	}

	public String getQosBaseAclDstPortMask() {
		return qosBaseAclDstPortMask;
	}

	public void setQosBaseAclDstPortMask(String qosBaseAclDstPortMask) {
		this.qosBaseAclDstPortMask = qosBaseAclDstPortMask;
	}
	
	
}
