/*
 * Records one DHCPv6 server binding as a Hibernate entity tied to an EqNaming value. It holds an
 * index, the client address, DUID and prefix as strings, two prefix times as long, and a lease
 * expiry kept as a string. The accessors copy values in and out unchanged, and no time is
 * converted or compared here. The field-access mapping uses the field names as they stand, so
 * renaming a field changes its default column.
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
public class Dhcpv6BindTableInfo extends Bo {

	/**
	 * Same value as in Dhcpv6RelayInfo. The number is checked per class, so the match has no
	 * effect, but altering it breaks deserializing older copies.
	 */
	private static final long serialVersionUID = 6319785825008308698L;

	/**
	 * The key is generated when the object is saved. A non-null id makes Hibernate treat the
	 * object as an existing row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * Primitive int, so an unset index is 0.
	 */
	private int dhcpv6ServerBindingsindex;

	private String dhcpv6ServerBindingsClientAddress;

	private String dhcpv6ServerBindingsCLientDUID;
	
	private String dhcpv6ServerBindingsClientPrefix;
	
	/**
	 * Both prefix times are long, not int, so values above 2147483647 (Integer.MAX_VALUE) still
	 * fit. Both read 0 until set.
	 */
	private long dhcpv6ServerBindingsClientPfxValidTime;

	private long dhcpv6ServerBindingsClientPfxPreferrefTime;

	/**
	 * Unlike the two times above, the lease expiry is text. It is stored exactly as received, so
	 * sorting on it in a query compares strings, not times.
	 */
	private String dhcpv6ServerBindingsLeaseExpireTime;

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

	public int getDhcpv6ServerBindingsindex() {
		return dhcpv6ServerBindingsindex;
	}

	public void setDhcpv6ServerBindingsindex(int dhcpv6ServerBindingsindex) {
		this.dhcpv6ServerBindingsindex = dhcpv6ServerBindingsindex;
	}

	public String getDhcpv6ServerBindingsClientAddress() {
		return dhcpv6ServerBindingsClientAddress;
	}

	public void setDhcpv6ServerBindingsClientAddress(String dhcpv6ServerBindingsClientAddress) {
		this.dhcpv6ServerBindingsClientAddress = dhcpv6ServerBindingsClientAddress;
	}

	public String getDhcpv6ServerBindingsCLientDUID() {
		return dhcpv6ServerBindingsCLientDUID;
	}

	public void setDhcpv6ServerBindingsCLientDUID(String dhcpv6ServerBindingsCLientDUID) {
		this.dhcpv6ServerBindingsCLientDUID = dhcpv6ServerBindingsCLientDUID;
	}

	public String getDhcpv6ServerBindingsClientPrefix() {
		return dhcpv6ServerBindingsClientPrefix;
	}

	public void setDhcpv6ServerBindingsClientPrefix(String dhcpv6ServerBindingsClientPrefix) {
		this.dhcpv6ServerBindingsClientPrefix = dhcpv6ServerBindingsClientPrefix;
	}

	public long getDhcpv6ServerBindingsClientPfxValidTime() {
		return dhcpv6ServerBindingsClientPfxValidTime;
	}

	public void setDhcpv6ServerBindingsClientPfxValidTime(long dhcpv6ServerBindingsClientPfxValidTime) {
		this.dhcpv6ServerBindingsClientPfxValidTime = dhcpv6ServerBindingsClientPfxValidTime;
	}

	public long getDhcpv6ServerBindingsClientPfxPreferrefTime() {
		return dhcpv6ServerBindingsClientPfxPreferrefTime;
	}

	public void setDhcpv6ServerBindingsClientPfxPreferrefTime(
			long dhcpv6ServerBindingsClientPfxPreferrefTime) {
		this.dhcpv6ServerBindingsClientPfxPreferrefTime = dhcpv6ServerBindingsClientPfxPreferrefTime;
	}

	public String getDhcpv6ServerBindingsLeaseExpireTime() {
		return dhcpv6ServerBindingsLeaseExpireTime;
	}

	public void setDhcpv6ServerBindingsLeaseExpireTime(String dhcpv6ServerBindingsLeaseExpireTime) {
		this.dhcpv6ServerBindingsLeaseExpireTime = dhcpv6ServerBindingsLeaseExpireTime;
	}
}
