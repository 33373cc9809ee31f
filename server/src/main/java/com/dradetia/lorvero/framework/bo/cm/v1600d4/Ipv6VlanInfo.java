/*
 * Persists one IPv6 address entry on a switch VLAN, tied to a network element through ne. It holds
 * the VLAN number, an address index within that VLAN, the address text, prefix length, address
 * type, prefix description and an Action value. Unlike the IGMP entities, its numeric fields are
 * Integer wrappers, so each can be null until set. compareTo orders entries by VLAN number only,
 * which needs that number present on both sides.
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
 * 交换机IPv6  VLAN信息
 */
@Entity
@Proxy(lazy = false)
public class Ipv6VlanInfo extends Bo implements Comparable<Ipv6VlanInfo>{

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
	
	//IPv6的VLAN ID号  
	private Integer ipv6Vlanid;
	
	//IPv6一个VLAN,有许多IP地址,利用它来标识IPv6地址
	private Integer ipv6AddrIndex;
	
	//IPv6地址  
	private String ipv6Address;
	
	//IPv6地址前缀长度  
	private Integer ipv6AddrPfxLen;
	
	//IPv6地址类型
	private Integer ipv6Addrtype;
	
	//IPv6地址前缀描述  
	private String ipv6AddrPrefixDescr;
	
	//IPv6配置的动作
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action")})
	private Action ipv6AddrAction;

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

	public Integer getIpv6Vlanid() {
		return ipv6Vlanid;
	}

	public void setIpv6Vlanid(Integer ipv6Vlanid) {
		this.ipv6Vlanid = ipv6Vlanid;
	}

	public Integer getIpv6AddrIndex() {
		return ipv6AddrIndex;
	}

	public void setIpv6AddrIndex(Integer ipv6AddrIndex) {
		this.ipv6AddrIndex = ipv6AddrIndex;
	}

	public String getIpv6Address() {
		return ipv6Address;
	}

	public void setIpv6Address(String ipv6Address) {
		this.ipv6Address = ipv6Address;
	}

	public Integer getIpv6AddrPfxLen() {
		return ipv6AddrPfxLen;
	}

	public void setIpv6AddrPfxLen(Integer ipv6AddrPfxLen) {
		this.ipv6AddrPfxLen = ipv6AddrPfxLen;
	}

	public Integer getIpv6Addrtype() {
		return ipv6Addrtype;
	}

	public void setIpv6Addrtype(Integer ipv6Addrtype) {
		this.ipv6Addrtype = ipv6Addrtype;
	}

	public String getIpv6AddrPrefixDescr() {
		return ipv6AddrPrefixDescr;
	}

	public void setIpv6AddrPrefixDescr(String ipv6AddrPrefixDescr) {
		this.ipv6AddrPrefixDescr = ipv6AddrPrefixDescr;
	}

	public Action getIpv6AddrAction() {
		return ipv6AddrAction;
	}

	public void setIpv6AddrAction(Action ipv6AddrAction) {
		this.ipv6AddrAction = ipv6AddrAction;
	}
	
	/**
	 * Unboxes both VLAN numbers and subtracts them: VLAN 100 against VLAN 20 gives 80, placing 100
	 * after 20. A null ipv6Vlanid on either object makes intValue throw NullPointerException, so
	 * both must be set before sorting. Several addresses on one VLAN compare as 0, so this method
	 * does not decide their order among themselves.
	 */
	@Override
	public int compareTo(Ipv6VlanInfo other) {
		return this.ipv6Vlanid.intValue() - other.getIpv6Vlanid().intValue();
	}
}
