/*
 * Stores one downstream rate limit for an Ethernet port under a service profile of a network
 * element: the profile number, the port number, cir and pir values and an add or delete action. It
 * is a Hibernate entity with a generated key, loaded without proxies. The element reference and
 * the action are converted by the project user types named in @Type. Unlike DbaProfile, the action
 * has no default and stays null until setCtcDownLimitAction is called.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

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
public class DownLimitList extends Bo {
	
	/**
	 * Fixed serialization id, so the serialized form does not change when members are reordered or
	 * recompiled.
	 */
	private static final long serialVersionUID = -8368181541062817491L;
	
	/**
	 * The generated key stays null until the provider persists the row.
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
	
	//downLimitEthNo
	private int downLimitEthNo;
	
	//ctcDownLimitCir
	private int ctcDownLimitCir;
	
	//ctcDownLimitPir
	private int ctcDownLimitPir;
	
	//ctcDownLimitAction
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction")})
	private AddDeleteAction ctcDownLimitAction;

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	/**
	 * Returns null for an object that has not been persisted yet.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getSrvProfileNo() {
		return srvProfileNo;
	}

	public void setSrvProfileNo(int srvProfileNo) {
		this.srvProfileNo = srvProfileNo;
	}

	public int getDownLimitEthNo() {
		return downLimitEthNo;
	}

	public void setDownLimitEthNo(int downLimitEthNo) {
		this.downLimitEthNo = downLimitEthNo;
	}

	public int getCtcDownLimitCir() {
		return ctcDownLimitCir;
	}

	/**
	 * The value is stored as given; nothing here relates it to the pir value or limits its range.
	 */
	public void setCtcDownLimitCir(int ctcDownLimitCir) {
		this.ctcDownLimitCir = ctcDownLimitCir;
	}

	public int getCtcDownLimitPir() {
		return ctcDownLimitPir;
	}

	public void setCtcDownLimitPir(int ctcDownLimitPir) {
		this.ctcDownLimitPir = ctcDownLimitPir;
	}

	public AddDeleteAction getCtcDownLimitAction() {
		return ctcDownLimitAction;
	}

	/**
	 * Null is accepted and is also the starting value of this field.
	 */
	public void setCtcDownLimitAction(AddDeleteAction ctcDownLimitAction) {
		this.ctcDownLimitAction = ctcDownLimitAction;
	}
	
}
