/*
 * Models the main control card as a Card subclass. Its type code is fixed to the SWA name, and
 * equality requires the exact same runtime class before deferring to Card's comparison.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.eqm.enums.EqType;

import javax.persistence.Entity;

import org.hibernate.annotations.Proxy;

/**
 * Main control card (SWA) of an OLT. Its software version is the version of the OLT.
 */
@Entity
@Proxy(lazy = false)
public class McCard extends Card {

	private static final long serialVersionUID = -4622760364120868155L;

	@Override
	public String getCoType() {
		// Returns the constant's name rather than a stored value, so every McCard reports the same
		// type whatever its fields hold.
		return EqType.SWA.name();
	}

	/**
	 * Only an object of exactly this class can be equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		// Derived only from Card's hash, so two McCards that are equal under super.equals hash
		// alike.
		return 31 * super.hashCode();
	}
}
