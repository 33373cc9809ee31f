/*
 * Builds a fixed navigation tree for ONU port settings: a root node with four leaves (basic, VLAN,
 * IGMP and classify). Each node name is registered in the tab map with its controller list. Each
 * name serves as constructor argument, user object, tab-map key and suffix of the display-name
 * resource key, so renaming a constant changes all four. The leaves carry onuNe as business
 * object, so setOnuNe must be called before the tree is built. The root becomes the initial
 * selection.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.basic.OnuPortBasicMainController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.classify.OnuPortClassifyPrimaryController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.igmp.OnuPortIgmpPrimaryController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.vlan.OnuPortVlanPrimaryController;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.basic.OnuPortBasicMainView;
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
 * 此类是数据导航模型的实现:实现了{@link DataNavigationModel}抽象类的导航树获取方法
 */
public class OnuPortMainModel extends DataNavigationModel<Bo> {

	
	/**
	 * Naming of the ONU whose ports are configured; set only through setOnuNe and placed as
	 * business object on every leaf when getNavigationNodes runs.
	 */
	private EqNaming onuNe ;
	// 返回的模型树的默认被选择的节点,如果有多个匹配条件的节点,返回其中一个即可
	private Node initNode = null;

	// 树的节点名称，名称作为树节点的标识
	public static final String NODE_ROOT = "root";
	public static final String NODE_BASIC = "basic";
	private static final String NODE_VLAN = "vlan";
	private static final String NODE_IGMP = "igmp";
	private static final String NODE_CLASSIFY = "classify";

	/**
	 * Left empty because the tree depends only on onuNe, not on init arguments.
	 */
	@Override
	public void init(Object... objects) {
		
	}

	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}

	@Override
	protected List<Element> getNavigationNodes() {
		// datas容器用于存储返回创建的所有树节点，后期通过该容器去创建树
		List<Element> datas = new ArrayList<>();

		// devRoot当前树的根节点
		Node devRoot = newRootNode(datas, NODE_ROOT);
		// The root key matches none of the checks in getNodeController, so it maps to an empty
		// controller list.
		setTabPageController(NODE_ROOT);

		// 设置默认选中节点
		initNode = devRoot;

		// 创建"基本配置"节点
		newSubNode(datas, devRoot, NODE_BASIC);
		setTabPageController(NODE_BASIC);

		// 创建"VLAN"节点
		newSubNode(datas, devRoot, NODE_VLAN);
		setTabPageController(NODE_VLAN);

		// 创建"IGMP"节点
		newSubNode(datas, devRoot, NODE_IGMP);
		setTabPageController(NODE_IGMP);

		// 创建"分类"节点
		newSubNode(datas, devRoot, NODE_CLASSIFY);
		setTabPageController(NODE_CLASSIFY);

		return datas;
	}

	/**
	 * 创建树根节点
	 * 
	 * @param datas
	 *            树节点集合
	 * @param nodeName
	 *            树节点名称
	 * @return devRoot 树根节点
	 */
	private Node newRootNode(List<Element> datas, String nodeName) {
		// 新建根节点
		Node node = new Node(nodeName);

		node.setIcon(ResourceUtils.getRootNodeIcon());
		// Display text comes from resources; for example, the root uses the key
		// cm.vs.onuport.nodes.root.
		String nodeDisplayName = ClientContext.getString("cm.vs.onuport.nodes." + nodeName);
		node.setName(nodeDisplayName);
		// Unlike the leaves, the root's business object is its own name string, not onuNe.
		node.setBusinessObject(nodeName);
		node.setUserObject(nodeName);
		datas.add(node);

		return node;
	}

	/**
	 * 新建子节点
	 * 
	 * @return
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Node newSubNode(List<Element> datas, Node root, String subNodeName) {
		Node node = new Node(subNodeName);

		node.setIcon(ResourceUtils.getLeafNodeIcon());
		String nodeDisplayName = ClientContext.getString("cm.vs.onuport.nodes." + subNodeName);
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		// All four leaves hold the same ONU naming, so they differ only by name and user object.
		node.setBusinessObject(onuNe);
		node.setParent(root);

		datas.add(node);

		return node;
	}

	/**
	 * 为各个网管树节点设置控制器
	 * 
	 * @param key
	 */
	@SuppressWarnings({ "rawtypes" })
	private void setTabPageController(String key) {
		// 获取各个节点类型对应的控制器列表
		List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);

		// 设置该网管类型对应的控制器列表
		this.getTabMap().put(key, controllers);
	}

	/**
	 * 获取相应树节点下的控制器
	 * 
	 * @param key
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
		// The checks are separate ifs on distinct constants, so each key yields at most one
		// controller, and any other key, such as root, yields an empty list. The basic controller
		// is built through module.getController with OnuPortCommonModel and OnuPortBasicMainView;
		// the others come from getters on the v1600d4 ONU module.
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
		if (NODE_BASIC.equals(key)) {
			// 创建基本配置的控制器
			OnuPortBasicMainController controller = module.getController(OnuPortCommonModel.class, OnuPortBasicMainView.class,
					OnuPortBasicMainController.class);
			list.add(controller);
		}
		if (NODE_VLAN.equals(key)) {
			// 创建VLAN配置的控制器
			OnuPortVlanPrimaryController controller = module.getV1600d4OnuClientModule().getPortVlanPrimaryController();
			list.add(controller);
		}
		if (NODE_IGMP.equals(key)) {
			// 创建IGMP配置的控制器
			OnuPortIgmpPrimaryController controller = module.getV1600d4OnuClientModule().getPortIgmpPrimaryController();
			list.add(controller);
		}
		if (NODE_CLASSIFY.equals(key)) {
			// 创建"分类"配置的控制器
			OnuPortClassifyPrimaryController controller = module.getV1600d4OnuClientModule().getPortClassifyPrimaryController();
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
