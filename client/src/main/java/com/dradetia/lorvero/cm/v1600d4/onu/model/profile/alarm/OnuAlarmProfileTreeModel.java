/*
 * Builds the navigation tree inside the ONU alarm profile tab and maps each node key to its tab
 * controllers. getNavigationNodes creates a global root holding the ONU configuration and the ONU
 * and PON alarm leaves, then a port root holding the port, port statistics, POTS and E1 alarm
 * leaves, and calls setTabPageController right after each node. Every leaf carries the ProfileEdit
 * given to setProfileEdit, and every leaf controller is built with AlarmProfileModel, which reads
 * that object back from the selected node, so setProfileEdit has to be called before the tree is
 * built. The global root is the initial selection.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm.E1AlarmStatusController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm.OnuAlarmConfigController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm.OnuTempAlarmController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm.OnuVccLowAlarmController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm.PonBiasAlarmController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm.PonPowerAlarmController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm.PonStatAlarmController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm.PonTempAlarmController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm.PonVccAlarmController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm.PortAlarmStatusController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm.PortStatController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm.PotsAlarmStatusController;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm.E1AlarmStatusView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm.OnuAlarmConfigView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm.OnuTempAlarmView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm.OnuVccLowAlarmView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm.PonBiasAlarmView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm.PonPowerAlarmView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm.PonStatAlarmView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm.PonTempAlarmView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm.PonVccAlarmView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm.PortAlarmStatusView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm.PortStatView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm.PotsAlarmStatusView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTreeInTabModel;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import calralia.Element;
import calralia.Node;

public class OnuAlarmProfileTreeModel extends AbstractTreeInTabModel {
	/**
	 * Profile being edited; each leaf captures this reference when getNavigationNodes runs, so
	 * replacing it later does not reach nodes already built.
	 */
	private ProfileEdit profileEdit;

	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}

	@Override
	protected List<Element> getNavigationNodes() {

		// One flat list of roots and leaves in creation order; each leaf links to its root through
		// setParent in newSubNode.
		List<Element> datas = new ArrayList<Element>();
		Node devRoot = newRootNode(datas, NODE_PROFILEROOT);
		setTabPageController(NODE_PROFILEROOT);
		// Selection starts on the global root itself rather than on a leaf, and that root maps to
		// no controllers.
		initNode = devRoot;
		newSubNode(datas, devRoot, NODE_ONUCONFIG);
		setTabPageController(NODE_ONUCONFIG);
		newSubNode(datas, devRoot, NODE_onuTempAlarm);
		setTabPageController(NODE_onuTempAlarm);
		newSubNode(datas, devRoot, NODE_onuVccLowAlarm);
		setTabPageController(NODE_onuVccLowAlarm);
		newSubNode(datas, devRoot, NODE_ponVccAlarm);
		setTabPageController(NODE_ponVccAlarm);
		newSubNode(datas, devRoot, NODE_ponBiasAlarm);
		setTabPageController(NODE_ponBiasAlarm);
		newSubNode(datas, devRoot, NODE_ponPowerAlarm);
		setTabPageController(NODE_ponPowerAlarm);
		newSubNode(datas, devRoot, NODE_ponTempAlarm);
		setTabPageController(NODE_ponTempAlarm);
		newSubNode(datas, devRoot, NODE_ponStatAlarm);
		setTabPageController(NODE_ponStatAlarm);
		// The port root opens a second group; its four leaves follow, and each is registered with
		// one controller.
		Node portRoot = newRootNode(datas, NODE_ONUPORT);
		setTabPageController(NODE_ONUPORT);
		newSubNode(datas, portRoot, NODE_portAlarmStatus);
		setTabPageController(NODE_portAlarmStatus);
		newSubNode(datas, portRoot, NODE_portStatAlarm);
		setTabPageController(NODE_portStatAlarm);
		newSubNode(datas, portRoot, NODE_POTSALARMSTATUS);
		setTabPageController(NODE_POTSALARMSTATUS);
		newSubNode(datas, portRoot, NODE_E1ALARMSTATUS);
		setTabPageController(NODE_E1ALARMSTATUS);
		return datas;
	}

	private Node initNode = null;

	/**
	 * Key strings serve as node ids, user objects, resource key suffixes and tab map keys; all
	 * fourteen differ, so each key matches at most one check in getNodeController.
	 */
	public final static String NODE_PROFILEROOT = "global";
	public final static String NODE_ONUCONFIG = "editOnuConfig";
	public final static String NODE_onuTempAlarm = "onuTempAlarm";
	public final static String NODE_onuVccLowAlarm = "onuVccLowAlarm";
	public final static String NODE_ponVccAlarm = "ponVccAlarm";
	public final static String NODE_ponBiasAlarm = "ponBiasAlarm";
	public final static String NODE_ponPowerAlarm = "ponPowerAlarm";
	public final static String NODE_ponTempAlarm = "ponTempAlarm";
	public final static String NODE_ponStatAlarm = "ponStatAlarm";
	public final static String NODE_ONUPORT = "port";
	public final static String NODE_portAlarmStatus = "portAlarmStatus";
	public final static String NODE_portStatAlarm = "portStatAlarm";
	public final static String NODE_POTSALARMSTATUS = "potsAlarmStatus";
	public final static String NODE_E1ALARMSTATUS = "e1AlarmStatus";

	/**
	 * 在树的顶层设置一个节点
	 * 
	 * @param datas
	 *            : 数据Element
	 * @param nodeName
	 *            : Name、Id
	 */
	private Node newRootNode(List<Element> datas, String nodeName) {
		Node node = new Node(nodeName);
		node.setIcon(ResourceUtils.getRootNodeIcon());
		// Root display text comes from cm.vs.profile.nodes. plus the key, e.g.
		// cm.vs.profile.nodes.global.
		String nodeDisplayName = ClientContext
				.getString("cm.vs.profile.nodes." + nodeName);
		node.setName(nodeDisplayName);
		// Roots carry their key string as business object, not the ProfileEdit that
		// AlarmProfileModel casts to; no root key maps to a controller.
		node.setBusinessObject(nodeName);
		node.setUserObject(nodeName);
		datas.add(node);
		return node;
	}

	/**
	 * 设置子节点
	 * 
	 * @param datas
	 *            : 数据Element
	 * @param root
	 *            : 父节点
	 * @param subNodeName
	 *            : 子节点Name、Id
	 */
	private Node newSubNode(List<Element> datas, Node root, String subNodeName) {
		Node node = new Node(subNodeName);
		node.setIcon(ResourceUtils.getLeafNodeIcon());
		// Leaf display text uses the separate alarm prefix, e.g. ponTempAlarm reads
		// cm.vs.profile.nodes.alarm.ponTempAlarm.
		String nodeDisplayName = ClientContext
				.getString("cm.vs.profile.nodes.alarm." + subNodeName);
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		// 传递模板编辑对象
		node.setBusinessObject(profileEdit);
		node.setParent(root);
		datas.add(node);
		return node;
	}

	/**
	 * Records the controller list for a key in the tab map; getNavigationNodes calls this once for
	 * each node, right after creating it.
	 */
	private void setTabPageController(String key) {
		List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
		getTabMap().put(key, controllers);
	}

	/**
	 * Resolves at most one controller per key through independent if checks; each match is
	 * obtained from the module with AlarmProfileModel plus its own view and controller class. The
	 * global and port root keys match none and get an empty list, as does any unknown key.
	 */
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
		CmClientModule module = ClientContext
				.getModuleManager().getModule(CmClientModule.class);
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
		if (NODE_portAlarmStatus.equals(key)) {
			// For portAlarmStatus the list holds one PortAlarmStatusController paired with
			// PortAlarmStatusView and AlarmProfileModel.
			PortAlarmStatusController controller = module.getController(
					AlarmProfileModel.class, PortAlarmStatusView.class,
					PortAlarmStatusController.class);
			list.add(controller);
		}
		if (NODE_portStatAlarm.equals(key)) {
			PortStatController controller = module.getController(
					AlarmProfileModel.class, PortStatView.class,
					PortStatController.class);
			list.add(controller);
		}
		if (NODE_POTSALARMSTATUS.equals(key)) {
			PotsAlarmStatusController controller = module.getController(
					AlarmProfileModel.class, PotsAlarmStatusView.class,
					PotsAlarmStatusController.class);
			list.add(controller);
		}
		if (NODE_E1ALARMSTATUS.equals(key)) {
			E1AlarmStatusController controller = module.getController(
					AlarmProfileModel.class, E1AlarmStatusView.class,
					E1AlarmStatusController.class);
			list.add(controller);
		}
		if (NODE_ponStatAlarm.equals(key)) {
			PonStatAlarmController controller = module.getController(
					AlarmProfileModel.class, PonStatAlarmView.class,
					PonStatAlarmController.class);
			list.add(controller);
		}
		if (NODE_ponTempAlarm.equals(key)) {
			PonTempAlarmController controller = module.getController(
					AlarmProfileModel.class, PonTempAlarmView.class,
					PonTempAlarmController.class);
			list.add(controller);
		}
		if (NODE_ponPowerAlarm.equals(key)) {
			PonPowerAlarmController controller = module.getController(
					AlarmProfileModel.class, PonPowerAlarmView.class,
					PonPowerAlarmController.class);
			list.add(controller);
		}
		if (NODE_ponBiasAlarm.equals(key)) {
			PonBiasAlarmController controller = module.getController(
					AlarmProfileModel.class, PonBiasAlarmView.class,
					PonBiasAlarmController.class);
			list.add(controller);
		}
		if (NODE_ponVccAlarm.equals(key)) {
			PonVccAlarmController controller = module.getController(
					AlarmProfileModel.class, PonVccAlarmView.class,
					PonVccAlarmController.class);
			list.add(controller);
		}
		if (NODE_onuVccLowAlarm.equals(key)) {
			OnuVccLowAlarmController controller = module.getController(
					AlarmProfileModel.class, OnuVccLowAlarmView.class,
					OnuVccLowAlarmController.class);
			list.add(controller);
		}
		if (NODE_onuTempAlarm.equals(key)) {
			OnuTempAlarmController controller = module.getController(
					AlarmProfileModel.class, OnuTempAlarmView.class,
					OnuTempAlarmController.class);
			list.add(controller);
		}
		// This branch returns early while the others fall through to the final return; because it
		// is the last check, both paths yield the same one-element list.
		if (NODE_ONUCONFIG.equals(key)) {
			OnuAlarmConfigController controller = module.getController(
					AlarmProfileModel.class, OnuAlarmConfigView.class,
					OnuAlarmConfigController.class);
			list.add(controller);
			return list;

		}
		return list;
	}

	public ProfileEdit getProfileEdit() {
		return profileEdit;
	}

	/**
	 * Must be called before getNavigationNodes for the leaves to carry the profile; if it is never
	 * called, every leaf gets a null business object.
	 */
	public void setProfileEdit(ProfileEdit profileEdit) {
		this.profileEdit = profileEdit;
	}

}
