package com.dradetia.lorvero.framework.bo.fm;

import javax.persistence.Entity;

import org.hibernate.annotations.Proxy;

/**
 * Alarm shield rule. Used in the business of alarm shield
 */
@Entity
@Proxy(lazy = false)
public class AlarmShieldRule extends Rule {

	private static final long serialVersionUID = 1413561046043986787L;
	
	/**
	 * @see com.dradetia.lorvero.framework.bo.fm.Rule#match(java.lang.Object)
	 */
	public Boolean match(Object obj) {
		// Adds no matching of its own; shield rules match exactly as the base Rule does.
		return super.match(obj);
	}

}
