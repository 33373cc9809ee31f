/*
 * Builds the OLT alarm navigation tree: getNavigationNodes creates one root and three leaf nodes
 * and, after each, registers in the tab map the tab controllers that CmClientModule supplies for
 * that node's key. Leaf nodes carry oltNe as their business object, the EqNaming that the alarm
 * tab models cast back from the selected node, so setOltNe must be called before the tree is
 * built. The root is remembered as the initial selection; init itself does nothing.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.alarm.AlarmControlController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.alarm.AlarmCtrlThidController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.alarm.AlarmOpticalController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.alarm.AlarmControlView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.alarm.AlarmCtrlThidView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.alarm.AlarmOpticalView;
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

/**
 * Navigation model for the OLT alarm view.
 *
 */
public class AlarmMainModel extends
		DataNavigationModel<Bo> {
	/**
	 * OLT naming set onto each leaf when it is created; reassigning it later does not change
	 * leaves already built.
	 */
	private EqNaming oltNe;
	/**
	 * Root of the last tree built; null until getNavigationNodes runs, so getInitSelectedNode
	 * returns null before then.
	 */
	private Node initNode = null;

	/**
	 * Each key serves as node id, user object, suffix of the display-name resource key and key
	 * into the tab map.
	 */
	public static final String NODE_ROOT = "title";
	public static final String NODE_OPTICALALARM = "opticalalarm";
	public static final String NODE_ALARMCONTROL = "alarmcontrol";
	public static final String NODE_ALARMCONTROLTHID = "alarmcontrolthid";

	/**
	 * 初始化方法
	 */
	@Override
	public void init(Object... param) {
	}

	/**
	 * 获取导航树所对应节点
	 *
	 * @see com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel#getNavigationNodes()
	 * @return
	 */
	@Override
	protected List<Element> getNavigationNodes() {
		List<Element> datas = new ArrayList<Element>();

		// Registering right after each node keeps tab map keys equal to node keys; the root gets
		// an empty controller list because getNodeController matches only the leaf keys.
		Node devRoot = newRootNode(datas, NODE_ROOT);
		setTabPageController(NODE_ROOT);
		initNode = devRoot;

		newSubNode(datas, devRoot,
				NODE_OPTICALALARM);
		setTabPageController(NODE_OPTICALALARM);

		newSubNode(datas, devRoot,
				NODE_ALARMCONTROL);
		setTabPageController(NODE_ALARMCONTROL);

		newSubNode(datas, devRoot,
				NODE_ALARMCONTROLTHID);
		setTabPageController(NODE_ALARMCONTROLTHID);

		// Parents precede children in the list: root first, then the three leaves in the order
		// added.
		return datas;
	}

	/**
	 * Sets the selected initial node
	 *
	 * @see com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel#getInitSelectedNode()
	 */
	@Override
	public Node getInitSelectedNode() {
		return this.initNode;
	}

	/**
	 * Creates a new root node whose parent is null.
	 *
	 * @param datas
	 * @param nodeName
	 * @return
	 */
	private Node newRootNode(List<Element> datas, String nodeName) {
		Node node = new Node(nodeName);
		node.setIcon(ResourceUtils.getRootNodeIcon());
		// Display text comes from the string resource, e.g. NODE_ROOT reads key
		// cm.vs.olt.alarm.title.
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.alarm." + nodeName);
		node.setName(nodeDisplayName);
		// Unlike the leaves, the root's business object is its key string, not an EqNaming.
		node.setBusinessObject(nodeName);
		node.setUserObject(nodeName);
		datas.add(node);
		return node;
	}

	/**
	 * Creates a new sub node of the given root node.
	 *
	 * @param datas
	 * @param root
	 * @param subNodeName
	 * @return
	 */
	private Node newSubNode(List<Element> datas, Node root, String subNodeName) {
		Node node = new Node(subNodeName);
		node.setIcon(ResourceUtils.getLeafNodeIcon());
		// Leaf keys add a nodes segment, e.g. cm.vs.olt.alarm.nodes.opticalalarm.
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.alarm.nodes." + subNodeName);
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		// Reads oltNe at call time; if setOltNe has not run yet the leaf carries null.
		node.setBusinessObject(this.oltNe);
		node.setParent(root);
		datas.add(node);
		return node;
	}

	/**
	 * 注册节点对应的Tab页Controller
	 *
	 * @param key
	 */
	private void setTabPageController(String key) {
		List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
		// put replaces any earlier list for the key, so building the tree again re-registers
		// rather than adds controllers.
		this.getTabMap().put(key, controllers);
	}

	/**
	 * 根据节点名获取对应Controller对象
	 *
	 * @param key
	 * @return
	 */
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
		CmClientModule cmModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<>();
		// The if blocks are independent, but each known key matches exactly one, giving a
		// one-element list; any other key, NODE_ROOT included, yields an empty list.
		if (NODE_OPTICALALARM.equals(key)) {
			// CmClientModule resolves the controller from its model, view and controller classes.
			AlarmOpticalController ctrl = cmModule.getController(AlarmOpticalModel.class,
					AlarmOpticalView.class, AlarmOpticalController.class);
			list.add(ctrl);
		}
		if (NODE_ALARMCONTROL.equals(key)) {
			AlarmControlController ctrl = cmModule.getController(
					AlarmControlModel.class,
					AlarmControlView.class, AlarmControlController.class);
			list.add(ctrl);
		}if (NODE_ALARMCONTROLTHID.equals(key)) {
			AlarmCtrlThidController ctrl = cmModule.getController(
					AlarmCtrlThidModel.class,
					AlarmCtrlThidView.class, AlarmCtrlThidController.class);
			list.add(ctrl);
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
