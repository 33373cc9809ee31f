/*
 * Builds the ONU profile navigation tree and registers, for each node key, the tab controllers the
 * navigator uses for it. getNavigationNodes creates two roots, one holding the DBA, service, VoIP
 * and alarm profile leaves and one holding the profile bind leaf, and fills the tab map through
 * getNodeController right after each node is created. Leaves carry the OLT naming given to
 * setOltName as their business object, and the bind controller receives that naming at
 * registration, so setOltName has to run before the tree is built. getInitSelectedNode returns the
 * DBA leaf recorded during the build.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.profile;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm.OnuAlarmProfileController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.bind.OnuProfileBindController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.dba.OnuDbaProfileController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.OnuSrvProfileController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip.OnuVoipProfileController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.bind.OnuProfileBindModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.dba.OnuDbaProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind.OnuProfileBindView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.dba.OnuDbaProfileView;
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

public class OnuProfileMainModel extends DataNavigationModel<Bo> {

	/**
	 * OLT naming read only while getNavigationNodes runs; leaves keep the reference they received
	 * then, so a later setOltName does not reach nodes already built.
	 */
	private EqNaming oltName;
	
	/**
	 * Ignores its arguments; the OLT naming reaches this model only through setOltName.
	 */
	@Override
	public void init(Object... objs) {
	}

	@Override
	protected List<Element> getNavigationNodes() {

		// Roots and leaves go into one flat list in creation order, and the hierarchy comes from
		// the parent set in newSubNode rather than from nesting.
		List<Element> datas = new ArrayList<Element>();
		// 动态记录数据
		Node devRoot = newRootNode(datas, NODE_PROFILEROOT);
		setTabPageController(NODE_PROFILEROOT);
		// The DBA leaf becomes the initial selection, so getInitSelectedNode returns null until
		// this method has run.
		initNode = newSubNode(datas, devRoot, NODE_ONUDBA);
		setTabPageController(NODE_ONUDBA);
		newSubNode(datas, devRoot, NODE_ONUSRV);
		setTabPageController(NODE_ONUSRV);
		newSubNode(datas, devRoot, NODE_ONUVOIP);
		setTabPageController(NODE_ONUVOIP);
		newSubNode(datas, devRoot, NODE_ONUALARM);
		setTabPageController(NODE_ONUALARM);
		Node cfgRoot = newRootNode(datas, NODE_CFG_CONFIGROOT);
		setTabPageController(NODE_CFG_CONFIGROOT);
		newSubNode(datas, cfgRoot, NODE_ONUBIND);
		setTabPageController(NODE_ONUBIND);
		return datas;
	}

	private Node initNode = null;

	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}

	public final static String NODE_PROFILEROOT = "OnuProfileRoot";
	public final static String NODE_ONUDBA = "OnuDbaProfile";
	public final static String NODE_ONUSRV = "OnuSrvProfile";
	public final static String NODE_ONUVOIP = "OnuVoipProfile";
	public final static String NODE_ONUALARM = "OnuAlarmProfile";
	public final static String NODE_CFG_CONFIGROOT = "OnuConfigRoot";
	public final static String NODE_ONUBIND = "OnuProfileBind";

	/**
	 * 在概览树的顶层设置一个节点
	 * 
	 * @param datas
	 *            : 数据Element
	 * @param nodeName
	 *            : Name、Id
	 */
	private Node newRootNode(List<Element> datas, String nodeName) {
		Node node = new Node(nodeName);
		node.setIcon(ResourceUtils.getRootNodeIcon());
		// Display text comes from a resource key built from the node name, e.g. OnuProfileRoot
		// reads cm.vs.profile.nodes.OnuProfileRoot.
		String nodeDisplayName = ClientContext
				.getString("cm.vs.profile.nodes." + nodeName);
		node.setName(nodeDisplayName);
		// Roots carry their own key string as business object, whereas leaves carry the OLT
		// naming.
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
		String nodeDisplayName = ClientContext
				.getString("cm.vs.profile.nodes." + subNodeName);
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		// 传递Olt的对象
		node.setBusinessObject(oltName);
		node.setParent(root);
		datas.add(node);
		return node;
	}

	/**
	 * Stores the controller list for a key in the tab map; root keys store an empty list, so roots
	 * map to no controllers.
	 */
	private void setTabPageController(String key) {
		List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
		getTabMap().put(key, controllers);
	}

	/**
	 * DBA and bind controllers are obtained from the module by model, view and controller class,
	 * while service, VoIP and alarm controllers come from getters on the V1600D4 client module.
	 * Each branch returns a list of at most one controller, and an unknown key falls through to an
	 * empty list.
	 */
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
		CmClientModule module = ClientContext
				.getModuleManager().getModule(CmClientModule.class);
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
		if (NODE_PROFILEROOT.equals(key)) {
			return list;
		} else if (NODE_ONUDBA.equals(key)) {
			OnuDbaProfileController controller = module.getController(
					OnuDbaProfileModel.class, OnuDbaProfileView.class,
					OnuDbaProfileController.class);
			list.add(controller);
			return list;
		} else if (NODE_ONUSRV.equals(key)) {
			OnuSrvProfileController controller = module
					.getV1600D4ClientModule().getOnuSrvProfileController();
			list.add(controller);
			return list;

		} else if (NODE_ONUVOIP.equals(key)) {
			OnuVoipProfileController controller = module
					.getV1600D4ClientModule().getOnuVoipProfileController();
			list.add(controller);
			return list;

		} else if (NODE_ONUALARM.equals(key)) {
			OnuAlarmProfileController controller = module
					.getV1600D4ClientModule().getOnuAlarmProfileController();
			list.add(controller);
			return list;

		}
		else if (NODE_ONUBIND.equals(key)) {
			OnuProfileBindController controller = module.getController(
					OnuProfileBindModel.class, OnuProfileBindView.class,
					OnuProfileBindController.class);
			// Hands the current OLT naming to the bind controller at registration, so the naming
			// must already be set when the tree is built.
			controller.setOltNaming(oltName);
			list.add(controller);
			return list;

		}
		return list;
	}

	public void setOltName(EqNaming oltName) {
		this.oltName = oltName;
	}

	public EqNaming getOltName() {
		return oltName;
	}
	
	

}
