/*
 * Builds the ACL navigation tree for one OLT: a root node with six leaf tables under it, each with
 * its tab controllers registered under the node's key. The OLT must be set through setOltNe before
 * getNavigationNodes runs, because the leaves, the standard IP view and the effect module all read
 * it while the tree is built. getInitSelectedNode hands back the root that the build step stored.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.EffectController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.ExtIPController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.MacIPController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.PortBaseAclController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.QosBaseController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.StdIPController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.StdIPView;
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
 * ACL -主模型
 */
public class ACLMainModel extends DataNavigationModel<Bo> {
	/**
	 * OLT whose ACL tables are shown. It is read only while getNavigationNodes runs, so setting it
	 * later does not reach nodes or controllers that were already built.
	 */
	private EqNaming oltNe;
	/**
	 * Null until getNavigationNodes has run, so getInitSelectedNode returns null before the tree
	 * is built.
	 */
	private Node initNode = null;

	/**
	 * Each key serves as the node id, the user object, the tab map key and the resource key
	 * suffix, e.g. macFilterCfg looks up cm.vs.olt.port.nodes.macFilterCfg.
	 */
	public static final String NODE_ROOT = "root"; // 根节点
	public static final String NODE_stdIPFilterCfg = "stdIPFilterCfg"; // 标准IPv4类配置
	public static final String NODE_extIPFilterCfg = "extIPFilterCfg"; // 扩展IPv4地址表配置
	public static final String NODE_macFilterCfg = "macFilterCfg"; // MAC地址表配置
	public static final String NODE_portBaseAclCfg = "portBaseAclCfg"; // 端口基表配置
	public static final String NODE_qosBaseAclCfg = "qosBaseAclCfg"; // QOS基表配置
	public static final String NODE_aclEffectTable = "aclEffectTable"; // ACL生效端口表

	/**
	 * Nothing is set up here; all the work happens in getNavigationNodes.
	 */
	@Override
	public void init(Object... objects) {
	}
	@Override
	protected List<Element> getNavigationNodes() {
		// Nodes are added in display order, root first, and each node's controllers are registered
		// right after the node itself.
		List<Element> datas = new ArrayList<Element>();
		Node devRoot = newRootNode(datas, NODE_ROOT);
		// The root key matches none of the checks in getNodeController, so the root gets an empty
		// controller list.
		setTabPageController(NODE_ROOT);
		initNode = devRoot;
		newSubNode(datas, devRoot, NODE_stdIPFilterCfg);
		setTabPageController(NODE_stdIPFilterCfg);
		newSubNode(datas, devRoot, NODE_extIPFilterCfg);
		setTabPageController(NODE_extIPFilterCfg);
		newSubNode(datas, devRoot, NODE_macFilterCfg);
		setTabPageController(NODE_macFilterCfg);
		newSubNode(datas, devRoot, NODE_portBaseAclCfg);
		setTabPageController(NODE_portBaseAclCfg);
		newSubNode(datas, devRoot, NODE_qosBaseAclCfg);
		setTabPageController(NODE_qosBaseAclCfg);
		newSubNode(datas, devRoot, NODE_aclEffectTable);
		setTabPageController(NODE_aclEffectTable);
		return datas;
	}
	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}

	/**
	 * The root carries its own key string as business object, not the OLT.
	 */
	private Node newRootNode(List<Element> datas, String nodeName) {
		Node node = new Node(nodeName);
		node.setIcon(ResourceUtils.getRootNodeIcon());
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes." + nodeName);
		node.setName(nodeDisplayName);
		node.setBusinessObject(nodeName);
		node.setUserObject(nodeName);
		datas.add(node);
		return node;
	}
	
	/**
	 * Leaves carry oltNe as business object, which the tab models cast to EqNaming on init; the
	 * key stays as user object.
	 */
	private Node newSubNode(List<Element> datas, Node root, String subNodeName) {
		Node node = new Node(subNodeName);
		node.setIcon(ResourceUtils.getLeafNodeIcon());
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes." + subNodeName);
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		node.setBusinessObject(oltNe);
		node.setParent(root);
		datas.add(node);
		return node;
	}

	private void setTabPageController(String key) {
		List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
		getTabMap().put(key, controllers);
	}

	/**
	 * The keys are distinct, so each leaf key matches one check and yields a one-element list. For
	 * example, portBaseAclCfg takes the first branch of the if/else-if chain and skips the
	 * standard and extended IP checks.
	 */
	private List<AbstractTabController<?,?,?>> getNodeController(String key) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
		// The module is given the current OLT before its effect controller is fetched.
		if (NODE_aclEffectTable.equals(key)) {
			module.getV1600d4OnuClientModule().setOldOltNe(oltNe);
			EffectController controller = module.getV1600d4OnuClientModule().getEffectController();
			list.add(controller);
		}
		if (NODE_qosBaseAclCfg.equals(key)) {
			QosBaseController controller = module.getV1600d4OnuClientModule().getQosBaseController();
			list.add(controller);
		}
		if (NODE_portBaseAclCfg.equals(key)) {
			PortBaseAclController controller = module.getV1600d4OnuClientModule().getPortBaseController();
			list.add(controller);
		}else if (NODE_stdIPFilterCfg.equals(key)) {
			// Unlike the other tabs, this controller is looked up by its model, view and
			// controller classes, and its view receives the OLT directly.
			StdIPController controller = module.getController(StdIPModel.class,StdIPView.class,StdIPController.class);
			controller.getClientView().setOltNe(oltNe);
			list.add(controller);
		}else if (NODE_extIPFilterCfg.equals(key)) {
			ExtIPController controller = module.getV1600d4OnuClientModule().getExtIPController();
			list.add(controller);
		}
		if (NODE_macFilterCfg.equals(key)) {
			MacIPController controller = module.getV1600d4OnuClientModule().getMacIPController();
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
