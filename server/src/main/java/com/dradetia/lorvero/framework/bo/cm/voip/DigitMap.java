/*
 * Persists a digit-map string and a profile name per EqNaming value. The EqNaming is the JPA
 * identifier, mapped through the named Hibernate user type, so a table holds at most one row per
 * EqNaming. @Proxy(lazy=false) makes Hibernate load real instances instead of lazy proxies.
 */
package com.dradetia.lorvero.framework.bo.cm.voip;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class DigitMap  extends Bo{

	private static final long serialVersionUID = 7986056147235205649L;

	@Id
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;//主键
	
	private String digitMap;
	
	private String profileName;

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}
	
	public String getDigitMap() {
		return digitMap;
	}

	public void setDigitMap(String digitMap) {
		this.digitMap = digitMap;
	}

	/**
	 * Shows profileName alone, which is null until setProfileName runs.
	 */
	@Override
	public String toString(){
		return profileName;
	}
}
