/*
 * Callbacks for topology changes: an element added, deleted, updated, or moved into the region
 * named by a target key.
 */
package com.dradetia.lorvero.framework.bo.topo.listener;

import com.dradetia.lorvero.framework.bo.topo.TopoElement;

public interface TopoChangeListener {
	
	public void addTopoElement(TopoElement elem);
	
	public void deleteTopoElement(TopoElement elem);
	
	public void updateTopoElement(TopoElement elem);
	
	public void moveTopoElement(String targetTopoRegionKey, TopoElement elem);
}
