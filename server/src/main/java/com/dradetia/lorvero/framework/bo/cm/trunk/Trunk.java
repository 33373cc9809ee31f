/*
 * Persistent entity for a trunk on a network element. It holds the element's numeric id, a trunk
 * index, a host port and a list of member ports, and each port is identified by an EqNaming value.
 * Only field access is provided; no checks link the host port to the members.
 */
package com.dradetia.lorvero.framework.bo.cm.trunk;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class Trunk extends Bo {
	private static final long serialVersionUID = 3681018191801908911L;
	
	/**
	 * Boxed Long so it stays null until the entity is saved and the AUTO strategy assigns a value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	/**
	 * Stored as a plain number, with no mapped association to the element entity.
	 */
	private Long neId;
	private Integer trunkIndex;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming hostPort;
	
	/**
	 * The whole member list goes into one text column through a generic list user type, configured
	 * with the per-element user type and the element class it converts.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.CommonListUserType", parameters = {
			@Parameter(name = "userType", value = "com.dradetia.lorvero.framework.bo.userType.EqNamingListUserType"),
			@Parameter(name = "elementClass", value = "com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming") 
	})
	@Column(columnDefinition="text")
	private List<EqNaming> memberPorts;

	public Integer getTrunkIndex() {
		return trunkIndex;
	}

	public void setTrunkIndex(Integer trunkIndex) {
		this.trunkIndex = trunkIndex;
	}

	public EqNaming getHostPort() {
		return hostPort;
	}

	public void setHostPort(EqNaming hostPort) {
		this.hostPort = hostPort;
	}

	public List<EqNaming> getMemberPorts() {
		return memberPorts;
	}

	public void setMemberPorts(List<EqNaming> memberPorts) {
		this.memberPorts = memberPorts;
	}

	public Long getNeId() {
		return neId;
	}

	public void setNeId(Long neId) {
		this.neId = neId;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
