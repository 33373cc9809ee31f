/*
 * Holds one stored record of DHCPv6 server settings for a network element: the binding VLAN id,
 * the pool name, the binding action, a preference value and two numeric switches. Each value is
 * read and written through a plain getter and setter, with no checks or conversion. Hibernate
 * persists the record under a generated id, and ne ties it to its element.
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
@Proxy(lazy = false)
public class Dhcpv6ServerInfo extends Bo {
	private static final long serialVersionUID = 6319785825008308698L;

	/**
	 * With GenerationType.AUTO, Hibernate chooses the key strategy for the database and assigns
	 * the id on persist. A newly built object has a null id until it is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * ne is stored through the custom EqNamingUserType as a value in this row, not as a relation
	 * to another entity.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * Every setting uses Integer or String, so a value never filled in stays null in both the
	 * object and its column instead of turning into 0.
	 */
	private Integer dhcpv6ServerBindingsClientInterfaceVlanid;
	private String dhcpv6ServerBindingsClientInterfacePool;
	private Integer dhcpv6ServerPreferenceValue;
	private Integer dhcpv6ServerAllowClientshint;
	private Integer dhcpv6ServerRapidcommit;
	private Integer dhcpv6ServerBindingsClientInterfaceAction;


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

	public Integer getDhcpv6ServerBindingsClientInterfaceVlanid() {
		return dhcpv6ServerBindingsClientInterfaceVlanid;
	}

	public void setDhcpv6ServerBindingsClientInterfaceVlanid(
			Integer dhcpv6ServerBindingsClientInterfaceVlanid) {
		this.dhcpv6ServerBindingsClientInterfaceVlanid = dhcpv6ServerBindingsClientInterfaceVlanid;
	}

	public String getDhcpv6ServerBindingsClientInterfacePool() {
		return dhcpv6ServerBindingsClientInterfacePool;
	}

	public void setDhcpv6ServerBindingsClientInterfacePool(
			String dhcpv6ServerBindingsClientInterfacePool) {
		this.dhcpv6ServerBindingsClientInterfacePool = dhcpv6ServerBindingsClientInterfacePool;
	}

	public Integer getDhcpv6ServerPreferenceValue() {
		return dhcpv6ServerPreferenceValue;
	}

	public void setDhcpv6ServerPreferenceValue(Integer dhcpv6ServerPreferenceValue) {
		this.dhcpv6ServerPreferenceValue = dhcpv6ServerPreferenceValue;
	}

	public Integer getDhcpv6ServerAllowClientshint() {
		return dhcpv6ServerAllowClientshint;
	}

	public void setDhcpv6ServerAllowClientshint(
			Integer dhcpv6ServerAllowClientshint) {
		this.dhcpv6ServerAllowClientshint = dhcpv6ServerAllowClientshint;
	}

	public Integer getDhcpv6ServerRapidcommit() {
		return dhcpv6ServerRapidcommit;
	}

	public void setDhcpv6ServerRapidcommit(Integer dhcpv6ServerRapidcommit) {
		this.dhcpv6ServerRapidcommit = dhcpv6ServerRapidcommit;
	}

	public Integer getDhcpv6ServerBindingsClientInterfaceAction() {
		return dhcpv6ServerBindingsClientInterfaceAction;
	}

	public void setDhcpv6ServerBindingsClientInterfaceAction(
			Integer dhcpv6ServerBindingsClientInterfaceAction) {
		this.dhcpv6ServerBindingsClientInterfaceAction = dhcpv6ServerBindingsClientInterfaceAction;
	}
}
