/*
 * Describes MLD settings for one port as a Hibernate-mapped Bo: a generated id, the ne field,
 * portIndex, a portFastLeave switch of type Enable and a portGroupLimit count. Each is reached
 * through a plain getter and setter.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

public class MLDPortInfo extends Bo {
	private static final long serialVersionUID = 3681018191801908911L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	private int portIndex;

	/**
	 * portFastLeave is stored via EnumUserType with Enable as its enum class. It has no default,
	 * so it reads null until set.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { 
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
	private Enable portFastLeave;
	
	/**
	 * No bound is enforced on portGroupLimit; it defaults to 0 and any int is accepted.
	 */
	private int portGroupLimit;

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


	public int getPortIndex() {
		return portIndex;
	}

	public void setPortIndex(int portIndex) {
		this.portIndex = portIndex;
	}

	public Enable getPortFastLeave() {
		return portFastLeave;
	}

	public void setPortFastLeave(Enable portFastLeave) {
		this.portFastLeave = portFastLeave;
	}

	public int getPortGroupLimit() {
		return portGroupLimit;
	}

	public void setPortGroupLimit(int portGroupLimit) {
		this.portGroupLimit = portGroupLimit;
	}

}
