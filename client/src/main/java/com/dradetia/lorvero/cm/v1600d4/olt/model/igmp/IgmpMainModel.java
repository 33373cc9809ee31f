/*
 * Builds the IGMP navigation tree for one OLT: a root node and six leaves, each keyed by a node
 * constant that serves as both its resource-string suffix and its key in the tab map. For each key
 * a list of tab controllers is fetched from the CM client module and stored, so selecting a leaf
 * shows the matching IGMP panel. Leaves carry the OLT naming as business object, and the port and
 * user-VLAN views receive it directly, so setOltNe must be called before getNavigationNodes.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp.IgmpGroupController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp.IgmpMrouterPortController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp.IgmpPortController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp.IgmpSnoopingController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp.IgmpStaticGroupController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp.UserVlanController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.IgmpGroupView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.IgmpMrouterPortView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.IgmpPortView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.IgmpSnoopingView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.IgmpStaticGroupView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.UserVlanView;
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

public class IgmpMainModel extends DataNavigationModel<Bo> {
    private EqNaming oltNe;
	/**
	 * Root node recorded while the tree is built and returned as the first selection; null until
	 * getNavigationNodes has run.
	 */
	private Node initNode = null;

	/**
	 * Each key is also the last segment of its display-name resource key, e.g. NODE_PORT looks up
	 * cm.vs.olt.igmp.nodes.port.
	 */
	public static final String NODE_ROOT = "root";  //根节点
	public static final String NODE_BASIC = "basic"; // 基本属性
	public static final String NODE_ROUTER = "router"; // 路由端口属性
	public static final String NODE_PORT = "port";// 端口属性
	public static final String NODE_USERVLAN = "uservlan";//用户VLAN
	public static final String NODE_STATICGROUP = "staticgroup";//静态组
	public static final String NODE_GROUP = "group";//动态组
	
	@Override
	public void init(Object... args) {}

	@Override
	protected List<Element> getNavigationNodes() {
		List<Element> datas = new ArrayList<Element>();
		Node devRoot = newRootNode(datas, NODE_ROOT);
		// The root key matches no branch in getNodeController, so it maps to an empty controller
		// list.
		setTabPageController(NODE_ROOT);
		initNode = devRoot;
		newSubNode(datas, devRoot, NODE_BASIC);
		setTabPageController(NODE_BASIC);
		newSubNode(datas, devRoot, NODE_ROUTER);
		setTabPageController(NODE_ROUTER);
     	newSubNode(datas, devRoot, NODE_PORT);
     	setTabPageController(NODE_PORT);
		newSubNode(datas, devRoot, NODE_USERVLAN);
		setTabPageController(NODE_USERVLAN);
		newSubNode(datas, devRoot, NODE_STATICGROUP);
		setTabPageController(NODE_STATICGROUP);
		newSubNode(datas, devRoot, NODE_GROUP);
		setTabPageController(NODE_GROUP);
		return datas;
	}
	
	@Override
	public Node getInitSelectedNode() {
			
		return initNode;
	}
	
	/**
	 * 构造根节点
	 */
	private Node newRootNode(List<Element> datas, String nodeName) {
		// Unlike the leaves, the root's business object and user object are both its key string,
		// not the OLT naming.
		Node node = new Node(nodeName);
		node.setIcon(ResourceUtils.getRootNodeIcon());
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.igmp.nodes."+nodeName);
		node.setName(nodeDisplayName);	
		node.setBusinessObject(nodeName);
		node.setUserObject(nodeName);
		datas.add(node);
		return node;
	}
	
	private Node newSubNode(List<Element> datas, Node root, String subNodeName) {
		Node node = new Node(subNodeName);
		node.setIcon(ResourceUtils.getLeafNodeIcon());
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.igmp.nodes." + subNodeName);
		node.setName(nodeDisplayName);	
		node.setUserObject(subNodeName);
		// Tab models read this back through getBusinessObject and cast it to EqNaming; if oltNe is
		// still null, the leaf carries null.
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
	 * Returns a new list holding at most one controller, fetched by its model, view and controller
	 * classes; an unknown key, the root included, yields an empty list.
	 */
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
			if(NODE_BASIC.equals(key)) {// 基本属性面板
				IgmpSnoopingController controller = cmClientModule.getController(
						IgmpSnoopingModel.class, IgmpSnoopingView.class,
								IgmpSnoopingController.class);
				list.add(controller);
			}else if (NODE_ROUTER.equals(key)) {// 路由端口面板
				IgmpMrouterPortController controller = cmClientModule
				.getController(IgmpMrouterPortModel.class,
						IgmpMrouterPortView.class,
						IgmpMrouterPortController.class);
				list.add(controller);
			}else if (NODE_PORT.equals(key)) {// 端口IGMPconfigTab
				IgmpPortController controller = cmClientModule
				.getController(IgmpPortModel.class,
						IgmpPortView.class,
						IgmpPortController.class);
				// Only the port and user-VLAN views are handed the naming here; the other panels
				// get it from their models, which read it from the selected node.
				IgmpPortView iPortView = controller.getClientView();
				iPortView.setOltNe(oltNe);
				list.add(controller);
				
			}else if (NODE_USERVLAN.equals(key)){
				UserVlanController controller = cmClientModule.getController(UserVlanModel.class, UserVlanView.class, UserVlanController.class);
				UserVlanView uView = controller.getClientView();
				uView.setOltNe(oltNe);
				list.add(controller);
			}else if (NODE_STATICGROUP.equals(key)){
				 IgmpStaticGroupController controller = cmClientModule.getController(IgmpStaticGroupModel.class, IgmpStaticGroupView.class, IgmpStaticGroupController.class);
				 list.add(controller);
			}else if (NODE_GROUP.equals(key)){
				IgmpGroupController controller = cmClientModule.getController(IgmpGroupModel.class, IgmpGroupView.class, IgmpGroupController.class);
				list.add(controller);
			}
									
		return list;
	}

	public EqNaming getOltNe() {
		return oltNe;
	}

	/**
	 * Nodes and views copy this value when the tree is built, so a later call does not reach them.
	 */
	public void setOltNe(EqNaming oldNe) {
		this.oltNe = oldNe;
	  }
	
}
