/*
 * Holds the CTC pause setting for one Ethernet port under a service profile of a network element:
 * an enable flag and a profile action. It is stored as a Hibernate entity with a generated key and
 * loaded without proxies. Only the element reference has a @Type; the enable flag and the action
 * use the provider's default mapping. Here the action is a persisted column, not @Transient.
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

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class OnuCtcPauseInfo extends Bo {

	private static final long serialVersionUID = -7788946069049288617L;

	/**
	 * The key stays null until the row is persisted.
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
	
	//ethNo
	private int ethNo;
	
	//ctcPauseEn
	private Enable ctcPauseEn;
	
	//ctcPauseAction
	private ProfileAction ctcPauseAction;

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

	/**
	 * The port number is a plain int with no range check, starting at zero.
	 */
	public int getEthNo() {
		return ethNo;
	}

	public void setEthNo(int ethNo) {
		this.ethNo = ethNo;
	}

	public Enable getCtcPauseEn() {
		return ctcPauseEn;
	}

	public void setCtcPauseEn(Enable ctcPauseEn) {
		this.ctcPauseEn = ctcPauseEn;
	}

	public ProfileAction getCtcPauseAction() {
		return ctcPauseAction;
	}

	/**
	 * Null is accepted and stored as is.
	 */
	public void setCtcPauseAction(ProfileAction ctcPauseAction) {
		this.ctcPauseAction = ctcPauseAction;
	}

	/**
	 * Returns null until the provider has persisted the row.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
}
