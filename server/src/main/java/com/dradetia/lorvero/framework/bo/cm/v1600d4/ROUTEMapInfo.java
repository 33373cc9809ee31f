/*
 * Persistent route-map entry for one network element. It holds a map name and sequence, and match
 * criteria on access lists, prefix lists, an interface and a tag. It also holds set values for
 * metric, metric type and tag, plus a clauses string and an action code. Every value field is a
 * wrapper type or a String, so any of them may be null, and the class only stores and returns
 * values without validation.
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

/**
 * Hibernate proxies are disabled for this entity, so loading it yields a fully built instance
 * rather than a placeholder.
 */
@Entity
@Proxy(lazy=false)
public class ROUTEMapInfo extends Bo {
	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private String routeMap;
	
	private String filterType;
	
	/**
	 * Integer, so an unset sequence is null rather than 0. Code that sorts or compares entries by
	 * it must handle null.
	 */
	private Integer routeMapSequence;
	
	private Integer routeMapType;
	
	/**
	 * Access-list references are Integer numbers while prefix-list references are Strings, so the
	 * two kinds of match are stored in different column types.
	 */
	private Integer addressAccessList;
	
	private String addressPrefixList;
	
	private Integer nexthopAccessList;
	
	private String nexthopPrefixList;
	
	private String routeMapInterface;
	
	/**
	 * The tags and the metric use Long for a 64-bit range. Unboxing a null value from these
	 * getters throws NullPointerException.
	 */
	private Long matchTag;
	
	private Long routeMapMetric;
	
	private Integer routeMapMetricType;
	
	private Long setTag;
	
	/**
	 * Free text held as one String. Its inner format is not parsed or checked here.
	 */
	private String clauses;
	
	/**
	 * Nullable action code. It is a plain Integer with no enum mapping, so its meaning rests with
	 * callers.
	 */
	private Integer routeMapAction;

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

	public String getRouteMap() {
		return routeMap;
	}

	public void setRouteMap(String routeMap) {
		this.routeMap = routeMap;
	}

	public String getFilterType() {
		return filterType;
	}

	public void setFilterType(String filterType) {
		this.filterType = filterType;
	}

	public Integer getRouteMapSequence() {
		return routeMapSequence;
	}

	public void setRouteMapSequence(Integer routeMapSequence) {
		this.routeMapSequence = routeMapSequence;
	}

	public Integer getRouteMapType() {
		return routeMapType;
	}

	public void setRouteMapType(Integer routeMapType) {
		this.routeMapType = routeMapType;
	}

	public Integer getAddressAccessList() {
		return addressAccessList;
	}

	public void setAddressAccessList(Integer addressAccessList) {
		this.addressAccessList = addressAccessList;
	}

	public String getAddressPrefixList() {
		return addressPrefixList;
	}

	public void setAddressPrefixList(String addressPrefixList) {
		this.addressPrefixList = addressPrefixList;
	}

	public Integer getNexthopAccessList() {
		return nexthopAccessList;
	}

	public void setNexthopAccessList(Integer nexthopAccessList) {
		this.nexthopAccessList = nexthopAccessList;
	}

	public String getNexthopPrefixList() {
		return nexthopPrefixList;
	}

	public void setNexthopPrefixList(String nexthopPrefixList) {
		this.nexthopPrefixList = nexthopPrefixList;
	}

	public String getRouteMapInterface() {
		return routeMapInterface;
	}

	public void setRouteMapInterface(String routeMapInterface) {
		this.routeMapInterface = routeMapInterface;
	}

	public Long getMatchTag() {
		return matchTag;
	}

	public void setMatchTag(Long matchTag) {
		this.matchTag = matchTag;
	}

	public Long getRouteMapMetric() {
		return routeMapMetric;
	}

	public void setRouteMapMetric(Long routeMapMetric) {
		this.routeMapMetric = routeMapMetric;
	}

	public Integer getRouteMapMetricType() {
		return routeMapMetricType;
	}

	public void setRouteMapMetricType(Integer routeMapMetricType) {
		this.routeMapMetricType = routeMapMetricType;
	}

	public Long getSetTag() {
		return setTag;
	}

	public void setSetTag(Long setTag) {
		this.setTag = setTag;
	}

	public String getClauses() {
		return clauses;
	}

	public void setClauses(String clauses) {
		this.clauses = clauses;
	}

	public Integer getRouteMapAction() {
		return routeMapAction;
	}

	public void setRouteMapAction(Integer routeMapAction) {
		this.routeMapAction = routeMapAction;
	}
	
}
