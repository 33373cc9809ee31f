/*
 * Stores a VLAN entry as a Hibernate entity tied to an EqNaming value: a VLAN id, an
 * AddDeleteAction value and a VLAN list kept as one string. Because of @Proxy(lazy = false),
 * Hibernate loads it eagerly without a proxy, and it writes the fields directly because @Id sits
 * on a field.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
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
public class DhcpSNVlan extends Bo {

	private static final long serialVersionUID = 260971650033680473L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * Primitive int, so it is 0 when never set and cannot hold a null from the table.
	 */
	private int dhcpSNVlanId;

	/**
	 * The enumClassName parameter must keep naming AddDeleteAction, the field's type. It is an
	 * unchecked string, so a renamed enum breaks the mapping.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
	      parameters = { @Parameter(name = "enumClassName",
	                                value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction")
	})
	private AddDeleteAction dhcpSNVlanAction;

	/**
	 * The whole list lives in one text column. This class neither splits nor checks its contents.
	 */
	private String dhcpSNVlanList;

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

	public int getDhcpSNVlanId() {
		return dhcpSNVlanId;
	}

	public void setDhcpSNVlanId(int dhcpSNVlanId) {
		this.dhcpSNVlanId = dhcpSNVlanId;
	}

	public AddDeleteAction getDhcpSNVlanAction() {
		return dhcpSNVlanAction;
	}

	public void setDhcpSNVlanAction(AddDeleteAction dhcpSNVlanAction) {
		this.dhcpSNVlanAction = dhcpSNVlanAction;
	}

	public String getDhcpSNVlanList() {
		return dhcpSNVlanList;
	}

	public void setDhcpSNVlanList(String dhcpSNVlanList) {
		this.dhcpSNVlanList = dhcpSNVlanList;
	}

}
