/*
 * Persists one user VLAN binding in a switch's IGMP setup, tied to a network element through ne:
 * an index, the port, the group VLAN, the user VLAN and an Action value. The id comes from the
 * persistence provider, and its setter sits after the other accessors. compareTo orders bindings
 * by userVlanIndex.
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
 * 交换机IGMP与用户VLAN信息配置对象
 */
@Entity
@Proxy(lazy = false)
public class IgmpUserVlanInfo extends Bo implements Comparable<IgmpUserVlanInfo>{
	private static final long serialVersionUID = 3681018191801908911L;
	//主键ID
	@Id 
	@GeneratedValue(strategy=GenerationType.AUTO) 
	@Exclude
	private Long id;
	
	/**
	 * Applies to ne, which is stored through the named custom user type.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	//NE状态表——外键
    private EqNaming ne;
	
	//业务VLAN索引
	private int userVlanIndex;
	
	//端口索引
	private int userPortId;
	
	//用户VLAN组
	private int groupVlanId;
	
	//VLAN
	private int userVlanId;
	
	//增加、删除业务VLAN的动作
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action")})
	private Action userAction;
	
	public Long getId() {
		return id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getUserVlanIndex() {
		return userVlanIndex;
	}

	public void setUserVlanIndex(int userVlanIndex) {
		this.userVlanIndex = userVlanIndex;
	}

	public int getUserPortId() {
		return userPortId;
	}

	public void setUserPortId(int userPortId) {
		this.userPortId = userPortId;
	}

	public int getUserVlanId() {
		return userVlanId;
	}

	public void setUserVlanId(int userVlanId) {
		this.userVlanId = userVlanId;
	}

	public int getGroupVlanId() {
		return groupVlanId;
	}

	public void setGroupVlanId(int groupVlanId) {
		this.groupVlanId = groupVlanId;
	}


	public Action getUserAction() {
		return userAction;
	}

	public void setUserAction(Action userAction) {
		this.userAction = userAction;
	}

	/**
	 * Lets callers assign the key directly; otherwise it stays null until the provider generates
	 * one on save.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Orders by userVlanIndex only: 1 against 8 gives -7, so index 1 sorts first. Bindings that
	 * share an index compare as 0 even if their port or VLANs differ.
	 */
	@Override
	public int compareTo(IgmpUserVlanInfo o) {
		return this.userVlanIndex - o.getUserVlanIndex();
	}
}
