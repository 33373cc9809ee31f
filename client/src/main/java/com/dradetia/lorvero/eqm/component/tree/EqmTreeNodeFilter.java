package com.dradetia.lorvero.eqm.component.tree;

/**
 * Asked before each node is added; returning true keeps it out of the tree.
 */
public interface EqmTreeNodeFilter {
	/**
	 * 该树型节点是否隐藏不显示
	 * @param userObject
	 * @return 如果返回 true，则隐藏该节点不显示；否则正常显示
	 */
	public boolean filter(Object userObject); 
}
