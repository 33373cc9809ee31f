/*
 * Maps a TopoNode's NeType to the matching NodeView subclass. Any type outside the five cases
 * yields null, so callers must handle a missing element.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;

import calralia.Element;

public class NodeViewFactory {
	public static Element createElement(TopoNode node) {
		NeType neType = node.getNeType();
		Element element = null;
		switch (neType) {
		case olt:
			element = new OltNode(node);
			break;
		case onu:
			element = new OnuNode(node);
			break;
		case splitter:
			element = new SplitterNode(node);
			break;
		case ems:
			element = new EmsNode(node);
			break;
		case unknown:
			element = new UnknownNode(node);
			break;
		default:
			break;
		}
		return element;
	}
}
