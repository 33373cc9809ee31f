/*
 * Persisted card entity that extends Card with DBA and PON firmware version strings, a port
 * isolation flag and an LPU card type, and reports EP4 as its type name. Equality and hashing
 * build on Card's and add the two version strings and the card type, so the two stay consistent
 * with each other.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.eqm.enums.EqType;
import com.dradetia.lorvero.framework.bo.eqm.enums.LPUCardType;

import javax.persistence.Entity;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class EponCard extends Card {

	private static final long serialVersionUID = 5268548907979382158L;

	private String DBAVer;

	private String ponFwVer;

	/**
	 * Uses the Enable from the enums package, not the one beside this class; it starts as DISABLE
	 * and takes no part in equals or hashCode.
	 */
	private com.dradetia.lorvero.framework.bo.eqm.enums.Enable portIsolate = com.dradetia.lorvero.framework.bo.eqm.enums.Enable.DISABLE;

	/**
	 * Stored through the custom EnumUserType, which is given the enum class by name in the
	 * parameter.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.LPUCardType") })
	private LPUCardType lpuCardType;

	public EponCard() {

	}

	public LPUCardType getLpuCardType() {
		return lpuCardType;
	}

	public void setLpuCardType(LPUCardType lpuCardType) {
		this.lpuCardType = lpuCardType;
	}

	public String getDBAVer() {
		return DBAVer;
	}

	public void setDBAVer(String ver) {
		DBAVer = ver;
	}

	public String getPonFwVer() {
		return ponFwVer;
	}

	public void setPonFwVer(String ponFwVer) {
		this.ponFwVer = ponFwVer;
	}

	public com.dradetia.lorvero.framework.bo.eqm.enums.Enable getPortIsolate() {
		return portIsolate;
	}

	public void setPortIsolate(com.dradetia.lorvero.framework.bo.eqm.enums.Enable portIsolate) {
		this.portIsolate = portIsolate;
	}

	@Override
	public String getCoType() {
		return EqType.EP4.name();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || !(obj instanceof EponCard)) {
			return false;
		}
		// Together with the instanceof check this rejects subclasses, so an EponCard never equals
		// an instance of a class derived from it.
		if (getClass() != obj.getClass()) {
			return false;
		}
		EponCard lpuCard = (EponCard) obj;
		return super.equals(obj) &&
				ObjectUtils.equals(getDBAVer(), lpuCard.getDBAVer()) &&
				ObjectUtils.equals(getPonFwVer(), lpuCard.getPonFwVer()) &&
				ObjectUtils.equals(getLpuCardType(), lpuCard.getLpuCardType())
				;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ObjectUtils.hashCode(getDBAVer());
		result = prime * result + ObjectUtils.hashCode(getPonFwVer());
		result = prime * result + ObjectUtils.hashCode(getLpuCardType());
		return result;
	}

	@Override
	public String toString() {
		return super.toString();
	}

}
