/*
 * Persistent IP interface settings for one VLAN on a network element: address, mask, an Enable
 * state and an Action. Entries sort by VLAN id. The two enum fields are stored through
 * EnumUserType, each given its class name as the enumClassName parameter, and the element naming
 * goes through EqNamingUserType.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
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
public class VlanIpConfig extends Bo implements Comparable<VlanIpConfig>{

	private static final long serialVersionUID = 3681018191801908911L;
	
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * VLAN id used as the sort key in compareTo.
	 */
	private int vlanId;
	
	/**
	 * The address and mask are free-form Strings; this class applies no format check to them.
	 */
	private String vlanIP;
	
	private String vlanIPMask;
	
	/**
	 * The Enable and Action fields have no initial value, so both stay null until a setter assigns
	 * them.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable vlanEnable;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action"))
	private Action vlanIPAction;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Enable getVlanEnable() {
		return vlanEnable;
	}

	public void setVlanEnable(Enable vlanEnable) {
		this.vlanEnable = vlanEnable;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getVlanId() {
		return vlanId;
	}

	public void setVlanId(int vlanId) {
		this.vlanId = vlanId;
	}

	public String getVlanIP() {
		return vlanIP;
	}

	public void setVlanIP(String vlanIP) {
		this.vlanIP = vlanIP;
	}

	public String getVlanIPMask() {
		return vlanIPMask;
	}

	public void setVlanIPMask(String vlanIPMask) {
		this.vlanIPMask = vlanIPMask;
	}

	public Action getVlanIPAction() {
		return vlanIPAction;
	}

	public void setVlanIPAction(Action vlanIPAction) {
		this.vlanIPAction = vlanIPAction;
	}

	/**
	 * Sorts ascending by VLAN id, giving this id minus the other's. Ids 100 and 20 give 80, so
	 * VLAN 20 sorts first. Two entries with the same id compare as 0 even if their addresses
	 * differ.
	 */
	@Override
	public int compareTo(VlanIpConfig o) {
		return this.vlanId - o.getVlanId();
	}
	
}
