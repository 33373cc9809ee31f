/*
 * Keeps business objects in a thread-safe map and tells the registered listeners about each change
 * once the map has changed. The previous value returned by put decides between the create and
 * update callbacks. The copy-on-write listener list lets listeners be added or removed while a
 * notification loop is running.
 */
package com.dradetia.lorvero.framework.cache;

import com.dradetia.lorvero.framework.bo.Bo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Cache held in memory. A put under a new key is reported to the listeners as a create, under a
 * known key as an update; remove and clear report each removed value.
 */
public class DefaultCache<K, T extends Bo> implements Cache<K, T> {

	private final ConcurrentMap<K, T> objects = new ConcurrentHashMap<K, T>();

	private final List<CacheListener<T>> listeners = new CopyOnWriteArrayList<CacheListener<T>>();

	@Override
	public T get(K key) {
		return objects.get(key);
	}

	@Override
	public void put(K key, T t) {
		T old = objects.put(key, t);
		for (CacheListener<T> listener : listeners) {
			// old is null only when the key was absent, so putting the same value again still
			// counts as an update.
			if (old == null) {
				listener.create(t);
			} else {
				listener.update(t);
			}
		}
	}

	@Override
	public void remove(K key) {
		T old = objects.remove(key);
		if (old != null) {
			for (CacheListener<T> listener : listeners) {
				listener.remove(old);
			}
		}
	}

	@Override
	public void clear() {
		// The keys are copied first and then removed one by one, so each removed value is reported
		// through remove. A key removed by another thread in the meantime is skipped, because
		// remove then returns null.
		for (K key : new ArrayList<K>(objects.keySet())) {
			remove(key);
		}
	}

	@Override
	public int size() {
		return objects.size();
	}

	@Override
	public void addCacheListener(CacheListener<T> listener) {
		listeners.add(listener);
	}

	@Override
	public void removeCacheListener(CacheListener<T> listener) {
		listeners.remove(listener);
	}

	/**
	 * The values that are instances of the type.
	 */
	@Override
	public List<T> getAllValues(Class<T> type) {
		List<T> values = new ArrayList<T>();
		for (T value : objects.values()) {
			// A null type returns every value.
			if (type == null || type.isInstance(value)) {
				values.add(value);
			}
		}
		return values;
	}
}
