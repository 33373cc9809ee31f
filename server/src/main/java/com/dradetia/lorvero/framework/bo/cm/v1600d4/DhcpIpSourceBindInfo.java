/*
 * Carries one IP source binding for a network element: IP and MAC address strings, an ArpType
 * binding type, a VLAN id, the port in two forms, and an Action value. The getters and setters
 * store exactly what they receive, so callers decide which fields are filled. Unfilled strings and
 * enums stay null, and the ints stay 0.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ArpType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

public class DhcpIpSourceBindInfo extends Bo {
	private static final long serialVersionUID = -6504185611544105431L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private String bindIPAddr;
	
	private String bindMacAddr;
	
	private ArpType bindtype;
	
	/**
	 * The VLAN id is a primitive int here, so an unset binding reads as VLAN 0.
	 */
	private int bindVlanid;
	
	/**
	 * The port is kept both as the string bindPortindex and as the int bindPortInt. Their setters
	 * are independent, so a caller that changes one must update the other to keep them matching.
	 */
	private String bindPortindex;
	
	private int bindPortInt;
	
	private Action action;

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

	public String getBindIPAddr() {
		return bindIPAddr;
	}

	public void setBindIPAddr(String bindIPAddr) {
		this.bindIPAddr = bindIPAddr;
	}

	public String getBindMacAddr() {
		return bindMacAddr;
	}

	public void setBindMacAddr(String bindMacAddr) {
		this.bindMacAddr = bindMacAddr;
	}

	public int getBindVlanid() {
		return bindVlanid;
	}

	public void setBindVlanid(int bindVlanid) {
		this.bindVlanid = bindVlanid;
	}

	public String getBindPortindex() {
		return bindPortindex;
	}

	public void setBindPortindex(String bindPortindex) {
		this.bindPortindex = bindPortindex;
	}

	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	public ArpType getBindtype() {
		return bindtype;
	}

	public void setBindtype(ArpType bindtype) {
		this.bindtype = bindtype;
	}

	public int getBindPortInt() {
		return bindPortInt;
	}

	public void setBindPortInt(int bindPortInt) {
		this.bindPortInt = bindPortInt;
	}

	
}
