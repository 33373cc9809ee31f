/*
 * Holds the PON protection settings of one ONU as a JPA entity: network element, PON and ONU
 * numbers, three int protection parameters and a protect-action int that starts at 1. Hibernate
 * maps the fields directly because @Id is on a field, and the class disables lazy proxies.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * ONU-PON口保护配置
 * 
 * 
 */
@Entity
@Proxy(lazy = false)
public class OnuPonProtectInfo extends Bo {

	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * Null until Hibernate assigns a value on first persist; AUTO leaves the strategy to the
	 * provider.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * 网元编号
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * PonNo
	 */
	private int ponNo;

	/**
	 * onuNo
	 */
	private int onuNo;

	/**
	 * Holdover
	 */
	private int holdover;

	/**
	 * LOSOptical
	 */
	private int losOptical;

	/**
	 * LOSMpcp
	 */
	private int losMpcp;

	/**
	 * PonProtectAction
	 */
	private int ponProtectAction = 1;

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

	public int getPonNo() {
		return ponNo;
	}

	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	public int getOnuNo() {
		return onuNo;
	}

	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	/**
	 * holdover, losOptical and losMpcp are raw ints stored without unit or range checks, and each
	 * reads 0 until set.
	 */
	public int getHoldover() {
		return holdover;
	}

	public void setHoldover(int holdover) {
		this.holdover = holdover;
	}

	public int getLosOptical() {
		return losOptical;
	}

	public void setLosOptical(int losOptical) {
		this.losOptical = losOptical;
	}

	public int getLosMpcp() {
		return losMpcp;
	}

	public void setLosMpcp(int losMpcp) {
		this.losMpcp = losMpcp;
	}

	/**
	 * Returns 1 for a new instance that was never set; an entity loaded from the database returns
	 * its stored value instead.
	 */
	public int getPonProtectAction() {
		return ponProtectAction;
	}

	public void setPonProtectAction(int ponProtectAction) {
		this.ponProtectAction = ponProtectAction;
	}

	/**
	 * Static, so it belongs to the class and is not an entity property; it returns the
	 * serialization constant, which JPA leaves out of the mapping because static fields are never
	 * persisted.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
