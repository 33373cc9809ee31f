/*
 * Represents one row of a DHCP binding table for a network element: an index, client MAC, assigned
 * address, lease time, binding type and host name. It is held as a non-lazy Hibernate entity.
 * Values pass through the getters and setters unchanged. The addresses and the type are free-form
 * strings, so no format is enforced on them here.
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

@Entity
@Proxy(lazy=false)
public class DhcpBindingTableInfo extends Bo {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * The index and lease time are primitive ints, so an unset value reads as 0 and cannot be told
	 * apart from a real 0.
	 */
	private int dhcpBindingIndex;
	private String dhcpBindingClientMac;
	private String dhcpBindingAddr;
	private int dhcpBindingLeaseTime;
	private String dhcpBindingType;
	private String dhcpBindHostName;
	
	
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
	public int getDhcpBindingIndex() {
		return dhcpBindingIndex;
	}
	public void setDhcpBindingIndex(int dhcpBindingIndex) {
		this.dhcpBindingIndex = dhcpBindingIndex;
	}
	public String getDhcpBindingClientMac() {
		return dhcpBindingClientMac;
	}
	public void setDhcpBindingClientMac(String dhcpBindingClientMac) {
		this.dhcpBindingClientMac = dhcpBindingClientMac;
	}
	public String getDhcpBindingAddr() {
		return dhcpBindingAddr;
	}
	public void setDhcpBindingAddr(String dhcpBindingAddr) {
		this.dhcpBindingAddr = dhcpBindingAddr;
	}
	public int getDhcpBindingLeaseTime() {
		return dhcpBindingLeaseTime;
	}
	public void setDhcpBindingLeaseTime(int dhcpBindingLeaseTime) {
		this.dhcpBindingLeaseTime = dhcpBindingLeaseTime;
	}
	public String getDhcpBindingType() {
		return dhcpBindingType;
	}
	public void setDhcpBindingType(String dhcpBindingType) {
		this.dhcpBindingType = dhcpBindingType;
	}
	public String getDhcpBindHostName() {
		return dhcpBindHostName;
	}
	public void setDhcpBindHostName(String dhcpBindHostName) {
		this.dhcpBindHostName = dhcpBindHostName;
	}
	/**
	 * Static accessor returning the class's serialization constant, 1L. Being static, it is not
	 * tied to any instance's state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
}
