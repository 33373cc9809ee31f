/*
 * Stores a DHCPv6 relay server entry as a Hibernate entity tied to an EqNaming value: the relay
 * VLAN id, the server address as a string and an Action value. The getters and setters pass values
 * through unchanged. Hibernate fills the fields directly because the @Id is on a field.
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

@Entity
@Proxy(lazy = false)
public class Dhcpv6RelayInfo extends Bo {

	/**
	 * Same number as in Dhcpv6BindTableInfo. It matters only for this class's own serialized form.
	 */
	private static final long serialVersionUID = 6319785825008308698L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * Integer rather than int, so an unset VLAN id stays null and a null column loads without
	 * error. A caller that unboxes it, as in int v = getDhcpv6RelayServerVlanId(), gets a
	 * NullPointerException when the value is null, so check it first.
	 */
	private Integer dhcpv6RelayServerVlanId;

	private String dhcpv6RelayServerAddr;
	
	/**
	 * enumClassName must name Action, the field's type. The compiler does not check this string,
	 * so moving or renaming the enum needs this value updated too.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
	      parameters = { @Parameter(name = "enumClassName",
	                                value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action")
	})
	private Action dhcpv6RelayServerAction;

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

	public Integer getDhcpv6RelayServerVlanId() {
		return dhcpv6RelayServerVlanId;
	}

	public void setDhcpv6RelayServerVlanId(Integer dhcpv6RelayServerVlanId) {
		this.dhcpv6RelayServerVlanId = dhcpv6RelayServerVlanId;
	}

	public String getDhcpv6RelayServerAddr() {
		return dhcpv6RelayServerAddr;
	}

	public void setDhcpv6RelayServerAddr(String dhcpv6RelayServerAddr) {
		this.dhcpv6RelayServerAddr = dhcpv6RelayServerAddr;
	}

	public Action getDhcpv6RelayServerAction() {
		return dhcpv6RelayServerAction;
	}

	public void setDhcpv6RelayServerAction(Action dhcpv6RelayServerAction) {
		this.dhcpv6RelayServerAction = dhcpv6RelayServerAction;
	}
}
