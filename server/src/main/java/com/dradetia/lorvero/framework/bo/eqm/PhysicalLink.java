/*
 * Represents a cable between two equipment ports as an entity. Its ends, aPort and zPort, are
 * EqNaming values mapped by a custom user type and indexed for lookup. The three-argument
 * constructor rejects a missing end. The display name depends only on the two ends, while equals
 * and hashCode combine them with Bo's result. End order therefore matters: a link A~Z does not
 * equal Z~A unless the two ends are themselves equal.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.Index;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

/**
 * 物理连接线缆
 */
@Entity
@Proxy(lazy=false)
public class PhysicalLink extends Bo {
	private static final long serialVersionUID = -9101402096537411482L;
	/**
	 * The id is a boxed Long, so a new link's id is null until it is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String emsName;

	/**
	 * aPort
	 */
	@NotNull
	@Index(name = "aPortIndex")
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming aPort;

	/**
	 * zPort
	 */
	@NotNull
	@Index(name = "zPortIndex")
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming zPort;
	
	/**
	 * Defaults to FALSE, so links built with the no-argument or two-argument constructor count as
	 * not manual.
	 */
	private Boolean isManual = Boolean.FALSE;
	
	/**
	 * Leaves both ends null and skips the null check below. Hibernate needs a no-argument
	 * constructor to instantiate loaded rows.
	 */
	public PhysicalLink(){
	}

	public PhysicalLink(EqNaming aPort, EqNaming zPort) {
		this(aPort, zPort, false);
	}
	
	/**
	 * 构造函数
	 * 
	 * @param aPort
	 * @param zPort
	 */
	public PhysicalLink(EqNaming aPort, EqNaming zPort, boolean isManual) {
		// A missing end throws NullPointerException, with no message, before any field is
		// assigned.
		if (null == aPort || null == zPort) {
			throw new NullPointerException();
		}
		this.aPort = aPort;
		this.zPort = zPort;
		this.isManual  = isManual;
	}

	public String getEmsName() {
		return emsName;
	}

	public void setEmsName(String emsName) {
		this.emsName = emsName;
	}

	public EqNaming getAPort() {
		return aPort;
	}

	/**
	 * @param aPort
	 *            the aPort to set
	 */
	public void setAPort(EqNaming aPort) {
		this.aPort = aPort;
	}

	/**
	 * @return the zPort
	 */
	public EqNaming getZPort() {
		return zPort;
	}

	/**
	 * @param zPort
	 *            the zPort to set
	 */
	public void setZPort(EqNaming zPort) {
		this.zPort = zPort;
	}

	/**
	 * Builds "A~Z" from each end's simple name. It throws NullPointerException if either end is
	 * null, which can happen after the no-argument constructor or a setter given null.
	 */
	public String getName() {
		StringBuilder sb = new StringBuilder();
		sb.append(aPort.getSimpleName());
		sb.append("~");
		sb.append(zPort.getSimpleName());
		return sb.toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof PhysicalLink))
			return false;
		if (getClass() != obj.getClass())
			return false;
		PhysicalLink other = (PhysicalLink) obj;
		// Both ends are compared with the null-safe ObjectUtils.equals, after Bo's own equality
		// check.
		return super.equals(obj) && //
				ObjectUtils.equals(this.getAPort(), other.getAPort()) && ObjectUtils.equals(this.getZPort(), other.getZPort());
	}

	@Override
	public int hashCode() {
		// result = 31 * (31 * super + hash(aPort)) + hash(zPort), where a null end contributes 0,
		// so equal links hash alike.
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ObjectUtils.hashCode(this.getAPort());
		result = prime * result + ObjectUtils.hashCode(this.getZPort());
		return result;
	}

	@Override
	public String toString() {
		// Delegates to getName, so printing a link with a null end throws as well.
		return this.getName();
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public Boolean getIsManual() {
		return isManual;
	}

	public void setIsManual(Boolean isManual) {
		this.isManual = isManual;
	}

}
