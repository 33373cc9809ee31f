/*
 * Persists one multicast router port entry of a switch, tied to a network element through ne. The
 * entry is keyed by a router index and holds the port, the VLAN and an Action value. Instances
 * sort by that index through compareTo, so a sorted list follows ascending igmpMrouterIndex.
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

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * 交换机IGMP组播端口信息
 */
@Entity
@Proxy(lazy = false)
public class IgmpMrouterPortInfo extends Bo implements Comparable<IgmpMrouterPortInfo>{

	private static final long serialVersionUID = 3681018191801908911L;
	//主键ID
	@Id 
	@GeneratedValue(strategy=GenerationType.AUTO) 
	@Exclude
	private Long id;
	
	/**
	 * Applies to ne: the network element reference is persisted through the named custom user
	 * type.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	//NE状态表——外键
    private EqNaming ne;
	
	//组播路由索引
	private int igmpMrouterIndex;
	
	//组播路由端口
	private int mrouterPort;
	
	//组播路由VLAN
	private int mrouterVlan;
	
	//增加、删除动作
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action")})
	private Action mrouterAction;
	
	/**
	 * Null on a new object until the provider assigns a generated key on save or setId is called.
	 */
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

	public int getIgmpMrouterIndex() {
		return igmpMrouterIndex;
	}

	public void setIgmpMrouterIndex(int igmpMrouterIndex) {
		this.igmpMrouterIndex = igmpMrouterIndex;
	}

	public int getMrouterPort() {
		return mrouterPort;
	}

	public void setMrouterPort(int mrouterPort) {
		this.mrouterPort = mrouterPort;
	}

	public int getMrouterVlan() {
		return mrouterVlan;
	}

	public void setMrouterVlan(int mrouterVlan) {
		this.mrouterVlan = mrouterVlan;
	}

	public Action getMrouterAction() {
		return mrouterAction;
	}

	public void setMrouterAction(Action mrouterAction) {
		this.mrouterAction = mrouterAction;
	}

	/**
	 * Subtracts the indexes, so the sign alone gives the order. Index 3 against 7 returns -4 and 3
	 * sorts first. Equal indexes return 0 and count as the same element in sorted sets or maps.
	 */
	@Override
	public int compareTo(IgmpMrouterPortInfo o) {
		return this.igmpMrouterIndex - o.getIgmpMrouterIndex();
	}
}
