/*
 * Card entity whose identity is exactly the Card identity, restricted to the same concrete class.
 * Its hash is the parent hash times 31, which still keeps equal cards hashing alike. It reports
 * its CO type as EqType.HUP.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.eqm.enums.EqType;

import javax.persistence.Entity;

import org.hibernate.annotations.Proxy;

@Entity
@Proxy(lazy = false)
public class EthernetCard extends Card {

	private static final long serialVersionUID = 7515170231264509867L;

	@Override
	public int hashCode() {
		final int prime = 31;
		return prime * super.hashCode();
	}

	@Override
	public String getCoType() {
		return EqType.HUP.name();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || !(obj instanceof EthernetCard))
			return false;
		if (getClass() != obj.getClass())
			return false;
		return super.equals(obj);
	}

	@Override
	public String toString() {
		return super.toString();
	}
}
