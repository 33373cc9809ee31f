/*
 * Builds the RSTP navigation tree: a root node with four leaves for bridge, port, port status and
 * root bridge, and registers for each node the tab controllers it shows. getNavigationNodes
 * creates the nodes in that order and fills the tab map right after each one; the bridge leaf is
 * the node selected at start. Every leaf carries oltNe as its business object, read when the leaf
 * is built, so setOltNe must be called first, and the tab models later cast it back to EqNaming.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.rstp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.rstp.RstpBridgeController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.rstp.RstpPortController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.rstp.RstpPortStatusController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.rstp.RstpRootBridgeController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.rstp.RstpBridgeTabView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.rstp.RstpPortStatusTabView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.rstp.RstpPortTabView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.rstp.RstpRootBridgeTabView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import calralia.Element;
import calralia.Node;

public class RstpMainModel extends DataNavigationModel<Bo> {
	/**
	 * Captured into each leaf at build time; a later change leaves existing nodes unchanged.
	 */
	private EqNaming oltNe;
	private Node initNode = null;
	public static final String NODE_ROOT = "root";
	public static final String NODE_RstpBridge = "rstpbridge";
	public static final String NODE_RstpPort = "rstpport";
	public static final String NODE_RstpPortStatus = "rstpportstatus";
	public static final String Dhcp_RstpRootBridge = "rstprootbridge";

	@Override
	public void init(Object... objects) {
	}

	@Override
	protected List<Element> getNavigationNodes() {
		// 构造数据源，设置页签
		List<Element> datas = new ArrayList<Element>();
		Node devRoot = newRootNode(datas, NODE_ROOT);
		// The root key matches no branch in getNodeController, so its tab list is empty.
		setTabPageController(NODE_ROOT);

		Node rstpBridgeNode = newSubNode(datas, devRoot, NODE_RstpBridge);
		setTabPageController(NODE_RstpBridge);

		newSubNode(datas, devRoot, NODE_RstpPort);
		setTabPageController(NODE_RstpPort);

		newSubNode(datas, devRoot, NODE_RstpPortStatus);
		setTabPageController(NODE_RstpPortStatus);

		newSubNode(datas, devRoot, Dhcp_RstpRootBridge);
		setTabPageController(Dhcp_RstpRootBridge);

		// Only the bridge leaf is kept, so the screen opens on its tab rather than on the root.
		initNode = rstpBridgeNode;

		return datas;
	}

	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}

	private Node newRootNode(List<Element> datas, String nodeName) {
		Node node = new Node(nodeName);
		node.setIcon(ResourceUtils.getRootNodeIcon());
		// Display names come from resource keys, e.g. "root" looks up "cm.vs.olt.port.nodes.root".
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes."
				+ nodeName);
		node.setName(nodeDisplayName);
		// The root holds its key string as business object, so it cannot serve a tab model that
		// casts to EqNaming.
		node.setBusinessObject(nodeName);
		node.setUserObject(nodeName);
		datas.add(node);
		return node;
	}

	private Node newSubNode(List<Element> datas, Node root, String subNodeName) {
		// Leaves use the leaf icon and keep their key as user object, the same string used as the
		// tab map key.
		Node node = new Node(subNodeName);
		node.setIcon(ResourceUtils.getLeafNodeIcon());
		String nodeDisplayName = ClientContext
				.getString("cm.vs.olt.port.nodes." + subNodeName);

		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		node.setBusinessObject(oltNe);
		node.setParent(root);
		datas.add(node);
		return node;
	}

	private void setTabPageController(String key) {

		List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
		this.getTabMap().put(key, controllers);
	}

	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {

		CmClientModule module = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
		// The four checks are independent but the keys are distinct, so at most one controller is
		// added; an unknown key gives an empty list.
		if (NODE_RstpBridge.equals(key)) {
			// Asks the module for the controller bound to this model and view class pair.
			RstpBridgeController controller = module.getController(
					RstpBridgeModel.class, RstpBridgeTabView.class,
					RstpBridgeController.class);
			list.add(controller);
		}
		if (NODE_RstpPort.equals(key)) {
			RstpPortController controller = module.getController(
					RstpPortModel.class, RstpPortTabView.class,
					RstpPortController.class);
			list.add(controller);
		}
		if (NODE_RstpPortStatus.equals(key)) {
			RstpPortStatusController controller = module.getController(
					RstpPortStatusModel.class, RstpPortStatusTabView.class,
					RstpPortStatusController.class);
			list.add(controller);
		}
		if (Dhcp_RstpRootBridge.equals(key)) {
			RstpRootBridgeController controller = module.getController(
					RstpRootBridgeModel.class, RstpRootBridgeTabView.class,
					RstpRootBridgeController.class);
			list.add(controller);
		}

		return list;

	}

	public EqNaming getOltNe() {
		return oltNe;
	}

	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

}
