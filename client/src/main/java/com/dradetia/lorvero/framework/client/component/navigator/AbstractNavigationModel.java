/*
 * Model for the navigation window: a subclass builds the tree nodes and fills the shared tabMap
 * while doing so, and refreshNavigation sends the results to observers as three separate
 * notifications.
 */
package com.dradetia.lorvero.framework.client.component.navigator;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import calralia.Element;

/**
 * 导航窗口的Model：导航树的节点和每个节点(用户对象为键)对应的Tab页Controller。
 * refreshNavigation notifies the view of the switch flag, the tab map and then the nodes.
 * 
 * @param <T>
 */
public abstract class AbstractNavigationModel<T> extends AbstractClientModel<T> {

	/** 节点键(节点的用户对象)到Tab页Controller的映射 */
	private Map<Object, List<AbstractTabController<?, ?, ?>>> tabMap = new ConcurrentHashMap<Object, List<AbstractTabController<?, ?, ?>>>();

	/**
	 * 构造导航树的节点，并把节点对应的Controller放入tabMap
	 */
	protected abstract List<Element> getNavigationNodes();

	public Map<Object, List<AbstractTabController<?, ?, ?>>> getTabMap() {
		return tabMap;
	}

	/**
	 * 重新构造导航树，选中节点的Tab页切换到新的Controller
	 */
	public void refreshNavigation() {
		refreshNavigation(true);
	}

	/**
	 * 重新构造导航树
	 * 
	 * @param switchTab false时保留当前节点和当前的Tab页
	 */
	public void refreshNavigation(boolean switchTab) {
		// Cleared before getNavigationNodes so the subclass refills it from scratch; the map
		// object itself is kept, so observers receive the same instance every time.
		tabMap.clear();
		List<Element> nodes = getNavigationNodes();
		// setChanged is needed before each notifyObservers, because Observable clears the changed
		// flag after notifying and would skip the next call. The order matters: the view must hold
		// the flag and the map by the time the node list arrives.
		setChanged();
		notifyObservers(Boolean.valueOf(switchTab));
		setChanged();
		notifyObservers(tabMap);
		setChanged();
		notifyObservers(nodes);
	}
}
