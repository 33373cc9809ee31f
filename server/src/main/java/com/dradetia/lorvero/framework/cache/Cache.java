/*
 * Keyed store of business objects with listener registration and retrieval of all values of a
 * given class.
 */
package com.dradetia.lorvero.framework.cache;

import com.dradetia.lorvero.framework.bo.Bo;

import java.util.List;

public interface Cache<K, T extends Bo> {
	public T get(K key);
	
	public void put(K key, T t);
	
	public void remove(K key);
	
	public void clear();
	
	public int size();
	
	public void addCacheListener(CacheListener<T> listener);
	
	public void removeCacheListener(CacheListener<T> listener);
	
	public List<T> getAllValues(Class<T> type);
}
