/*
 * Hibernate entity describing one port channel group on a network element: its group number, load
 * balancing mode and up to four member port ids in fixed slots. An Action value labelled
 * add/delete travels with the object. That value is marked Transient, so it is never written to
 * the database and is null after a load. Proxy(lazy = false) returns real objects, and no ordering
 * method is defined.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortChannelBalance;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * 端口组信息
 */
@Entity
@Proxy(lazy = false)
public class PortChannelGroupInfo extends Bo {

	/** 
	 * 版本号
	 */
	private static final long serialVersionUID = 3099940007630485603L;

	/** 
	 * 主键
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;

	/** 
	 * 网元设备 
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType") 
	private EqNaming ne;

	/**
	 * 端口组号
	 */
	private int portChannelGroupIndex;

	/**
	 * 负载均衡
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortChannelBalance") })
	private PortChannelBalance portChannelLoadBalance;

	/** 
	 * 端口组内端口ID1
	 */
	private int portChannelPortId1;
	/** 
	 * 端口组内端口ID2
	 */
	private int portChannelPortId2;
	/** 
	 * 端口组内端口ID3
	 */
	private int portChannelPortId3;
	/** 
	 * 端口组内端口ID4
	 */
	private int portChannelPortId4;

	/**
	 * 添加/删除
	 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
	private Action portChannelAction;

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
	 * Nothing here checks the group number against other rows, so two rows may carry the same
	 * number.
	 */
	public int getPortChannelGroupIndex() {
		return portChannelGroupIndex;
	}

	public void setPortChannelGroupIndex(int portChannelGroupIndex) {
		this.portChannelGroupIndex = portChannelGroupIndex;
	}

	/**
	 * Load balancing is mapped through EnumUserType with the PortChannelBalance enum class.
	 */
	public PortChannelBalance getPortChannelLoadBalance() {
		return portChannelLoadBalance;
	}

	public void setPortChannelLoadBalance(PortChannelBalance portChannelLoadBalance) {
		this.portChannelLoadBalance = portChannelLoadBalance;
	}

	/**
	 * The four member slots are independent ints, and a slot that is never set stays at 0. A group
	 * with more than four members cannot be represented.
	 */
	public int getPortChannelPortId1() {
		return portChannelPortId1;
	}

	public void setPortChannelPortId1(int portChannelPortId1) {
		this.portChannelPortId1 = portChannelPortId1;
	}

	public int getPortChannelPortId2() {
		return portChannelPortId2;
	}

	public void setPortChannelPortId2(int portChannelPortId2) {
		this.portChannelPortId2 = portChannelPortId2;
	}

	public int getPortChannelPortId3() {
		return portChannelPortId3;
	}

	public void setPortChannelPortId3(int portChannelPortId3) {
		this.portChannelPortId3 = portChannelPortId3;
	}

	public int getPortChannelPortId4() {
		return portChannelPortId4;
	}

	public void setPortChannelPortId4(int portChannelPortId4) {
		this.portChannelPortId4 = portChannelPortId4;
	}

	public Action getPortChannelAction() {
		return portChannelAction;
	}

	public void setPortChannelAction(Action portChannelAction) {
		this.portChannelAction = portChannelAction;
	}
}
