/*
 * A serializable pair fixed at construction, with no setters; it defines no equals or hashCode, so
 * two pairs holding equal values are still different keys in a map.
 */
package com.dradetia.lorvero.framework.model.sbi;

import java.io.Serializable;

/**
 * Two values carried together, e.g. the first and last address of an IP range.
 */
public class Pair<K, V> implements Serializable {
	private static final long serialVersionUID = 2546286338616950183L;

	private K k;

	private V v;

	public Pair(K k, V v) {
		this.k = k;
		this.v = v;
	}

	public K getK() {
		return k;
	}

	public V getV() {
		return v;
	}

	@Override
	public String toString() {
		return "(" + k + "," + v + ")";
	}
}
