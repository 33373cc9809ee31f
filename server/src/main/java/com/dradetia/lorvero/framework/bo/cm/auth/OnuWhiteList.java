/*
 * Persistent entity for one whitelist entry on a network element, which holds its own naming, a
 * numeric list type and MAC, LOID and password texts. It loads eagerly and its setters apply no
 * checks.
 */
package com.dradetia.lorvero.framework.bo.cm.auth;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class OnuWhiteList extends Bo {
	private static final long serialVersionUID = 7165268943760717012L;
	/**
	 * A boxed Long, unlike the primitive ids in OnuMacLoid and OnuReplace, so it reads null until
	 * the entity is saved.
	 */
	@Id
    @GeneratedValue(strategy=GenerationType.AUTO)
	private Long id;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * A second naming, stored separately from ne through the same user type.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming whiteListNaming;
	/**
	 * Defaults to 1; any int is accepted, and this class gives the values no meaning.
	 */
	private int listType = 1;
	/**
	 * The MAC, LOID and password texts have no defaults and no format checks, so each is null
	 * until set.
	 */
	private String macAddress;
	private String loid;
	private String password;
	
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
	public EqNaming getWhiteListNaming() {
		return whiteListNaming;
	}
	public void setWhiteListNaming(EqNaming whiteListNaming) {
		this.whiteListNaming = whiteListNaming;
	}
	public int getListType() {
		return listType;
	}
	public void setListType(int listType) {
		this.listType = listType;
	}
	public String getMacAddress() {
		return macAddress;
	}
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	public String getLoid() {
		return loid;
	}
	public void setLoid(String loid) {
		this.loid = loid;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
}
