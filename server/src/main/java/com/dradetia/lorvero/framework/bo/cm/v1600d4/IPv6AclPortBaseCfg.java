/*
 * Stores one port-based IPv6 ACL rule for a network element. It combines layer-2 matches (MAC
 * addresses with masks, VLAN with mask, CoS, Ethernet type) with layer-3 and layer-4 matches (IPv6
 * addresses with prefix lengths, protocol, TOS/DSCP, ports with masks). It also holds a filter
 * mode and an action, both enums mapped through a custom Hibernate user type. Each setter assigns
 * only its own field with no checks, so a value and its mask are always set separately. compareTo
 * orders rules by their ACL id.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Hibernate loads real instances of this entity rather than lazy proxies, because lazy is false.
 */
@Entity
@Proxy(lazy = false)
public class IPv6AclPortBaseCfg extends Bo implements Comparable<IPv6AclPortBaseCfg> {
	private static final long serialVersionUID = 1L;

	/**
	 * The database key comes from the provider's AUTO generation strategy and is null on a new
	 * object until assigned.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * The owning network element, converted to and from its column form by the EqNamingUserType
	 * named here.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
//	v6acl-id
	private Integer portBasev6AclId;
	
	// port-basev6-flt mode
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters= {@org.hibernate.annotations.Parameter(name = "enumClassName", 
		        value = "com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode")})
	private StdIpFilterMode portBasev6FltMode;
	
	/**
	 * The MAC address strings have no default, so they read null until set, and nothing here
	 * checks their format.
	 */
	private String portBasev6SrcMac;
	
	private String portBasev6SrcMacMask;
	
	private String portBasev6DstMac;
	
	private String portBasev6DstMacMask;
	
	/**
	 * The VLAN field and its mask start at 0, while CoS, the prefix lengths, protocol, TOS/DSCP
	 * and the ports start at -1, so a fresh rule returns these numbers instead of null.
	 */
	private Integer portBasev6Vlan = 0;
	
	private Integer portBasev6VlanMask = 0;
	
	private Integer portBasev6Cos = -1;
	
	/**
	 * The Ethernet type is held as a string, not a number, and reads null until set.
	 */
	private String portBasev6EthernetType;
	
	private String portBasev6SrcIpv6;
	
	private Integer portBasev6SrcPrefixlen = -1;
	
	private String portBasev6DstIpv6;
	
	private Integer portBasev6DstPrefixlen = -1;
	
	private Integer portBasev6Protocol = -1;
	
	/**
	 * The protocol and TOS/DSCP masks start at 0, the same as the VLAN mask.
	 */
	private Integer portBasev6ProtocolMask = 0;
	
	private Integer portBasev6TosDscp = -1;
	
	private Integer portBasev6TosDscpMask = 0;
	
	private Integer portBasev6SrcPort = -1;
	
	/**
	 * The port masks are strings with no default, while the ports themselves are Integers that
	 * start at -1.
	 */
	private String portBasev6SrcPortMask;
	
	private Integer portBasev6DstPort = -1;
	
	private String portBasev6DstPortMask;
	
