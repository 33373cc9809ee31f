/*
 * Keeps one port's settings as a Hibernate entity tied to an EqNaming value: a port index, a
 * SnPortType value, circuit ID and remote ID strings, and a rate limit. Each field is stored and
 * returned exactly as given, with no checks or conversion, so callers are responsible for every
 * value being valid. With field-level @Id, Hibernate writes the fields directly and ignores the
 * accessors.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SnPortType;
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
public class DhcpSNPortCfgTableInfo extends Bo {

	private static final long serialVersionUID = 2052714618375629463L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * Primitive, so it is 0 until set. A row saved without an index stores 0, not null.
	 */
	private int snPortIndex;

	/**
	 * EnumUserType learns which enum to map from the enumClassName string. That string must name
	 * the same class as the field's type, and the compiler does not check it, so moving or
	 * renaming SnPortType means editing this value too.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
	      parameters = { @Parameter(name = "enumClassName",
	                                value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SnPortType")
	})
	private SnPortType snPortType;

	private String snPortUserCircuitID;

	private String snPortUserRemoteID;

	/**
	 * Also a primitive int that defaults to 0. No unit or range is enforced here.
	 */
	private int snPortRateLimit;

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

	public int getSnPortIndex() {
		return snPortIndex;
	}

	public void setSnPortIndex(int snPortIndex) {
		this.snPortIndex = snPortIndex;
	}

	public SnPortType getSnPortType() {
		return snPortType;
	}

	public void setSnPortType(SnPortType snPortType) {
		this.snPortType = snPortType;
	}

	public String getSnPortUserCircuitID() {
		return snPortUserCircuitID;
	}

	public void setSnPortUserCircuitID(String snPortUserCircuitID) {
		this.snPortUserCircuitID = snPortUserCircuitID;
	}

	public String getSnPortUserRemoteID() {
		return snPortUserRemoteID;
	}

	public void setSnPortUserRemoteID(String snPortUserRemoteID) {
		this.snPortUserRemoteID = snPortUserRemoteID;
	}

	public int getSnPortRateLimit() {
		return snPortRateLimit;
	}

	public void setSnPortRateLimit(int snPortRateLimit) {
		this.snPortRateLimit = snPortRateLimit;
	}

}
