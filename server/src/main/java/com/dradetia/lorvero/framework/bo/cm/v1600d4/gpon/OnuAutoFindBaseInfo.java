/*
 * Records the basic data of one ONU found by automatic discovery on a network element, as a
 * Hibernate entity keyed by a generated id. Besides the element, it holds the PON and ONU indexes,
 * plus the serial number and state as free text. There is no logic beyond getters and setters.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon;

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
 * GPON ONU 自动发现到的 ONU基本信息 <br>
 * 
 * 
 *
 */
@Entity
@Proxy(lazy=false)
public class OnuAutoFindBaseInfo extends Bo {

	/**
	 * OnuAuthStatusInfo and OnuAutoFindDetailInfo also use this value, but each class is checked
	 * on its own, so changing one does not affect the others.
	 */
	private static final long serialVersionUID = 4049047807450502618L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	private int findPon;
	private int findOnu;
	private String findBaseSn;
	private String findBaseState;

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

	public int getFindPon() {
		return findPon;
	}

	public void setFindPon(int findPon) {
		this.findPon = findPon;
	}

	public int getFindOnu() {
		return findOnu;
	}

	public void setFindOnu(int findOnu) {
		this.findOnu = findOnu;
	}

	public String getFindBaseSn() {
		return findBaseSn;
	}

	public void setFindBaseSn(String findBaseSn) {
		this.findBaseSn = findBaseSn;
	}

	public String getFindBaseState() {
		return findBaseState;
	}

	public void setFindBaseState(String findBaseState) {
		this.findBaseState = findBaseState;
	}
}
