/*
 * Builds the two-level navigation tree for the QoS queue screen: a root node and one queue leaf,
 * each registered in the tab map with the controllers its tabs show. getNavigationNodes creates
 * each node, then fills that node's tab entry, and remembers the root as the node selected at
 * start. The leaf takes the OLT naming held in oltNe as its business object, so setOltNe has to
 * run before the tree is built; the tab models later read it back from the selected node.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.qos;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.qos.QosQueueSchedulerController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.qos.QosQueueSchedulerView;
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

public class QosQueueMainModel extends DataNavigationModel<Bo> {
	/**
	 * Read only when the leaf is created; changing it later does not update a node already built.
	 */
	private EqNaming oltNe;
	private Node initNode = null;
	public static final String NODE_ROOT = "root";
	public static final String NODE_QOSQUEUE = "qosQueue";

	@Override
	public void init(Object... objects) {
	}

	@Override
	protected List<Element> getNavigationNodes() {
		// 构造数据源，设置页签
		List<Element> datas = new ArrayList<Element>();
		Node devRoot = newRootNode(datas, NODE_ROOT);
		setTabPageController(NODE_ROOT);

		// The root, not the queue leaf, is returned by getInitSelectedNode, so the screen opens on
		// the root, whose tab list is empty.
		initNode = devRoot;

		newSubNode(datas, devRoot, NODE_QOSQUEUE);
		setTabPageController(NODE_QOSQUEUE);
		return datas;
	}

	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}

	private Node newRootNode(List<Element> datas, String nodeName) {
		Node node = new Node(nodeName);
		node.setIcon(ResourceUtils.getRootNodeIcon());
		// Display names come from resource keys, e.g. "root" looks up "cm.vs.olt.qos.nodes.root".
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.qos.nodes."
				+ nodeName);
		node.setName(nodeDisplayName);
		// The root carries its name string as business object, not an EqNaming.
		node.setBusinessObject(nodeName);
		node.setUserObject(nodeName);
		datas.add(node);
		return node;
	}

	private Node newSubNode(List<Element> datas, Node root, String subNodeName) {
		Node node = new Node(subNodeName);
		node.setIcon(ResourceUtils.getLeafNodeIcon());
		String nodeDisplayName = ClientContext
				.getString("cm.vs.olt.qos.nodes." + subNodeName);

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

		// The root key and any key other than NODE_QOSQUEUE yield an empty list, so such a node
		// shows no tabs.
		if (!NODE_ROOT.equals(key)) {
			if (NODE_QOSQUEUE.equals(key)) {
				QosQueueSchedulerController controller = module.getController(
						QosQueueSchedulerModel.class,
						QosQueueSchedulerView.class,
						QosQueueSchedulerController.class);
				list.add(controller);
			}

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
