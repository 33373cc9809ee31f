/*
 * Entity for a network element's global OSPF settings. It holds the routing enable flag, a route
 * IP, a tribute of type ospfType with metric, metric type and route map, and a second group made
 * of defRedis, always, defMetric and defMetricType. Every metric field starts at -1 rather than
 * Java's default 0. The entity loads as a real object rather than a proxy.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ospfType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class OSPFGlobalInfo extends Bo {
	private static final long serialVersionUID = 4125577226702060168L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * The enable flag is converted through the enum user type, with Enable named as its class.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable ospfRouteEn;
	
	private String routeIp;
	
	/**
	 * The tribute value is stored through the same enum user type, here configured for ospfType.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ospfType") })
	private ospfType tribute;
	
	/**
	 * Metric fields start at -1, so a value never assigned can be told apart from an explicit 0
	 * passed to a setter.
	 */
	private int metric=-1;
	
	private int metricType=-1;
	
	private String RouteMap;
	
	/**
	 * A plain int that starts at 0. Its codes are not defined in this class.
	 */
	private int action;
	
	private Enable defRedis;
	
	private Enable always;
	
	/**
	 * The default-metric pair uses the same -1 starting value as metric and metricType.
	 */
	private int defMetric=-1;
	
	private int defMetricType=-1;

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

	public Enable getOspfRouteEn() {
		return ospfRouteEn;
	}

	public void setOspfRouteEn(Enable ospfRouteEn) {
		this.ospfRouteEn = ospfRouteEn;
	}

	public String getRouteIp() {
		return routeIp;
	}

	public void setRouteIp(String routeIp) {
		this.routeIp = routeIp;
	}

	public ospfType getTribute() {
		return tribute;
	}

	public void setTribute(ospfType tribute) {
		this.tribute = tribute;
	}

	public int getMetric() {
		return metric;
	}

	public void setMetric(int metric) {
		this.metric = metric;
	}

	public int getMetricType() {
		return metricType;
	}

	public void setMetricType(int metricType) {
		this.metricType = metricType;
	}

	public String getRouteMap() {
		return RouteMap;
	}

	public void setRouteMap(String routeMap) {
		RouteMap = routeMap;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public Enable getDefRedis() {
		return defRedis;
	}

	public void setDefRedis(Enable defRedis) {
		this.defRedis = defRedis;
	}

	public Enable getAlways() {
		return always;
	}

	public void setAlways(Enable always) {
		this.always = always;
	}

	public int getDefMetric() {
		return defMetric;
	}

	public void setDefMetric(int defMetric) {
		this.defMetric = defMetric;
	}

	public int getDefMetricType() {
		return defMetricType;
	}

	public void setDefMetricType(int defMetricType) {
		this.defMetricType = defMetricType;
	}
	
	
	
}
