/*
 * Links a DHCP server pool, by name, to a VLAN number and an integer enable flag for one network
 * element. It is held as a non-lazy Hibernate entity with direct getters and setters.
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
public class DhcpInterFaceInfo extends Bo {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * The VLAN and enable flag are primitives, so an instance never filled from storage or a
	 * setter reports VLAN 0 and flag 0.
	 */
	private int dhcpPoolVlan;
	private String dhcpServerPoolName;
	private int dhcpPoolEnable;
	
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
	public int getDhcpPoolVlan() {
		return dhcpPoolVlan;
	}
	public void setDhcpPoolVlan(int dhcpPoolVlan) {
		this.dhcpPoolVlan = dhcpPoolVlan;
	}
	public String getDhcpServerPoolName() {
		return dhcpServerPoolName;
	}
	public void setDhcpServerPoolName(String dhcpServerPoolName) {
		this.dhcpServerPoolName = dhcpServerPoolName;
	}
	public int getDhcpPoolEnable() {
		return dhcpPoolEnable;
	}
	public void setDhcpPoolEnable(int dhcpPoolEnable) {
		this.dhcpPoolEnable = dhcpPoolEnable;
	}
	/**
	 * Static accessor for the 1L serialization constant, shared by every instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
