/*
 * Keeps two independent per-class registries: cacheGroups holds Cache objects filled once from a
 * loader, and mapGroups holds, for each class, a HashMap from a key to a list of objects. The
 * loader-based createCache, getCache and removeCache touch only cacheGroups, and the list methods
 * touch only mapGroups, so removing one kind never clears the other. Getters hand back the stored
 * maps themselves, not copies.
 */
package com.dradetia.lorvero.framework.cache;

import com.dradetia.lorvero.framework.bo.Bo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class DefaultCacheManager implements CacheManager {
	
	private ConcurrentMap<Class, Cache> cacheGroups = new ConcurrentHashMap<Class, Cache>();
	
	private ConcurrentMap<Class, Map> mapGroups = new ConcurrentHashMap<Class, Map>();

	@Override
	public <K, T extends Bo> Cache<K, T> createCache(Class<T> cacheObjectClass,
			CacheObjectLoader<K, T> cacheObjectLoader, Object ... params) {
		// A class can be registered only once; a second createCache for it throws before the
		// loader runs.
		if(cacheGroups.containsKey(cacheObjectClass)){
			throw new IllegalArgumentException(cacheObjectClass.getSimpleName()+" Cache is existed");
		}
		if(cacheObjectLoader == null){
			throw new NullPointerException(" cacheObjectLoader is a null oject");
		}
		Cache<K, T> cache =new DefaultCache<K, T>();
		// The cache is registered before loading, so getCache already sees it while entries are
		// copied in; the loader must return a non-null map.
		cacheGroups.put(cacheObjectClass,cache);
		Map<K, T> cacheObjects=  cacheObjectLoader.loadCacheObjects(params);
		for(Map.Entry<K, T> entry :cacheObjects.entrySet()){
			cache.put(entry.getKey(), entry.getValue());
		}
		return cache;
	}

	@Override
	public <T extends Bo> void removeCache(Class<T> cacheObjectClass) {
		cacheGroups.remove(cacheObjectClass);
	}

	@Override
	public <K, T extends Bo> Cache<K, T> getCache(Class<T> cacheObjectClass) {
		// Falls back to the first registered class that is a subclass of the requested one, so
		// asking for a superclass returns its subclass's cache. With several such subclasses, the
		// pick depends on ConcurrentHashMap iteration order.
		if(!cacheGroups.containsKey(cacheObjectClass)) {
			// fall back to a cache registered for a subclass
			for(Class<?> claz : cacheGroups.keySet()) {
				if(cacheObjectClass.isAssignableFrom(claz)) {
					return cacheGroups.get(claz);
				}
			}
			return null;
		}
		return (Cache<K, T>) cacheGroups.get(cacheObjectClass);
	}

	@Override
	public <K, T> Map<K, List<T>> createCache(Class<T> objectClass, K key,
			List<T> dataList) {
		// Fails when this key already has a list for the class; a null list is rejected here,
		// though addCache accepts one.
		if(mapGroups.containsKey(objectClass) && mapGroups.get(objectClass).containsKey(key) ){
			throw new IllegalArgumentException(key.toString()+" Cache is existed");
		}
		if(dataList == null){
			throw new NullPointerException(" cacheData is a null");
		}
		if(mapGroups.containsKey(objectClass)){
			mapGroups.get(objectClass).put(key, dataList);
		}else{
			Map<K, List<T>> map = new HashMap<K, List<T>>() ;
			mapGroups.put(objectClass, map);
			map.put(key, dataList);
		}
		// Returns the class's stored inner map, holding every key registered for that class, not
		// just the new one.
		return mapGroups.get(objectClass);
	}

	@Override
	public <K, T> void addCache(Class<T> objectClass, K key, List<T> dataList) {
		if(!mapGroups.containsKey(objectClass)){
			mapGroups.put(objectClass, new HashMap<K, List<T>>());
		}
		// An existing key is removed and then put again, so the net effect is replacing its list.
		if(mapGroups.get(objectClass).containsKey(key)){
			removeListCache(objectClass, key);
		}
		mapGroups.get(objectClass).put(key, dataList);
	}
	
	@Override
	public <K, T> Map<K, List<T>> getListCache(Class<T> cacheObjectClass) {
		if(mapGroups.containsKey(cacheObjectClass)){
			return mapGroups.get(cacheObjectClass);
		}
		return null;
	}

	@Override
	public <T> void removeAllCache(Class<T> objectClass) {
		mapGroups.remove(objectClass);
	}
	
	@Override
	public <T, K> void removeListCache(Class<T> objectClass, K key) {
		// An unknown class is ignored rather than reported.
		Map<K, List<T>> map = mapGroups.get(objectClass);
		if(map != null) {
			map.remove(key);
		}
	}

	@Override
	public Map getListGroup() {
		return  mapGroups;
	}
}
