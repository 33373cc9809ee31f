/*
 * Stores one MLD group membership entry as a Hibernate-mapped Bo. It carries a generated id, the
 * ne field, a vlanId, the member's IPv6 address as a string, its port id, a memberType from
 * ArpType and a memberUserVlanId. The class has accessors only, with no checks on any value.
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

public class MLDGroupInfo extends Bo{
	private static final long serialVersionUID = 3681018191801908911L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private int vlanId;
	
	/**
	 * memberIpv6 is kept as plain text. The setter neither parses nor checks it, and null is
	 * stored as given.
	 */
	private String memberIpv6;
	
	private int memberPortId;
	
	/**
	 * memberType is mapped through EnumUserType with ArpType as the enum class. It starts null,
	 * while the int fields start at 0.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ArpType"))
	private ArpType memberType;
	
	private int memberUserVlanId;
	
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

	public String getMemberIpv6() {
		return memberIpv6;
	}

	public void setMemberIpv6(String memberIpv6) {
		this.memberIpv6 = memberIpv6;
	}

	public int getMemberPortId() {
		return memberPortId;
	}

	public void setMemberPortId(int memberPortId) {
		this.memberPortId = memberPortId;
	}

	public ArpType getMemberType() {
		return memberType;
	}

	public void setMemberType(ArpType memberType) {
		this.memberType = memberType;
	}

	public int getMemberUserVlanId() {
		return memberUserVlanId;
	}

	public void setMemberUserVlanId(int memberUserVlanId) {
		this.memberUserVlanId = memberUserVlanId;
	}
	
	
}
