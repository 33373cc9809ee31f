/*
 * Registry of two kinds of caches per object class: keyed Cache instances filled by a
 * CacheObjectLoader, and plain maps from a key to a list of objects. The two createCache overloads
 * build new entries, while the add, get and remove methods manage existing ones.
 */
package com.dradetia.lorvero.framework.cache;

import com.dradetia.lorvero.framework.bo.Bo;

import java.util.List;
import java.util.Map;

public interface CacheManager {
	
	public <K, T extends Bo> Cache<K, T> createCache(Class<T> cacheObjectClass, CacheObjectLoader<K, T> cacheObjectLoader, Object ... params);

	// add a cache
	public <K, T> void addCache(Class<T> objectClass, K key, List<T> dataList);

	public <T extends Bo> void removeCache(Class<T> cacheObjectClass);

	public <K, T extends Bo> Cache<K, T> getCache(Class<T> cacheObjectClass);
	
	public <K, T> Map<K, List<T>> createCache(Class<T> objectClass, K key, List<T> dataList);

	public <K, T> Map<K, List<T>> getListCache(Class<T> cacheObjectClass);
	
	public <T, K> void removeListCache(Class<T> objectClass, K key);
	
	public Map getListGroup();
	
	public <T> void removeAllCache(Class<T> objectClass);
}