	// port-basev6-action
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters= {@org.hibernate.annotations.Parameter(name = "enumClassName", 
		        value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action")})
	private Action portBasev6Action;
	
	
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

	/**
	 * The ACL id is an Integer with no default, so it can be null. compareTo unboxes this id and
	 * the other rule's id, so it throws NullPointerException if either one is null.
	 */
	public Integer getPortBasev6AclId() {
		return portBasev6AclId;
	}

	public void setPortBasev6AclId(Integer portBasev6AclId) {
		this.portBasev6AclId = portBasev6AclId;
	}

	public StdIpFilterMode getPortBasev6FltMode() {
		return portBasev6FltMode;
	}

	public void setPortBasev6FltMode(StdIpFilterMode portBasev6FltMode) {
		this.portBasev6FltMode = portBasev6FltMode;
	}

	public String getPortBasev6SrcMac() {
		return portBasev6SrcMac;
	}

	public void setPortBasev6SrcMac(String portBasev6SrcMac) {
		this.portBasev6SrcMac = portBasev6SrcMac;
	}

	public String getPortBasev6SrcMacMask() {
		return portBasev6SrcMacMask;
	}

	public void setPortBasev6SrcMacMask(String portBasev6SrcMacMask) {
		this.portBasev6SrcMacMask = portBasev6SrcMacMask;
	}

	public String getPortBasev6DstMac() {
		return portBasev6DstMac;
	}

	public void setPortBasev6DstMac(String portBasev6DstMac) {
		this.portBasev6DstMac = portBasev6DstMac;
	}

	public String getPortBasev6DstMacMask() {
		return portBasev6DstMacMask;
	}

	public void setPortBasev6DstMacMask(String portBasev6DstMacMask) {
		this.portBasev6DstMacMask = portBasev6DstMacMask;
	}

	public Integer getPortBasev6Vlan() {
		return portBasev6Vlan;
	}

	public void setPortBasev6Vlan(Integer portBasev6Vlan) {
		this.portBasev6Vlan = portBasev6Vlan;
	}

	public Integer getPortBasev6VlanMask() {
		return portBasev6VlanMask;
	}

	public void setPortBasev6VlanMask(Integer portBasev6VlanMask) {
		this.portBasev6VlanMask = portBasev6VlanMask;
	}

	public Integer getPortBasev6Cos() {
		return portBasev6Cos;
	}

	public void setPortBasev6Cos(Integer portBasev6Cos) {
		this.portBasev6Cos = portBasev6Cos;
	}

	public String getPortBasev6EthernetType() {
		return portBasev6EthernetType;
	}

	public void setPortBasev6EthernetType(String portBasev6EthernetType) {
		this.portBasev6EthernetType = portBasev6EthernetType;
	}

	public String getPortBasev6SrcIpv6() {
		return portBasev6SrcIpv6;
	}

	public void setPortBasev6SrcIpv6(String portBasev6SrcIpv6) {
		this.portBasev6SrcIpv6 = portBasev6SrcIpv6;
	}

	public Integer getPortBasev6SrcPrefixlen() {
		return portBasev6SrcPrefixlen;
	}

	public void setPortBasev6SrcPrefixlen(Integer portBasev6SrcPrefixlen) {
		this.portBasev6SrcPrefixlen = portBasev6SrcPrefixlen;
	}

	public String getPortBasev6DstIpv6() {
		return portBasev6DstIpv6;
	}

	public void setPortBasev6DstIpv6(String portBasev6DstIpv6) {
		this.portBasev6DstIpv6 = portBasev6DstIpv6;
	}

	public Integer getPortBasev6DstPrefixlen() {
		return portBasev6DstPrefixlen;
	}

	public void setPortBasev6DstPrefixlen(Integer portBasev6DstPrefixlen) {
		this.portBasev6DstPrefixlen = portBasev6DstPrefixlen;
	}

	public Integer getPortBasev6Protocol() {
		return portBasev6Protocol;
	}

	public void setPortBasev6Protocol(Integer portBasev6Protocol) {
		this.portBasev6Protocol = portBasev6Protocol;
	}

	public Integer getPortBasev6ProtocolMask() {
		return portBasev6ProtocolMask;
	}

	public void setPortBasev6ProtocolMask(Integer portBasev6ProtocolMask) {
		this.portBasev6ProtocolMask = portBasev6ProtocolMask;
	}

	public Integer getPortBasev6TosDscp() {
		return portBasev6TosDscp;
	}

	public void setPortBasev6TosDscp(Integer portBasev6TosDscp) {
		this.portBasev6TosDscp = portBasev6TosDscp;
	}

	public Integer getPortBasev6TosDscpMask() {
		return portBasev6TosDscpMask;
	}

	public void setPortBasev6TosDscpMask(Integer portBasev6TosDscpMask) {
		this.portBasev6TosDscpMask = portBasev6TosDscpMask;
	}

	public Integer getPortBasev6SrcPort() {
		return portBasev6SrcPort;
	}

	public void setPortBasev6SrcPort(Integer portBasev6SrcPort) {
		this.portBasev6SrcPort = portBasev6SrcPort;
	}

	public String getPortBasev6SrcPortMask() {
		return portBasev6SrcPortMask;
	}

	public void setPortBasev6SrcPortMask(String portBasev6SrcPortMask) {
		this.portBasev6SrcPortMask = portBasev6SrcPortMask;
	}

	public Integer getPortBasev6DstPort() {
		return portBasev6DstPort;
	}

	public void setPortBasev6DstPort(Integer portBasev6DstPort) {
		this.portBasev6DstPort = portBasev6DstPort;
	}

	public String getPortBasev6DstPortMask() {
		return portBasev6DstPortMask;
	}

	public void setPortBasev6DstPortMask(String portBasev6DstPortMask) {
		this.portBasev6DstPortMask = portBasev6DstPortMask;
	}

	public Action getPortBasev6Action() {
		return portBasev6Action;
	}

	public void setPortBasev6Action(Action portBasev6Action) {
		this.portBasev6Action = portBasev6Action;
	}

	/**
	 * Unboxes both ACL ids and subtracts the other rule's id from this one: ids 5 and 12 give -7,
	 * so 5 sorts first. Equal ids give 0, whatever the other fields hold.
	 */
	@Override
	public int compareTo(IPv6AclPortBaseCfg o) {
		return this.portBasev6AclId - o.getPortBasev6AclId();
	}

}
