/*
 * Entity storing one MAC aging-time value for a network element, with a generated id and non-proxy
 * loading.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class MacAgingTime extends Bo {
	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * Generated by the provider under AUTO. It is null until the entity is persisted or an id is
	 * set.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * Reads 0 until set. This class fixes no unit or range for it.
	 */
	private int agingTime;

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

	public int getAgingTime() {
		return agingTime;
	}

	public void setAgingTime(int agingTime) {
		this.agingTime = agingTime;
	}
	
	
}
