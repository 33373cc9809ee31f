/*
 * Card entity for a line card holding DBA and firmware version strings, a port-isolation flag and
 * an LPU card type. Equality extends the Card check with null-safe comparisons of the two versions
 * and the card type, and hashCode folds the same three values onto the parent hash so that equal
 * cards hash alike. portIsolate is left out of both, so cards that differ only in isolation
 * compare equal.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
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
	 * A new card starts with isolation disabled until it is set.
	 */
	private Enable portIsolate = Enable.Disable;

	/**
	 * Stored through the project's enum user type, which receives the enum class by name in the
	 * enumClassName parameter.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
	@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.LPUCardType") })
	private LPUCardType lpuCardType;

	public LPUCardType getLpuCardType() {
		return lpuCardType;
	}

	public void setLpuCardType(LPUCardType lpuCardType) {
		this.lpuCardType = lpuCardType;
	}

	public String getDBAVer() {
		return this.DBAVer;
	}

	public void setDBAVer(String ver) {
		this.DBAVer = ver;
	}

	public String getPonFwVer() {
		return ponFwVer;
	}

	public void setPonFwVer(String ponFwVer) {
		this.ponFwVer = ponFwVer;
	}

	public Enable getPortIsolate() {
		return portIsolate;
	}

	public void setPortIsolate(Enable portIsolate) {
		this.portIsolate = portIsolate;
	}

	@Override
	public String getCoType() {
		return EqType.EP4.name();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || !(obj instanceof EponCard))
			return false;
		if (getClass() != obj.getClass())
			return false;
		EponCard lpuCard = (EponCard) obj;
		return super.equals(obj) && ObjectUtils.equals(getDBAVer(), lpuCard.getDBAVer())
				&& ObjectUtils.equals(getPonFwVer(), lpuCard.getPonFwVer())
				&& ObjectUtils.equals(getLpuCardType(), lpuCard.getLpuCardType());
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// ObjectUtils.hashCode returns 0 for null, so a card with no DBA version gives 31 *
		// parentHash + 0 at this step.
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
