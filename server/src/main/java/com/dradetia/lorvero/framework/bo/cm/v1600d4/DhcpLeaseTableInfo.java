/*
 * Records one DHCP lease for a network element: an index, the leased IP, the client MAC and a
 * lease time value. It is a non-lazy Hibernate entity with pass-through getters and setters.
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
public class DhcpLeaseTableInfo extends Bo{
	private static final long serialVersionUID = 6319785825008308698L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * ne is mapped through EqNamingUserType, the same custom type the other classes shown use for
	 * their element reference.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * The primitive index and time value read 0 when unset, so an index of 0 cannot be told apart
	 * from a missing one. The IP and MAC are unchecked strings that stay null until set.
	 */
	private int dhcpLeaseIndex;
	private String dhcpLeaseIP;
	private String dhcpLeaseMACAddr;
	private int dhcpLeaseTimeValue;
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
	public int getDhcpLeaseIndex() {
		return dhcpLeaseIndex;
	}
	public void setDhcpLeaseIndex(int dhcpLeaseIndex) {
		this.dhcpLeaseIndex = dhcpLeaseIndex;
	}
	public String getDhcpLeaseIP() {
		return dhcpLeaseIP;
	}
	public void setDhcpLeaseIP(String dhcpLeaseIP) {
		this.dhcpLeaseIP = dhcpLeaseIP;
	}
	public String getDhcpLeaseMACAddr() {
		return dhcpLeaseMACAddr;
	}
	public void setDhcpLeaseMACAddr(String dhcpLeaseMACAddr) {
		this.dhcpLeaseMACAddr = dhcpLeaseMACAddr;
	}
	public int getDhcpLeaseTimeValue() {
		return dhcpLeaseTimeValue;
	}
	public void setDhcpLeaseTimeValue(int dhcpLeaseTimeValue) {
		this.dhcpLeaseTimeValue = dhcpLeaseTimeValue;
	}
	
	
	
}
