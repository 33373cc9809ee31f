/*
 * Persistent record of one admin setting for an ONU port: a network element reference, three int
 * port numbers and an Enable value. Hibernate maps the fields directly, because the id annotation
 * sits on a field, and loads real instances rather than proxies. The accessors only copy values in
 * and out, with no checks.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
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
 * Lazy proxies are off, so Hibernate returns fully loaded instances of this exact class instead of
 * generated subclasses.
 */
@Entity
@Proxy(lazy = false)
public class OnuPortAdminCfg extends Bo {

	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * The AUTO strategy lets the persistence provider pick how ids are made; the id stays null
	 * until the first save.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * The three numbers are plain ints, so an unset one reads and persists as 0, and no range is
	 * checked.
	 */
	private int portAdminPonNo;

	private int portAdminOnuNo;

	private int portAdminPortNo;

	/**
	 * The enum is stored through a custom user type that gets the enum class from the
	 * enumClassName parameter; an unset value stays null.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = {
			@Parameter(name = "enumClassName", 
					value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable portAdmin;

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

	public int getPortAdminPonNo() {
		return portAdminPonNo;
	}

	public void setPortAdminPonNo(int portAdminPonNo) {
		this.portAdminPonNo = portAdminPonNo;
	}

	public int getPortAdminOnuNo() {
		return portAdminOnuNo;
	}

	public void setPortAdminOnuNo(int portAdminOnuNo) {
		this.portAdminOnuNo = portAdminOnuNo;
	}

	public int getPortAdminPortNo() {
		return portAdminPortNo;
	}

	public void setPortAdminPortNo(int portAdminPortNo) {
		this.portAdminPortNo = portAdminPortNo;
	}

	public Enable getPortAdmin() {
		return portAdmin;
	}

	public void setPortAdmin(Enable portAdmin) {
		this.portAdmin = portAdmin;
	}

}
