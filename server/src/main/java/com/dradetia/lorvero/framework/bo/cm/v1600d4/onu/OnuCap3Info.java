/*
 * Holds a further set of per-ONU capability values as a JPA entity laid out like its sibling
 * capability tables: a generated id, the network element through a custom user type, PON and ONU
 * indexes, then two int columns. Hibernate accesses the fields directly because @Id is placed on a
 * field.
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
 * ONU能力表[onuCapabilities3Table]
 * 
 */
@Entity
@Proxy(lazy = false)
public class OnuCap3Info extends Bo {

	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * Null until Hibernate assigns a value on first persist; AUTO leaves the strategy to the
	 * provider.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private int cap3InfoPonIndex;

	private int cap3InfoOnuIndex;
	
	/**
	 * Both values are raw ints rather than enums, so any number a caller sets is stored unchecked,
	 * and an unset field persists as 0.
	 */
	private int ipv6Support;
	
	private int powerControl;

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

	public int getCap3InfoPonIndex() {
		return cap3InfoPonIndex;
	}

	public void setCap3InfoPonIndex(int cap3InfoPonIndex) {
		this.cap3InfoPonIndex = cap3InfoPonIndex;
	}

	public int getCap3InfoOnuIndex() {
		return cap3InfoOnuIndex;
	}

	public void setCap3InfoOnuIndex(int cap3InfoOnuIndex) {
		this.cap3InfoOnuIndex = cap3InfoOnuIndex;
	}

	public int getIpv6Support() {
		return ipv6Support;
	}

	public void setIpv6Support(int ipv6Support) {
		this.ipv6Support = ipv6Support;
	}

	public int getPowerControl() {
		return powerControl;
	}

	public void setPowerControl(int powerControl) {
		this.powerControl = powerControl;
	}
}
