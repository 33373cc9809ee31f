/*
 * Stores one row of an IPv6 route table for a network element. The type, network, distance,
 * metric, interface and time are all held as strings, read and written through getter and setter
 * pairs. Only the id and ne fields carry special mappings. Because distance and metric are
 * strings, comparing them as text puts "10" before "9", so a caller needing numeric order has to
 * parse them.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class IPv6RouteTab extends Bo {
	private static final long serialVersionUID = 3681018191801908911L;
	
	/**
	 * The key comes from the provider's AUTO generation strategy and is null until assigned.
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
	
	// route-ipv6-type
	private String routeIPv6Type;
	
	// route-ipv6-network
	private String routeIPv6Network;
	
	// route-ipv6-distance
	private String routeIPv6Distance;
	
	// route-ipv6-metric
	private String routeIPv6Metric;
	
	// route-ipv6-interface
	private String routeIPv6Interface;
	
	/**
	 * The time is held as a string with no format applied here, and it reads null until set.
	 */
	private String routeIPv6Time;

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

	public String getRouteIPv6Type() {
		return routeIPv6Type;
	}

	public void setRouteIPv6Type(String routeIPv6Type) {
		this.routeIPv6Type = routeIPv6Type;
	}

	public String getRouteIPv6Network() {
		return routeIPv6Network;
	}

	public void setRouteIPv6Network(String routeIPv6Network) {
		this.routeIPv6Network = routeIPv6Network;
	}

	public String getRouteIPv6Distance() {
		return routeIPv6Distance;
	}

	public void setRouteIPv6Distance(String routeIPv6Distance) {
		this.routeIPv6Distance = routeIPv6Distance;
	}

	public String getRouteIPv6Metric() {
		return routeIPv6Metric;
	}

	public void setRouteIPv6Metric(String routeIPv6Metric) {
		this.routeIPv6Metric = routeIPv6Metric;
	}

	public String getRouteIPv6Interface() {
		return routeIPv6Interface;
	}

	public void setRouteIPv6Interface(String routeIPv6Interface) {
		this.routeIPv6Interface = routeIPv6Interface;
	}

	public String getRouteIPv6Time() {
		return routeIPv6Time;
	}

	public void setRouteIPv6Time(String routeIPv6Time) {
		this.routeIPv6Time = routeIPv6Time;
	}

}
