/*
 * Decides which topology elements the view lets the user drag; DomainTopoView installs it as a
 * movable filter. Elements without a parent are always movable, while ONU nodes directly inside a
 * B05Domain are snapped back to a fixed spot and refused.
 */
package com.dradetia.lorvero.topo.view;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.topo.B05Domain;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import calralia.Element;
import calralia.MovableFilter;

public class NeNodeMovableFilter implements MovableFilter {

	@Override
	public boolean isMovable(Element node) {
		Element element = node.getParent();
		if (element == null) {
			return true;
		}
		Object obj = element.getUserObject();
		// Only the parent's user object type matters here; every other parent or child type falls
		// through to movable.
		if (obj instanceof B05Domain) {
			Object nodeObj = node.getUserObject();
			if (nodeObj instanceof TopoNode) {
				TopoNode topoNode = (TopoNode)nodeObj;
				NeType neType = topoNode.getNeType();
				if (neType == NeType.onu) {
					// Pinning is a side effect: each query moves the ONU back to (75, 10) before
					// reporting it immovable, so any earlier drag position is discarded.
					node.setLocation(75, 10);
					return false;
				}
			}
		}
		return true;
	}

	@SuppressWarnings("unused")
	private Double getHeight(Element parent, Element element) {

		if (element.getLocation().getY() == 258) {
			return (double) 258;
		}
		Map<Object, Object> eMap = new HashMap<Object, Object>();
		Map<Object, Object> yMap = new HashMap<Object, Object>();

		Double dy = 258D;
		List<Element> list = parent.getChildren();
		for (Element e : list) {
			if (eMap.get(e.getID()) == null) {
				for (int i = 0; i < 100; i++) {
					if (yMap.get(dy) == null) {
						eMap.put(e.getID(), dy);
						yMap.put(dy, e.getID());
						dy = dy + 35d;
						break;
					}
				}
			}
			if (eMap.get(element.getID()) != null) {
				return (Double) eMap.get(element.getID());
			}
		}

		return dy;
	}
}
