package com.dradetia.lorvero.framework.cache;

import java.util.Map;

/**
 * Loads the objects of a cache as a Map.
 * @param <K> key type
 * @param <T> value type
 */
public interface CacheObjectLoader<K, T> {
	
	/**
	 * Return a Map entity.
	 */
	public Map<K, T> loadCacheObjects(Object ...params);
}
