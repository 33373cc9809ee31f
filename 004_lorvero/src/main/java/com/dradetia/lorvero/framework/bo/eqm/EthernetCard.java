/*
 * Persisted card entity that adds no fields to Card and reports HUP as its type name; equality
 * requires the exact same class and then defers to Card.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.eqm.enums.EqType;

import javax.persistence.Entity;

import org.hibernate.annotations.Proxy;

@Entity
@Proxy(lazy = false)
public class EthernetCard extends Card {

	private static final long serialVersionUID = 7515170231264509867L;

	public EthernetCard() {

	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Multiplying Card's hash by 31 keeps it consistent with equals, which compares only what
		// Card compares.
		int result = prime * super.hashCode();
		return result;
	}

	@Override
	public String getCoType() {
		return EqType.HUP.name();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || !(obj instanceof EthernetCard)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		return super.equals(obj);
	}

	@Override
	public String toString() {
		return super.toString();
	}

}
