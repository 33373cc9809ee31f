/*
 * Builds a port tree for one ONU with two roots, enable and flowControl, each holding one leaf per
 * Ethernet port of that ONU, and registers a tab controller list for every node key.
 * getNavigationNodes fills the shared static map from the equipment facade, creates the nodes and
 * their controllers, then clears the map. getNodeController reads that map, so it yields
 * controllers only while a build is in progress. setOnuNe must be called first, as the port lookup
 * uses it as the parent.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.port.basic;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.basic.OnuPortBizController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.basic.OnuPortEnableController;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.basic.OnuPortEnableView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.basic.OnuPortFlowControlView;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTreeInTabModel;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import calralia.Element;
import calralia.Node;

public class OnuPortBasicTreeModel extends AbstractTreeInTabModel {
	private EqNaming onuNe;
	private Node initNode = null;

	private static final String NODE_BASIC = "flowControl";

	private static final String NODE_enable = "enable";

	/**
	 * Static, so it is shared by every instance. Keys join a root name with the port number, e.g.
	 * port 3 gives enableport 3 and flowControlport 3. The TreeMap orders them as strings, so port
	 * 10 comes before port 2.
	 */
	private static Map<String, EthernetPort> map = new TreeMap<String, EthernetPort>();
	

	public void initPortMap(String root) {
		CmClientModule module = ClientContext.getModuleManager()
				.getModule(CmClientModule.class);
		List<EthernetPort> ports = module.getEqmFacade().getChildren(
				EthernetPort.class, new EqNaming[] { this.onuNe });
		for (EthernetPort port : ports) {
			// A second port with the same number overwrites the first under that key.
			map.put(root + "port " + port.getPortNo().intValue(), port);
		}
	}

	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}

	@Override
	protected List<Element> getNavigationNodes() {
		initPortMap(NODE_enable);
		initPortMap(NODE_BASIC);
		List<Element> datas = new ArrayList<Element>();

		Node portEnable = newRootNode(datas, NODE_enable);
		setTabPageController(NODE_enable);
		// Only keys containing enable go under this root; flowControl keys are skipped here and
		// picked up by the second loop.
		for (String key : map.keySet()) {
			if (!key.contains(NODE_enable)) {
				continue;
			}
			newSubNode(datas, portEnable, key, map.get(key));
			setTabPageController(key);
		}

		Node portInfo = newRootNode(datas, NODE_BASIC);
		setTabPageController(NODE_BASIC);
		for (String key : map.keySet()) {
			if (!key.contains(NODE_BASIC)) {
				continue;
			}
			newSubNode(datas, portInfo, key, map.get(key));
			setTabPageController(key);
		}
		// Runs after the last controller lookup, so the next build starts from an empty map. Any
		// getNodeController call after this returns an empty list.
		map.clear();
		return datas;
	}

	private Node newRootNode(List<Element> datas, String nodeName) {
		Node node = new Node(nodeName);
		node.setIcon(ResourceUtils.getRootNodeIcon());
		String nodeDisplayName = ClientContext.getString("cm.vs.onuport.nodes." + nodeName);
		node.setName(nodeDisplayName);
		node.setBusinessObject(nodeName);
		node.setUserObject(nodeName);
		datas.add(node);
		return node;
	}

	private Node newSubNode(List<Element> datas, Node root, String subNodeName,
			EthernetPort port) {
		Node node = new Node(subNodeName);
		node.setIcon(ResourceUtils.getPortIcon());
		// keep only the trailing six characters of the key as the label
		String nodeDisplayName =ClientContext.getString(subNodeName).substring(subNodeName.length()-6, subNodeName.length());
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		node.setBusinessObject(port);
		node.setParent(root);
		datas.add(node);
		return node;
	}

	private void setTabPageController(String key) {
		List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
		getTabMap().put(key, controllers);
	}

	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<>();

		// Root keys are never in the map, so roots get an empty list. Each port key gets a newly
		// created controller of its own: enable keys the enable controller, flowControl keys the
		// flow-control one.
		if (map.containsKey(key) && key.contains(NODE_enable)) {
			OnuPortEnableController controller = new OnuPortEnableController(
					OnuPortEnableView.class, OnuPortBizModel.class);
			list.add(controller);
		}

		if (map.containsKey(key) && key.contains(NODE_BASIC)) {
			OnuPortBizController controller = new OnuPortBizController(
					OnuPortFlowControlView.class, OnuPortBizModel.class);
			list.add(controller);
		}
		return list;
	}

	public EqNaming getOnuNe() {
		return onuNe;
	}

	public void setOnuNe(EqNaming onuNe) {
		this.onuNe = onuNe;
	}
}
