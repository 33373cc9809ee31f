/*
 * Stores one MLD static group entry as a Hibernate-mapped Bo. It carries a generated id, the ne
 * field, vlanId, an ipv6Addr string, a groupType from ArpType, a version number, a portLlist
 * string with a separate portInt, and an int action. The class only carries these values through
 * getters and setters.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ArpType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

public class MLDStaticGroupInfo extends Bo {
	private static final long serialVersionUID = 3681018191801908911L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private int vlanId;

	private String ipv6Addr;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { 
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ArpType")})
	private ArpType groupType;
	
	/**
	 * version is a plain int defaulting to 0, and its setter checks no range.
	 */
	private int version;
	
	/**
	 * portLlist and portInt are independent fields, so setting one leaves the other unchanged. A
	 * caller that relies on both must keep them consistent itself.
	 */
	private String portLlist;
	
	private int portInt;
	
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

	public int getVlanId() {
		return vlanId;
	}

	public void setVlanId(int vlanId) {
		this.vlanId = vlanId;
	}

	public String getIpv6Addr() {
		return ipv6Addr;
	}

	public void setIpv6Addr(String ipv6Addr) {
		this.ipv6Addr = ipv6Addr;
	}

	public ArpType getGroupType() {
		return groupType;
	}

	public void setGroupType(ArpType groupType) {
		this.groupType = groupType;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public String getPortLlist() {
		return portLlist;
	}

	public void setPortLlist(String portLlist) {
		this.portLlist = portLlist;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public int getAction() {
		return action;
	}

	public int getPortInt() {
		return portInt;
	}

	public void setPortInt(int portInt) {
		this.portInt = portInt;
	}

}
