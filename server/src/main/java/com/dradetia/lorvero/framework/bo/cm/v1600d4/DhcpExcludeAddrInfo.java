/*
 * Describes one excluded address range inside a named DHCP pool for a network element: the pool
 * name, low and high bounds as strings, an index and an integer action code. The class is a
 * non-lazy Hibernate entity whose accessors copy values in and out without checking them. Nothing
 * here ensures that the low address is below the high one or that the pool name matches an
 * existing pool.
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
public class DhcpExcludeAddrInfo extends Bo {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private String dhcpExcludePoolName;
	/**
	 * The bounds are plain strings and are never parsed or compared in this class, so the order
	 * between them is not checked here.
	 */
	private String dhcpPoolExcludeLowAddr;
	private String dhcpPoolExcludeHighAddr;
	/**
	 * Both int fields read 0 when unset, so 0 cannot be told apart from a missing value.
	 */
	private int dhcpExcludeIndex;
	private int dhcpPoolExcludeAction;
	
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
	public String getDhcpExcludePoolName() {
		return dhcpExcludePoolName;
	}
	public void setDhcpExcludePoolName(String dhcpExcludePoolName) {
		this.dhcpExcludePoolName = dhcpExcludePoolName;
	}
	public String getDhcpPoolExcludeLowAddr() {
		return dhcpPoolExcludeLowAddr;
	}
	public void setDhcpPoolExcludeLowAddr(String dhcpPoolExcludeLowAddr) {
		this.dhcpPoolExcludeLowAddr = dhcpPoolExcludeLowAddr;
	}
	public String getDhcpPoolExcludeHighAddr() {
		return dhcpPoolExcludeHighAddr;
	}
	public void setDhcpPoolExcludeHighAddr(String dhcpPoolExcludeHighAddr) {
		this.dhcpPoolExcludeHighAddr = dhcpPoolExcludeHighAddr;
	}
	public int getDhcpExcludeIndex() {
		return dhcpExcludeIndex;
	}
	public void setDhcpExcludeIndex(int dhcpExcludeIndex) {
		this.dhcpExcludeIndex = dhcpExcludeIndex;
	}
	public int getDhcpPoolExcludeAction() {
		return dhcpPoolExcludeAction;
	}
	public void setDhcpPoolExcludeAction(int dhcpPoolExcludeAction) {
		this.dhcpPoolExcludeAction = dhcpPoolExcludeAction;
	}
	/**
	 * Static, and returns the constant 1L whatever instance exists.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
