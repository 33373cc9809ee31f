/*
 * Finds a node of the navigation tree by its ID by asking the data box behind that tree, so
 * subclasses share one lookup.
 */
package com.dradetia.lorvero.framework.client.component.navigator;

import calralia.Element;

/**
 * 可按节点ID查找节点的树导航View(TreeNavigationController使用)
 * 
 * @param <T>
 */
public abstract class TreeNavigationView<T> extends AbstractTreeView<T> {

	private static final long serialVersionUID = 8911637373419003152L;

	/**
	 * ID为nodeId的节点，没有时为null
	 */
	public Element getNodeById(Object nodeId) {
		return getNavigationTree().getDataBox().getElementByID(nodeId);
	}
}
