/*
 * Declares one lookup of an object of a given class by id.
 */
package com.dradetia.lorvero.framework.dao;

public interface BoDao {

	public Object getBoById(final String boid, final Object id,
			final Class<?> boClass);
}
