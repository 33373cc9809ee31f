/*
 * Stores root-bridge values for an ne: the path cost to the root, the root port, and the root's
 * priority, MAC text, hello time, max age and forward delay. It is an eagerly loaded Hibernate
 * entity with a generated key and plain accessors. Its timer and priority fields follow
 * RstpBridgeInfo, but they are named for the root bridge and sit alongside the path cost and root
 * port.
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
@Proxy(lazy=false)
public class RstpRootBridgeInfo extends Bo{
	private static final long serialVersionUID = 3681018191801908911L;
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * Every numeric field here is a primitive int, so an instance that was never filled reports 0
	 * for cost, port, priority and each timer. Besides id and ne, rootBridgeMac is the only field
	 * that can be null.
	 */
	private int pathCostToRootBridge;
	private int rootPort;
	private int rootBridgePriority;
	private String rootBridgeMac;
	private int rootBridgeHelloTime;
	private int rootBridgeMaxAge;
	private int rootBridgeForwardDelay;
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
	public int getPathCostToRootBridge() {
		return pathCostToRootBridge;
	}
	public void setPathCostToRootBridge(int pathCostToRootBridge) {
		this.pathCostToRootBridge = pathCostToRootBridge;
	}
	public int getRootPort() {
		return rootPort;
	}
	public void setRootPort(int rootPort) {
		this.rootPort = rootPort;
	}
	public int getRootBridgePriority() {
		return rootBridgePriority;
	}
	public void setRootBridgePriority(int rootBridgePriority) {
		this.rootBridgePriority = rootBridgePriority;
	}
	public String getRootBridgeMac() {
		return rootBridgeMac;
	}
	public void setRootBridgeMac(String rootBridgeMac) {
		this.rootBridgeMac = rootBridgeMac;
	}
	public int getRootBridgeHelloTime() {
		return rootBridgeHelloTime;
	}
	public void setRootBridgeHelloTime(int rootBridgeHelloTime) {
		this.rootBridgeHelloTime = rootBridgeHelloTime;
	}
	public int getRootBridgeMaxAge() {
		return rootBridgeMaxAge;
	}
	public void setRootBridgeMaxAge(int rootBridgeMaxAge) {
		this.rootBridgeMaxAge = rootBridgeMaxAge;
	}
	public int getRootBridgeForwardDelay() {
		return rootBridgeForwardDelay;
	}
	public void setRootBridgeForwardDelay(int rootBridgeForwardDelay) {
		this.rootBridgeForwardDelay = rootBridgeForwardDelay;
	}
	
	

}
