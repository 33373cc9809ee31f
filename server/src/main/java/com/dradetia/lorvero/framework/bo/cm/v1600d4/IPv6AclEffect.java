/*
 * Records one IPv6 ACL binding on a network element: the ACL index, a PortList value, two port
 * strings and a binding flag. compareTo sorts records by ACL index, so sorted collections of them
 * follow index order.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortList;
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
public class IPv6AclEffect extends Bo implements Comparable<IPv6AclEffect> {

	private static final long serialVersionUID = 3681018191801908911L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * A new instance starts out bound. Only a call to setBinding(false) clears the flag.
	 */
	private boolean binding = true; // 是否绑定

	private int ipv6aclIndex;

	/**
	 * enumClassName names PortList, the same class as the field, so stored values map back to it.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortList") })
	private PortList ipv6aclPortList;

	/**
	 * aclPort and port are free text, stored as given next to the enum port list.
	 */
	private String aclPort;

	private String port;

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getAclPort() {
		return aclPort;
	}

	public void setAclPort(String aclPort) {
		this.aclPort = aclPort;
	}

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

	public boolean isBinding() {
		return binding;
	}

	public void setBinding(boolean binding) {
		this.binding = binding;
	}

	public int getIpv6aclIndex() {
		return ipv6aclIndex;
	}

	public void setIpv6aclIndex(int ipv6aclIndex) {
		this.ipv6aclIndex = ipv6aclIndex;
	}

	public PortList getIpv6aclPortList() {
		return ipv6aclPortList;
	}

	public void setIpv6aclPortList(PortList ipv6aclPortList) {
		this.ipv6aclPortList = ipv6aclPortList;
	}

	/**
	 * compareTo returns the difference of the indexes, so the result sign gives ascending order.
	 * For example, index 3 against 7 returns -4, placing 3 first. Passing null throws
	 * NullPointerException when o.getIpv6aclIndex() runs.
	 */
	@Override
	public int compareTo(IPv6AclEffect o) {
		return this.ipv6aclIndex - o.getIpv6aclIndex();
	}
}
