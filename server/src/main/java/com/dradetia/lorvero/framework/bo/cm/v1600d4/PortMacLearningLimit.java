/*
 * Hibernate entity pairing a port id on a network element with the maximum number of MAC addresses
 * that port may learn. It is a plain data holder: each accessor reads or writes one field with no
 * range check, and lazy proxies are turned off.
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
 * 端口MAC地址学习限制
 */
@Entity
@Proxy(lazy = false)
public class PortMacLearningLimit extends Bo {

	/** 
	 * 版本号
	 */
	private static final long serialVersionUID = 3681018191801908911L;

	/** 
	 * 主键
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/** 
	 * 网络设备 
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType") 
	private EqNaming ne;
	
	/**
	 * 端口ID
	 */
	private int portId;

	/**
	 * 端口Mac地址限制数
	 */
	private int portMacAddrLimit;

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

	public int getPortId() {
		return portId;
	}

	public void setPortId(int portId) {
		this.portId = portId;
	}

	/**
	 * An unset limit reads as 0, and nothing here rejects negative values.
	 */
	public int getPortMacAddrLimit() {
		return portMacAddrLimit;
	}

	public void setPortMacAddrLimit(int portMacAddrLimit) {
		this.portMacAddrLimit = portMacAddrLimit;
	}
}
