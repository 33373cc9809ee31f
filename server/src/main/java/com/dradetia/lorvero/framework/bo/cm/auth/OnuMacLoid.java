/*
 * Persistent entity that pairs a MAC address and a LOID text with a network element's naming. It
 * loads eagerly, gets a generated primitive id, and its getters and setters apply no checks.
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
public class OnuMacLoid extends Bo {
	private static final long serialVersionUID = -1169200644356186653L;
	/**
	 * A primitive id, so it stays 0 until the provider assigns one on save.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private long id;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming neNaming;
	/**
	 * Free text with no format check and no default, so it is null until set. OnuReplace, by
	 * contrast, defaults its MACs to a dash-separated form.
	 */
	private String macAddress;
	private String loid;
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public EqNaming getNeNaming() {
		return neNaming;
	}
	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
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
}
