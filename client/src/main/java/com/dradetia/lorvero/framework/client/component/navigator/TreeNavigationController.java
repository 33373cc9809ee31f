package com.dradetia.lorvero.framework.client.component.navigator;

import java.util.Comparator;

import calralia.Element;
import calralia.Node;

/**
 * 树节点导航，可以特定到某个节点上或选中某个节点<br>
 * 
 * @param <T> tree node的实际业务数据类型T extends Bo
 * @param <V> extends TreeNavigationView<T>
 * @param <M> extends DataNavigationModel<T>
 */
public abstract class TreeNavigationController<T,V extends TreeNavigationView<T>, M extends DataNavigationModel<T>> 
											extends AbstractTreeController<T,V,M> {

	public TreeNavigationController(Class<V> viewClass, Class<M> modelClass) {
		super(viewClass, modelClass);
	}
	
	/**
	 * 选择节点
	 * @param node
	 */
	@SuppressWarnings("unchecked")
	public void selectedNode(Node node) {
		getClientView().onSelectOne(node);
	}
	

	/**
	 * 查找节点并选中
	 * @param nodeId
	 */
	@SuppressWarnings("unchecked")
	public void selectedNodeById(Object nodeId) {
		// getNodeById returns an Element; the cast below throws ClassCastException if it is not a
		// Node.
		Element node=getClientView().getNodeById(nodeId);
		// A null lookup result passes the cast and reaches onSelectOne as null.
		selectedNode((Node) node);
	}
	
	/**
	 * 树排序组件
	 * @param sortComparator
	 */
	@SuppressWarnings("unchecked")
	public void setSortComparetor(Comparator<Node> sortComparator) {
		getClientView().setTreeSortComparator(sortComparator);
	}
}
