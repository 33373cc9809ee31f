/*
 * Stores one IPv6 route entry for a network element. The entry holds an item number, a destination
 * address with a prefix length, a gateway address, and an action enum mapped through a custom
 * Hibernate user type. Every field is a wrapper type or a string with no initial value, so a fresh
 * entry reads null everywhere. Unlike the ACL entities beside it, this class does not implement
 * Comparable.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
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
public class IPv6Route extends Bo {
	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * The database key is filled in by the provider's AUTO strategy and is null on a new object
	 * until assigned.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * The network element this route belongs to, converted by EqNamingUserType.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;	
	
//	ipv6-route-item
	private Integer ipv6RouteItem;
	
//	ipv6-route-dest-addr
	private String ipv6RouteDestAddr;
	
//	ipv6-route-prefixlen
	private Integer ipv6RoutePrefixlen;
	
//	ipv6-route-gw-addr
	private String ipv6RouteGwAddr;
	
	// ipv6-route-action
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters= {@org.hibernate.annotations.Parameter(name = "enumClassName", 
		        value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action")})
	private Action ipv6RouteAction;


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

	public Integer getIpv6RouteItem() {
		return ipv6RouteItem;
	}

	public void setIpv6RouteItem(Integer ipv6RouteItem) {
		this.ipv6RouteItem = ipv6RouteItem;
	}

	public String getIpv6RouteDestAddr() {
		return ipv6RouteDestAddr;
	}

	public void setIpv6RouteDestAddr(String ipv6RouteDestAddr) {
		this.ipv6RouteDestAddr = ipv6RouteDestAddr;
	}

	/**
	 * The prefix length is stored separately from the destination string, and nothing here checks
	 * that the two agree or that the length falls in any range.
	 */
	public Integer getIpv6RoutePrefixlen() {
		return ipv6RoutePrefixlen;
	}

	public void setIpv6RoutePrefixlen(Integer ipv6RoutePrefixlen) {
		this.ipv6RoutePrefixlen = ipv6RoutePrefixlen;
	}

	public String getIpv6RouteGwAddr() {
		return ipv6RouteGwAddr;
	}

	public void setIpv6RouteGwAddr(String ipv6RouteGwAddr) {
		this.ipv6RouteGwAddr = ipv6RouteGwAddr;
	}

	public Action getIpv6RouteAction() {
		return ipv6RouteAction;
	}

	public void setIpv6RouteAction(Action ipv6RouteAction) {
		this.ipv6RouteAction = ipv6RouteAction;
	}


}
