/*
 * Tab model over Bo items. On init it copies the elements from the subclass's getNavigationNodes
 * and notifies observers twice, in order: first with the tab map, then with the element list. A
 * concurrent map groups tab controllers by key, and an initial selected node is kept for callers
 * to set and read.
 */
package com.dradetia.lorvero.framework.client.component.navigator;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.topo.enums.DisplayStyle;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import calralia.Element;
import calralia.Node;

public abstract class AbstractTreeInTabModel extends AbstractTabModel<Bo> {

	/**
	 * ConcurrentHashMap rejects null keys and values, so each entry needs both.
	 */
	private Map<Object, List<AbstractTabController<?, ?, ?>>> tabMap = new ConcurrentHashMap<>();
	private Node initSelectedNode;

	@Override
	public void init(Object... objects) {
		List<Element> datas = new ArrayList<Element>();
		List<Element> navigationNodes = getNavigationNodes();

		for (Element e : navigationNodes) {
			if (e instanceof Node) {
			}
		}
		datas.addAll(navigationNodes);
		// setChanged is needed before each notify because Observable clears the changed flag after
		// notifying.
		setChanged();
		notifyObservers(tabMap);
		setChanged();
		notifyObservers(datas);
	}

	/**
	 * Picks a getter by reflection: getEmsName by default, or, for an Olt, getIpAddress or
	 * getDeviceName according to the domain display style. A null result or any exception leaves
	 * the node name as it was.
	 */
	private void setEmsName(Node node) {
		Object data = node.getBusinessObject();
		String methodName = "getEmsName";
		if (data instanceof Olt) {
			DisplayStyle displayStyle = DomainTopoDataModel.getInstance().getDisplayStyle();
			if (DisplayStyle.IPADDR == displayStyle)
				methodName = "getIpAddress";
			else if (DisplayStyle.DEVICENAME == displayStyle)
				methodName = "getDeviceName";
		}
		try {
			Method emsNameMethod = data.getClass().getMethod(methodName);
			Object emsName = emsNameMethod.invoke(data);
			if (emsName != null)
				node.setName(emsName.toString());
		} catch (Exception e) {
		}
	}

	protected abstract List<Element> getNavigationNodes();

	public Map<Object, List<AbstractTabController<?, ?, ?>>> getTabMap() {
		return tabMap;
	}

	public Node getInitSelectedNode() {
		return initSelectedNode;
	}

	public void setInitSelectedNode(Node initSelectedNode) {
		this.initSelectedNode = initSelectedNode;
	}


}
