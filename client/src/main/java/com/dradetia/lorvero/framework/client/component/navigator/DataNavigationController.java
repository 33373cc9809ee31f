/*
 * Drives a data navigation window by forwarding tree and tab requests to its view and a busy flag
 * that switches the view's cursor. initData runs the inherited initialisation, clears any busy
 * state, and then selects the model's initial node. Node lookups go through the view's tree data
 * box.
 */
package com.dradetia.lorvero.framework.client.component.navigator;

import java.awt.Cursor;
import java.util.Comparator;
import java.util.List;

import calralia.Element;
import calralia.Node;

/**
 * 数据导航窗口的Controller
 * 
 * @param <T>
 * @param <V>
 * @param <M>
 */
public abstract class DataNavigationController<T, V extends DataNavigationView<T>, M extends DataNavigationModel<T>>
		extends AbstractNavigationController<T, V, M> {

	/** 是否正在(后台)读取导航数据：期间View显示等待光标 */
	private boolean waiting = false;

	public DataNavigationController(Class<V> viewClass, Class<M> modelClass) {
		super(viewClass, modelClass);
	}

	/**
	 * 不由导航树产生的Tab页Controller
	 */
	protected abstract List<AbstractTabController<T, AbstractTabView<T>, AbstractTabModel<T>>> getTabs();

	/**
	 * 初始化后选中Model中的初始节点
	 */
	@Override
	public boolean initData(Object... objects) {
		boolean result;
		try {
			result = super.initData(objects);
		} finally {
			if (waiting) {
				setWaiting(false);
			}
		}
		// The initial node is read only after super.initData, so a node the model sets while
		// loading its data is the one selected; null means nothing is selected.
		Node initSelectedNode = clientModel.getInitSelectedNode();
		if (initSelectedNode != null) {
			clientView.selectNode(initSelectedNode);
		}
		return result;
	}

	/**
	 * 选中节点
	 */
	public void selectedNode(Node node) {
		clientView.selectNode(node);
	}

	/**
	 * 查找ID为nodeId的节点并选中
	 */
	public void selectedNodeById(Object nodeId) {
		// IDs that are missing or belong to a non-Node element are ignored without error.
		Element element = clientView.getNavigationTree().getDataBox().getElementByID(nodeId);
		if (element instanceof Node) {
			clientView.selectNode((Node) element);
		}
	}

	/**
	 * 显示标题为title的Tab页
	 */
	public void showTabByTitle(String title) {
		clientView.showTabByTitle(title);
	}

	/**
	 * 导航树排序
	 */
	public void setSortComparetor(Comparator<Node> sortComparator) {
		clientView.setTreeSortComparator(sortComparator);
	}

	public void setWaiting(boolean waiting) {
		this.waiting = waiting;
		// A null cursor makes the view use its parent's cursor again, which undoes the wait
		// cursor.
		clientView.setCursor(waiting ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : null);
	}

	public boolean isWaiting() {
		return waiting;
	}
}
