/*
 * Persistent record of one multicast VLAN entry on an ONU port: the port location, an entry
 * number, the VLAN value and an Action for that VLAN. Hibernate uses field access because the id
 * annotation is on a field. Lazy proxies are off, so loads return this class directly. The setters
 * copy values unchanged; the int fields default to 0 and the Action to null until set.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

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
 * With proxies disabled, loads give this class rather than a subclass Hibernate generates.
 */
@Entity
@Proxy(lazy = false)
public class OnuPortIgmpVlanInfo extends Bo {

	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * The provider assigns the id on first persist; it is null before that.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * The network element's column form is decided by the custom user type named here.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * pon口编号
	 * pon口编号
	 */
	private int ponNo;

	/**
	 * onu编号
	 * onu编号
	 */
	private int onuNo;

	/**
	 * onu端口编号
	 * onu端口编号
	 */
	private int onuPortNo;

	/**
	 * multicast vlan条目
	 * multicast vlan条目
	 */
	private int mVlanItem;

	/**
	 * multicast vlan值
	 * multicast vlan值
	 */
	private int mcVlanVal;

	/**
	 * multicast vlan操作
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = {
			@Parameter(name = "enumClassName", 
					value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
	private Action mcVlanAction;

	/**
	 * Returns null for an object that has not been saved yet.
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

	/**
	 * pon口编号
	 * pon口编号
	 */
	public int getPonNo() {
		return this.ponNo;
	}

	/**
	 * pon口编号
	 * pon口编号
	 */
	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	/**
	 * onu编号
	 * onu编号
	 */
	public int getOnuNo() {
		return this.onuNo;
	}

	/**
	 * onu编号
	 * onu编号
	 */
	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	/**
	 * onu端口编号
	 * onu端口编号
	 */
	public int getOnuPortNo() {
		return this.onuPortNo;
	}

	/**
	 * onu端口编号
	 * onu端口编号
	 */
	public void setOnuPortNo(int onuPortNo) {
		this.onuPortNo = onuPortNo;
	}

	/**
	 * multicast vlan条目
	 * multicast vlan条目
	 */
	public int getMVlanItem() {
		// Hibernate maps the field mVlanItem directly, so renaming these accessors does not change
		// the mapping.
		return this.mVlanItem;
	}

	/**
	 * multicast vlan条目
	 * multicast vlan条目
	 */
	public void setMVlanItem(int mVlanItem) {
		this.mVlanItem = mVlanItem;
	}

	/**
	 * multicast vlan值
	 * multicast vlan值
	 */
	public int getMcVlanVal() {
		return this.mcVlanVal;
	}

	/**
	 * multicast vlan值
	 * multicast vlan值
	 */
	public void setMcVlanVal(int mcVlanVal) {
		// Any int is stored; nothing checks that it is a valid VLAN ID.
		this.mcVlanVal = mcVlanVal;
	}

	/**
	 * multicast vlan操作
	 * multicast vlan操作
	 */
	public Action getMcVlanAction() {
		return this.mcVlanAction;
	}

	/**
	 * multicast vlan操作
	 * multicast vlan操作
	 */
	public void setMcVlanAction(Action mcVlanAction) {
		// Null is accepted without a check, and it is also the value before any call.
		this.mcVlanAction = mcVlanAction;
	}
}
