/*
 * Callbacks for an object being created, removed or updated.
 */
package com.dradetia.lorvero.framework.cache;

public interface CacheListener<T> {
	public void create(T object);
	
	public void remove(T object);
	
	public void update(T object);
}
