/*
 * Hibernate entity recording one VLAN translation entry, tied to a network element and a service
 * profile number. Proxying is switched off, so the entity is loaded eagerly. Its fields are read
 * and written only through plain accessors with no checks, so callers must supply consistent
 * values.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * 转换VLAN
 *
 */
@Entity
@Proxy(lazy = false)
public class SrvVlantransList extends Bo {

	/**
	 * Fixed serialization version, so serialized instances stay readable after rebuilds. Changing
	 * it makes earlier serialized streams fail to deserialize.
	 */
	private static final long serialVersionUID = -6343127617162045089L;

	/**
	 * Database-generated key, with the generation strategy left to the persistence provider. It
	 * stays null until the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	/**
	 * 网元
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * profile号
	 */
	private int srvProfileNo;
	/**
	 * Primitive columns default to 0 when never set, so a zero here cannot be told apart from an
	 * explicit zero.
	 */
	private int mcVlanTransEthNo;
	private String ctcMcTransVlanStr;
	
	/**
	 * Stored through the custom enum type, which learns the enum class from the enumClassName
	 * parameter.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction") })
	private ProfileAction ctcMcTransAction;
	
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

	public int getMcVlanTransEthNo() {
		return mcVlanTransEthNo;
	}

	public void setMcVlanTransEthNo(int mcVlanTransEthNo) {
		this.mcVlanTransEthNo = mcVlanTransEthNo;
	}

	public String getCtcMcTransVlanStr() {
		return ctcMcTransVlanStr;
	}

	public void setCtcMcTransVlanStr(String ctcMcTransVlanStr) {
		this.ctcMcTransVlanStr = ctcMcTransVlanStr;
	}

	public ProfileAction getCtcMcTransAction() {
		return ctcMcTransAction;
	}

	public void setCtcMcTransAction(ProfileAction ctcMcTransAction) {
		this.ctcMcTransAction = ctcMcTransAction;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

}
