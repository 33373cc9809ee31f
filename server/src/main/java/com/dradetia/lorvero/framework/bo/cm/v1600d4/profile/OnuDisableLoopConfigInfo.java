/*
 * Stores whether loop disabling is enabled on one Ethernet port under a service profile of a
 * network element, plus an add or delete action for that setting. It is a Hibernate entity loaded
 * without proxies and keyed by a generated id. Both the enable flag and the action name their enum
 * classes through the EnumUserType parameter, so that user type converts each of them rather than
 * default enum mapping. The element reference uses EqNamingUserType.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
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
public class OnuDisableLoopConfigInfo extends Bo {

	private static final long serialVersionUID = -2698395945242797843L;

	/**
	 * Generated key, null on new objects until persist.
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
	
	//disLoopEthNo
	private int disLoopEthNo;

	//disableLoopEn
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
	private Enable disableLoopEn;
	
	//disLoopAction
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction")})
	private AddDeleteAction disLoopAction;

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
	 * Port number stored as given, with zero as its starting value and no range check.
	 */
	public int getDisLoopEthNo() {
		return disLoopEthNo;
	}

	public void setDisLoopEthNo(int disLoopEthNo) {
		this.disLoopEthNo = disLoopEthNo;
	}

	public Enable getDisableLoopEn() {
		return disableLoopEn;
	}

	/**
	 * Null is accepted and is the starting value of both enum fields.
	 */
	public void setDisableLoopEn(Enable disableLoopEn) {
		this.disableLoopEn = disableLoopEn;
	}

	public AddDeleteAction getDisLoopAction() {
		return disLoopAction;
	}

	public void setDisLoopAction(AddDeleteAction disLoopAction) {
		this.disLoopAction = disLoopAction;
	}

	/**
	 * Returns null before the entity has been persisted.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
}
