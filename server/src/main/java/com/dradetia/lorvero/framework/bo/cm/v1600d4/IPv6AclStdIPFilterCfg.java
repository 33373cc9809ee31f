/*
 * Stores one standard IPv6 filter entry for a network element. The entry holds a source address
 * with a prefix length, a filter mode and an action, each reached through a getter and setter
 * pair. The mode and action enums go through a custom Hibernate user type, chosen by the
 * enumClassName parameter. compareTo orders entries by their standard filter id alone.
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
public class IPv6AclStdIPFilterCfg extends Bo implements Comparable<IPv6AclStdIPFilterCfg> {
	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * The key is generated by the provider under the AUTO strategy and stays null on a new entity
	 * until assigned.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * The owning network element, mapped to its column form by EqNamingUserType.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;	
	
	// std-IPv6-filter-id
	private int stdIpv6FilterId;
	
	// std-IPv6-filter-src-ipv6
	private String stdIpv6FilterSrcIpv6;
	
	// std-IPv6-filter-src-prefixlen
	private int stdIpv6FilterSrcPrefixlen;
	
	// std-IPv6-filter-mode 
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters= {@org.hibernate.annotations.Parameter(name = "enumClassName", 
		        value = "com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode")})
	private StdIpFilterMode stdIpv6FilterMode;	
	
	// std-IPv6-filter-action
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters= {@org.hibernate.annotations.Parameter(name = "enumClassName", 
		        value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action")})
	private Action stdIpv6FilterAction;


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


	public int getStdIpv6FilterId() {
		return stdIpv6FilterId;
	}


	public void setStdIpv6FilterId(int stdIpv6FilterId) {
		this.stdIpv6FilterId = stdIpv6FilterId;
	}


	public String getStdIpv6FilterSrcIpv6() {
		return stdIpv6FilterSrcIpv6;
	}


	public void setStdIpv6FilterSrcIpv6(String stdIpv6FilterSrcIpv6) {
		this.stdIpv6FilterSrcIpv6 = stdIpv6FilterSrcIpv6;
	}


	/**
	 * This is a primitive int, so a fresh entry reads 0 here, unlike the Integer prefix lengths in
	 * the other ACL entities, which start at -1.
	 */
	public int getStdIpv6FilterSrcPrefixlen() {
		return stdIpv6FilterSrcPrefixlen;
	}


	public void setStdIpv6FilterSrcPrefixlen(int stdIpv6FilterSrcPrefixlen) {
		this.stdIpv6FilterSrcPrefixlen = stdIpv6FilterSrcPrefixlen;
	}


	public StdIpFilterMode getStdIpv6FilterMode() {
		return stdIpv6FilterMode;
	}


	public void setStdIpv6FilterMode(StdIpFilterMode stdIpv6FilterMode) {
		this.stdIpv6FilterMode = stdIpv6FilterMode;
	}


	public Action getStdIpv6FilterAction() {
		return stdIpv6FilterAction;
	}


	public void setStdIpv6FilterAction(Action stdIpv6FilterAction) {
		this.stdIpv6FilterAction = stdIpv6FilterAction;
	}


	/**
	 * Subtracts the other entry's id from this one: ids 10 and 2 give 8, so 2 sorts before 10, and
	 * equal ids give 0.
	 */
	@Override
	public int compareTo(IPv6AclStdIPFilterCfg o) {
		return this.stdIpv6FilterId - o.getStdIpv6FilterId();
	}

}
