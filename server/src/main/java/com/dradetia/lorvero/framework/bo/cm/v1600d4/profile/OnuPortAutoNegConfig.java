/*
 * Holds the CTC auto-negotiation setting for one Ethernet port under a service profile of a
 * network element, with a profile action for applying it. It is a non-proxied Hibernate entity
 * with a generated key. The action is converted by EnumUserType with ProfileAction as its enum
 * class. The ctcAutoNeg flag has no @Type and uses the provider's default mapping for its type.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Hibernate returns real instances for this entity, never lazy proxies.
 */
@Entity
@Proxy(lazy = false)
public class OnuPortAutoNegConfig extends Bo {

	private static final long serialVersionUID = 3629373095023443745L;

	/**
	 * Null until the persistence provider assigns the key on persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	//ne
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	//srvProfileNo
	private int srvProfileNo;
	
	//autoNegEthNo
	private int autoNegEthNo;
	
	//ctcAutoNeg
	private Enable ctcAutoNeg;
	
	//ctcAutoNegAction
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction")})
	private ProfileAction ctcAutoNegAction;

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getSrvProfileNo() {
		return srvProfileNo;
	}

	public void setSrvProfileNo(int srvProfileNo) {
		this.srvProfileNo = srvProfileNo;
	}

	public int getAutoNegEthNo() {
		return autoNegEthNo;
	}

	public void setAutoNegEthNo(int autoNegEthNo) {
		this.autoNegEthNo = autoNegEthNo;
	}

	public Enable getCtcAutoNeg() {
		return ctcAutoNeg;
	}

	/**
	 * Null is accepted and is the starting value.
	 */
	public void setCtcAutoNeg(Enable ctcAutoNeg) {
		this.ctcAutoNeg = ctcAutoNeg;
	}

	public ProfileAction getCtcAutoNegAction() {
		return ctcAutoNegAction;
	}

	public void setCtcAutoNegAction(ProfileAction ctcAutoNegAction) {
		this.ctcAutoNegAction = ctcAutoNegAction;
	}

	/**
	 * Returns null for an object not yet persisted.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
}
