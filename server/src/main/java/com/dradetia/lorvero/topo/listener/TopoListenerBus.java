/*
 * Registration and removal change one shared synchronized set, and each dispatch method loops over
 * that set and calls the matching listener method.
 */
package com.dradetia.lorvero.topo.listener;

import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.listener.TopoChangeListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Forwards topology element changes to every registered TopoChangeListener.
 */
public class TopoListenerBus {
	/**
	 * Being a set, it keeps one entry for a listener registered twice, so that listener is
	 * notified once per event.
	 */
	private Set<TopoChangeListener> changeListeners = Collections.synchronizedSet(new HashSet<TopoChangeListener>());
	
	public void addChangeListener(TopoChangeListener listener) {
		changeListeners.add(listener);
	}
	
	public void removeChangeListener(TopoChangeListener listener) {
		changeListeners.remove(listener);
	}
	
	public void addTopoElement(TopoElement topoElement) {
		// A null element is dropped before any listener sees it; every dispatch method has the
		// same guard.
		if(topoElement == null)
			return;
		
		// Listeners run one after another on the caller's thread in unspecified hash-set order,
		// and an exception from one stops the ones after it.
		for(TopoChangeListener listener : changeListeners) {
			listener.addTopoElement(topoElement);
		}
	}
	
	public void deleteTopoElement(TopoElement topoElement) {
		if(topoElement == null)
			return;
		
		for(TopoChangeListener listener : changeListeners) {
			listener.deleteTopoElement(topoElement);
		}
	}
	
	public void updateTopoElement(TopoElement topoElement) {
		if(topoElement == null)
			return;
		
		for(TopoChangeListener listener : changeListeners) {
			listener.updateTopoElement(topoElement);
		}
	}
	
	/**
	 * Only the element is null-checked; oldParentKey is passed on as given.
	 */
	public void moveTopoElement(String oldParentKey, TopoElement topoElement) {
		if(topoElement == null)
			return;
		
		for(TopoChangeListener listener : changeListeners) {
			listener.moveTopoElement(oldParentKey, topoElement);
		}
	}

	
}
