/*
 * Stores one extended IPv6 filter entry for a network element as a JPA entity mapped through
 * Hibernate. The match fields (protocol, source and destination address, prefix lengths, ports and
 * DSCP) are plain properties, each with a getter and setter pair. The mode and action enums are
 * stored through a custom Hibernate user type. The numeric match fields start at -1 and the
 * address strings start empty, so a fresh object returns those values rather than null. compareTo
 * orders entries by filter id, so sorting a list of them gives ascending ids.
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

@Entity
@Proxy(lazy = false)
public class IPv6AclExtIPFilterCfg extends Bo implements Comparable<IPv6AclExtIPFilterCfg> {
	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * The database key is generated by the persistence provider under GenerationType.AUTO, so it
	 * is null on a new object until assigned.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * The network element this entry belongs to; the EqNamingUserType named here converts it to
	 * and from its stored column form.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	// ext-IPv6-filter-id
	private int extIpv6FilterId;
	
	// ext-IPv6-filter-mode
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters= {@org.hibernate.annotations.Parameter(name = "enumClassName", 
		        value = "com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode")})
	private StdIpFilterMode extIpv6FilterMode;	
	
//	ext-IPv6-filter protocol
	private Integer extIpv6FilterProtocol = -1;
	
//	ext-IPv6-filter src-ipv6
	private String extIpv6FilterSrcIpv6 = "";
	
//	ext-IPv6-filter src-prefixlen
	private Integer extIpv6FilterSrcPrefixlen = -1;
	
//	ext-IPv6-filter src-port
	private Integer extIpv6FilterSrcPort = -1;
	
//	ext-IPv6-filter dst-ipv6
	private String extIpv6FilterDstIpv6 = "";
	
//	ext-IPv6-filter dst-prefixlen
	private Integer extIpv6FilterDstPrefixlen = -1;
	
//	ext-IPv6-filter dst-port
	private Integer extIpv6FilterDstPort = -1;
	
//	ext-IPv6-filter dscp
	private Integer extIpv6FilterDscp = -1;
	
	// ext-IPv6-filter-action
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters= {@org.hibernate.annotations.Parameter(name = "enumClassName", 
		        value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action")})
	private Action extIpv6FilterAction;
	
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
	 * The field is a primitive int, so it reads 0 on a fresh object, and it is the only value
	 * compareTo orders by.
	 */
	public int getExtIpv6FilterId() {
		return extIpv6FilterId;
	}

	public void setExtIpv6FilterId(int extIpv6FilterId) {
		this.extIpv6FilterId = extIpv6FilterId;
	}

	public StdIpFilterMode getExtIpv6FilterMode() {
		return extIpv6FilterMode;
	}

	public void setExtIpv6FilterMode(StdIpFilterMode extIpv6FilterMode) {
		this.extIpv6FilterMode = extIpv6FilterMode;
	}
	
	/**
	 * Returns -1 until a protocol is set, because the field starts there; the Integer type also
	 * lets a caller store null.
	 */
	public Integer getExtIpv6FilterProtocol() {
		return extIpv6FilterProtocol;
	}

	public void setExtIpv6FilterProtocol(Integer extIpv6FilterProtocol) {
		this.extIpv6FilterProtocol = extIpv6FilterProtocol;
	}

	/**
	 * Returns the empty string, not null, until a source address is set.
	 */
	public String getExtIpv6FilterSrcIpv6() {
		return extIpv6FilterSrcIpv6;
	}

	public void setExtIpv6FilterSrcIpv6(String extIpv6FilterSrcIpv6) {
		this.extIpv6FilterSrcIpv6 = extIpv6FilterSrcIpv6;
	}

	public Integer getExtIpv6FilterSrcPrefixlen() {
		return extIpv6FilterSrcPrefixlen;
	}

	public void setExtIpv6FilterSrcPrefixlen(Integer extIpv6FilterSrcPrefixlen) {
		this.extIpv6FilterSrcPrefixlen = extIpv6FilterSrcPrefixlen;
	}

	public Integer getExtIpv6FilterSrcPort() {
		return extIpv6FilterSrcPort;
	}

	public void setExtIpv6FilterSrcPort(Integer extIpv6FilterSrcPort) {
		this.extIpv6FilterSrcPort = extIpv6FilterSrcPort;
	}

	public String getExtIpv6FilterDstIpv6() {
		return extIpv6FilterDstIpv6;
	}

	public void setExtIpv6FilterDstIpv6(String extIpv6FilterDstIpv6) {
		this.extIpv6FilterDstIpv6 = extIpv6FilterDstIpv6;
	}

	public Integer getExtIpv6FilterDstPrefixlen() {
		return extIpv6FilterDstPrefixlen;
	}

	public void setExtIpv6FilterDstPrefixlen(Integer extIpv6FilterDstPrefixlen) {
		this.extIpv6FilterDstPrefixlen = extIpv6FilterDstPrefixlen;
	}

	public Integer getExtIpv6FilterDstPort() {
		return extIpv6FilterDstPort;
	}

	public void setExtIpv6FilterDstPort(Integer extIpv6FilterDstPort) {
		this.extIpv6FilterDstPort = extIpv6FilterDstPort;
	}

	public Integer getExtIpv6FilterDscp() {
		return extIpv6FilterDscp;
	}

	public void setExtIpv6FilterDscp(Integer extIpv6FilterDscp) {
		this.extIpv6FilterDscp = extIpv6FilterDscp;
	}

	public Action getExtIpv6FilterAction() {
		return extIpv6FilterAction;
	}

	public void setExtIpv6FilterAction(Action extIpv6FilterAction) {
		this.extIpv6FilterAction = extIpv6FilterAction;
	}


	/**
	 * Orders entries by subtracting the other entry's filter id from this one: ids 3 and 7 give
	 * -4, so 3 sorts first, and equal ids give 0. No other field affects the order.
	 */
	@Override
	public int compareTo(IPv6AclExtIPFilterCfg o) {
		return this.extIpv6FilterId - o.getExtIpv6FilterId();
	}
}
