/*
 * Fans network element changes out to every registered EqmChangeListener. Listeners join and leave
 * through the add and remove methods. Each of the four scope methods forwards one add, delete,
 * update or move event to all current listeners, and silently ignores a null element.
 */
package com.dradetia.lorvero.eqm.listener;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.listener.EqmChangeListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class EqmListenerBus {
	/**
	 * The set is synchronized, so single add or remove calls are atomic, but the for-each loops
	 * below iterate without holding its lock.
	 */
	private Set<EqmChangeListener> changeListeners = Collections.synchronizedSet(new HashSet<EqmChangeListener>());

	public void addChangeListener(EqmChangeListener listener) {
		changeListeners.add(listener);
	}
	public void removeChangeListener(EqmChangeListener listener) {
		changeListeners.remove(listener);
	}
	
	public void addNetworkElementScope(NetworkElement networkElement) {
		if (networkElement == null)
			return;
		for (EqmChangeListener listener : changeListeners) {
			listener.addNetworkElement(networkElement);
		}
	}
	
	public void deleteNetworkElementScope(NetworkElement networkElement) {
		if (networkElement == null)
			return;
		for (EqmChangeListener listener : changeListeners) {
			listener.deleteNetworkElement(networkElement);
		}
	}
	
	public void updateNetworkElementScope(NetworkElement networkElement) {
		if (networkElement == null)
			return;
		for (EqmChangeListener listener : changeListeners) {
			listener.updateNetworkElement(networkElement);
		}
	}
	
	/**
	 * The old parent key is passed through unchanged, and the listener receives the new element
	 * next to it; a null key is not filtered.
	 */
	public void moveNetworkElementScope(String oldParentKey, NetworkElement networkElement) {
		if (networkElement == null)
			return;
		for (EqmChangeListener listener : changeListeners) {
			listener.moveNetworkElement(oldParentKey, networkElement);
		}
	}
}
