/*
 * Holds one stored DHCPv6 address pool for a network element: its index, name, start and end
 * addresses, prefix valid and preferred times, DNS, domain, refresh time and an Action. Each value
 * passes straight through its getter and setter. The strings are not parsed, and nothing checks
 * that the start comes before the end. Hibernate keys each row by a generated id and links it to
 * its element through ne, which is stored with the custom EqNamingUserType.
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
 * Loading never returns a lazy proxy, so reading fields after the session closes still works.
 */
@Entity
@Proxy(lazy = false)
public class Dhcpv6ServerPoolInfo extends Bo {
	private static final long serialVersionUID = 6319785825008308698L;

	/**
	 * The id is null until Hibernate assigns it on the first persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * The index is an Integer, so an unset pool keeps null here rather than 0.
	 */
	private Integer dhcpv6ServerPoolIndex;
	private String dhcpv6ServerPoolname;
	/**
	 * Addresses, times, DNS and domain are all kept as the raw text the caller supplies. To
	 * compare or range-check them, code outside this class must parse them first.
	 */
	private String dhcpv6ServerPoolStartIpv6;
	private String dhcpv6ServerPoolEndIPv6;
	private String dhcpv6ServerPoolPfxValidTime;
	private String dhcpv6ServerPoolPfxPreferredTime;
	private String dhcpv6ServerPoolDNS;
	private String dhcpv6ServerPoolDomain;
	/**
	 * Unlike the other time values, this one is reached through getDhcpv6ServerPoolInfRefresfTime
	 * and setDhcpv6ServerPoolInfRefresfTime, which appear below the Action accessors.
	 */
	private String dhcpv6ServerPoolInfRefresfTime;
	
	/**
	 * EnumUserType learns which enum to convert through the enumClassName parameter. If the field
	 * type is changed, the parameter must be changed to name the same class, or the stored value
	 * will not map back to Action.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action")})
	private Action  dhcpv6ServerPoolAction;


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

	public Integer getDhcpv6ServerPoolIndex() {
		return dhcpv6ServerPoolIndex;
	}

	public void setDhcpv6ServerPoolIndex(Integer dhcpv6ServerPoolIndex) {
		this.dhcpv6ServerPoolIndex = dhcpv6ServerPoolIndex;
	}

	public String getDhcpv6ServerPoolname() {
		return dhcpv6ServerPoolname;
	}

	public void setDhcpv6ServerPoolname(String dhcpv6ServerPoolname) {
		this.dhcpv6ServerPoolname = dhcpv6ServerPoolname;
	}

	public String getDhcpv6ServerPoolStartIpv6() {
		return dhcpv6ServerPoolStartIpv6;
	}

	public void setDhcpv6ServerPoolStartIpv6(String dhcpv6ServerPoolStartIpv6) {
		this.dhcpv6ServerPoolStartIpv6 = dhcpv6ServerPoolStartIpv6;
	}

	public String getDhcpv6ServerPoolEndIPv6() {
		return dhcpv6ServerPoolEndIPv6;
	}

	public void setDhcpv6ServerPoolEndIPv6(String dhcpv6ServerPoolEndIPv6) {
		this.dhcpv6ServerPoolEndIPv6 = dhcpv6ServerPoolEndIPv6;
	}

	public String getDhcpv6ServerPoolPfxValidTime() {
		return dhcpv6ServerPoolPfxValidTime;
	}

	public void setDhcpv6ServerPoolPfxValidTime(String dhcpv6ServerPoolPfxValidTime) {
		this.dhcpv6ServerPoolPfxValidTime = dhcpv6ServerPoolPfxValidTime;
	}

	public String getDhcpv6ServerPoolPfxPreferredTime() {
		return dhcpv6ServerPoolPfxPreferredTime;
	}

	public void setDhcpv6ServerPoolPfxPreferredTime(
			String dhcpv6ServerPoolPfxPreferredTime) {
		this.dhcpv6ServerPoolPfxPreferredTime = dhcpv6ServerPoolPfxPreferredTime;
	}

	public String getDhcpv6ServerPoolDNS() {
		return dhcpv6ServerPoolDNS;
	}

	public void setDhcpv6ServerPoolDNS(String dhcpv6ServerPoolDNS) {
		this.dhcpv6ServerPoolDNS = dhcpv6ServerPoolDNS;
	}

	public String getDhcpv6ServerPoolDomain() {
		return dhcpv6ServerPoolDomain;
	}

	public void setDhcpv6ServerPoolDomain(String dhcpv6ServerPoolDomain) {
		this.dhcpv6ServerPoolDomain = dhcpv6ServerPoolDomain;
	}

	public Action getDhcpv6ServerPoolAction() {
		return dhcpv6ServerPoolAction;
	}

	public void setDhcpv6ServerPoolAction(Action dhcpv6ServerPoolAction) {
		this.dhcpv6ServerPoolAction = dhcpv6ServerPoolAction;
	}

	public String getDhcpv6ServerPoolInfRefresfTime() {
		return dhcpv6ServerPoolInfRefresfTime;
	}

	public void setDhcpv6ServerPoolInfRefresfTime(
			String dhcpv6ServerPoolInfRefresfTime) {
		this.dhcpv6ServerPoolInfRefresfTime = dhcpv6ServerPoolInfRefresfTime;
	}
}
