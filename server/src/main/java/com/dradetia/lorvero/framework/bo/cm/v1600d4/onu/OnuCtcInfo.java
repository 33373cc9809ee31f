/*
 * Records, for each ONU, its OAM version and OUI as strings, in a JPA entity keyed by a generated
 * id alongside the network element and the PON and ONU indexes. Hibernate maps the fields directly
 * because @Id is on a field, and lazy proxies are disabled for the class.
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
 * ONU CTC版本及OUI信息表[onuCtcInfoTable]
 * 
 */
@Entity
@Proxy(lazy = false)
public class OnuCtcInfo extends Bo {

	private static final long serialVersionUID = 3681018191801908911L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * The two indexes are plain int columns reading 0 until set; no uniqueness is declared, so the
	 * row key is only the id.
	 */
	private int onuCtcInfoPonIndex;
	private int onuCtcInfoOnuIndex;
	/**
	 * Both OAM values are free-form strings, null until set, and nothing here checks their format.
	 */
	private String ctcOamVersion;
	private String ctcOamOUI;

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

	public int getOnuCtcInfoPonIndex() {
		return onuCtcInfoPonIndex;
	}

	public void setOnuCtcInfoPonIndex(int onuCtcInfoPonIndex) {
		this.onuCtcInfoPonIndex = onuCtcInfoPonIndex;
	}

	public int getOnuCtcInfoOnuIndex() {
		return onuCtcInfoOnuIndex;
	}

	public void setOnuCtcInfoOnuIndex(int onuCtcInfoOnuIndex) {
		this.onuCtcInfoOnuIndex = onuCtcInfoOnuIndex;
	}

	public String getCtcOamVersion() {
		return ctcOamVersion;
	}

	public void setCtcOamVersion(String ctcOamVersion) {
		this.ctcOamVersion = ctcOamVersion;
	}

	public String getCtcOamOUI() {
		return ctcOamOUI;
	}

	public void setCtcOamOUI(String ctcOamOUI) {
		this.ctcOamOUI = ctcOamOUI;
	}
	
	
}
