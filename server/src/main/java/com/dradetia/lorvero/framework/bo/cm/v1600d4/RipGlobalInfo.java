/*
 * Persistent global RIP settings for one network element. It holds an enable flag; update, timeout
 * and garbage timers; a default metric, distance and version; an offset-list id, type and value; a
 * VLAN id string; a redistribution type and metric; and an integer action. Every numeric setting
 * apart from id is a primitive int, so a new object holds 0 in each until set.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.TributeType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * RIP全局配置信息
 * 1.RIP路由使能 2.更新定时器 3.超时清理定时器 4.无效清理定时器 5.默认路由Metric 6.管理距离 7.RIP版本 8.定时器偏移列表ID 9.偏移方向 10.路由偏移值
 * 11.VLAN ID 12.默认RIP重分布 13.RIP重分布Metric
 */
@Entity
@Proxy(lazy=false)
public class RipGlobalInfo extends Bo {
	
	private static final long serialVersionUID = -6308416482072817831L;
	
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * The Enable flag goes through the custom enum user type, with enumClassName naming the enum
	 * class.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
	private Enable ripRouteEn;
	
	/**
	 * Timer values are plain ints with no unit or range check here. A null column cannot be loaded
	 * into these primitives.
	 */
	private int updateTimer;
	
	private int timeoutTimer;
	
	private int garbageTimer;
	
	private int defMetric;
	
	private int distance;
	
	/**
	 * A plain int with no check against allowed versions.
	 */
	private int version;
	
	private int offsetListId;
	
	/**
	 * offsetType is free text while offsetListId and metricVal are ints. Nothing in this class
	 * ties the three together.
	 */
	private String offsetType;
	
	private int metricVal;
	
	/**
	 * The VLAN id is a String here, not an int, so it can hold any text.
	 */
	private String vlanId;

	private TributeType ripRedis;
	
	private int ripRedisMetric;
	
	/**
	 * Action code kept as a plain int, so it reads 0 until set.
	 */
	private int action;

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

	public Enable getRipRouteEn() {
		return ripRouteEn;
	}

	public void setRipRouteEn(Enable ripRouteEn) {
		this.ripRouteEn = ripRouteEn;
	}

	public int getUpdateTimer() {
		return updateTimer;
	}

	public void setUpdateTimer(int updateTimer) {
		this.updateTimer = updateTimer;
	}

	public int getTimeoutTimer() {
		return timeoutTimer;
	}

	public void setTimeoutTimer(int timeoutTimer) {
		this.timeoutTimer = timeoutTimer;
	}

	public int getGarbageTimer() {
		return garbageTimer;
	}

	public void setGarbageTimer(int garbageTimer) {
		this.garbageTimer = garbageTimer;
	}

	public int getDefMetric() {
		return defMetric;
	}

	public void setDefMetric(int defMetric) {
		this.defMetric = defMetric;
	}

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public int getOffsetListId() {
		return offsetListId;
	}

	public void setOffsetListId(int offsetListId) {
		this.offsetListId = offsetListId;
	}

	public String getOffsetType() {
		return offsetType;
	}

	public void setOffsetType(String offsetType) {
		this.offsetType = offsetType;
	}

	public int getMetricVal() {
		return metricVal;
	}

	public void setMetricVal(int metricVal) {
		this.metricVal = metricVal;
	}

	public String getVlanId() {
		return vlanId;
	}

	public void setVlanId(String vlanId) {
		this.vlanId = vlanId;
	}

	public TributeType getRipRedis() {
		return ripRedis;
	}

	public void setRipRedis(TributeType ripRedis) {
		this.ripRedis = ripRedis;
	}

	public int getRipRedisMetric() {
		return ripRedisMetric;
	}

	public void setRipRedisMetric(int ripRedisMetric) {
		this.ripRedisMetric = ripRedisMetric;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}
	
}
