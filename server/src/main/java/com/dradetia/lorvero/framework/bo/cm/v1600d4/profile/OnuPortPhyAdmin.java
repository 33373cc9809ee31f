/*
 * Holds one persisted record tying an EqNaming element and two integer numbers to an Enable
 * setting and a ProfileAction. Hibernate maps it as an entity; its setters store input unchecked
 * and its getters return it unchanged.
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
 * lazy=false makes Hibernate return real instances rather than lazy proxies for this entity.
 */
@Entity
@Proxy(lazy=false)
public class OnuPortPhyAdmin extends Bo {

	private static final long serialVersionUID = -1585516577864226141L;

	@Id @GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * Primitive, so an unset value reads as 0 and cannot be told apart from an explicit 0; the
	 * same holds for adminEthNo.
	 */
	private int srvProfileNo;
	
	private int adminEthNo;
	
	private Enable ctcPortAdmin;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters={
			@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction")
			})
	private ProfileAction ctcPortAdminAction;

	
	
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

	public int getAdminEthNo() {
		return adminEthNo;
	}

	public void setAdminEthNo(int adminEthNo) {
		this.adminEthNo = adminEthNo;
	}

	public Enable getCtcPortAdmin() {
		return ctcPortAdmin;
	}

	public void setCtcPortAdmin(Enable ctcPortAdmin) {
		this.ctcPortAdmin = ctcPortAdmin;
	}

	public ProfileAction getCtcPortAdminAction() {
		return ctcPortAdminAction;
	}

	public void setCtcPortAdminAction(ProfileAction ctcPortAdminAction) {
		this.ctcPortAdminAction = ctcPortAdminAction;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

}
