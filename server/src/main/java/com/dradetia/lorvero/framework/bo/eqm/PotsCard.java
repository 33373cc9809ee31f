/*
 * POTS card entity that adds no fields to Card. It reports its type as POTS, and its equals and
 * hashCode defer to Card's while requiring the exact same class.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.eqm.enums.EqType;

import javax.persistence.Entity;

import org.hibernate.annotations.Proxy;

/**
 * POTS卡
 */
@Entity
@Proxy(lazy = false)
public class PotsCard extends Card {

	private static final long serialVersionUID = -3548044109794712608L;

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// The result is just 31 times Card's hash, so cards that are equal under Card's rules
		// still hash alike.
		return prime * result;
	}

	@Override
	public String getCoType() {
		return EqType.POTS.name();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof PotsCard))
			return false;
		// Requires an exact class match, so a subclass instance never equals a PotsCard even when
		// it carries the same Card data.
		if (getClass() != obj.getClass())
			return false;
		return super.equals(obj);
	}

	@Override
	public String toString(){
		return super.toString();
	}

}
