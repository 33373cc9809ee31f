/*
 * Builds a fixed two-level navigation tree for ONU configuration: an authentication root and an
 * ONU list root, each with sub-nodes, every node labelled from a resource string keyed by its node
 * name. Each node's user object is its name constant, and setTabPageController registers that same
 * string in the tab map with the controllers getNodeController picks for it. Every node carries
 * the naming held in oltNe as business object, so setOltNe must be called before
 * getNavigationNodes for the nodes to hold it. The authentication root is reported as the initial
 * selection once the tree is built.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.auth.OnuLoidListController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onu.BlackMaclistController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onu.D4OnuMacWhiteListController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onu.ONUAuthCfgListController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onu.ONUNoAuthCfgListController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onu.OnuAuthController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onu.OnuPowerController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.system.SystemPONController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.auth.OnuLoidListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.BlackMaclistModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.D4OnuMacWhiteListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.ONUAuthInfoCfgListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.ONUNoAuthCfgListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.OnuAuthModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.system.SystemPONModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.auth.OnuLoidListView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.BlackMaclistView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.D4OnuMacWhiteListView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.ONUAuthInfoCfgListView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.ONUNoAuthInfoListView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.OnuAuthView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.OnuPowerView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.DyTTreeNode;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.SystemPONView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import calralia.Element;
import calralia.Node;

public class VSONUConfigMainModel extends DataNavigationModel<Bo> {
	/**
	 * Copied into every node when the tree is built, and handed to the PON system view when that
	 * controller is created.
	 */
	private EqNaming oltNe;
	private CmClientModule module;
	/**
	 * Stays null until getNavigationNodes runs, so getInitSelectedNode returns null before then.
	 */
	private Node initNode = null;

	/**
	 * Node names serve both as tab-map keys and as suffixes of the display-name resource keys, so
	 * changing a value changes both the lookup and the label key.
	 */
	public static final String NODE_PONONU = "ponOnu";
	public static final String NODE_ONUAUTH = "onuAuth";
	public static final String NODE_WHILTLIST = "whiltlist";
	public static final String NODE_BLACKLIST = "blacklist";
	public static final String NODE_AUTHMODE = "authmode";
	public static final String NODE_LOIDWHILTLIST = "loidwhiltlist";
	
	public static final String NODE_OnuList = "onuList";
	public static final String NODE_OnuOnline = "onuOnline";
	public static final String NODE_OnuAuth = "OnuAuth";
	public static final String NODE_OnuNoAuth = "OnuNoAuth";
	public static final String NODE_OnuPower = "onuPower";
	
	
	/**
	 * The module is looked up once here because getNodeController needs it for every node.
	 */
	public VSONUConfigMainModel() {
		module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	}

	@Override
	public void init(Object... objects) {
	}

	@Override
	protected List<calralia.Element> getNavigationNodes() {
		// Roots are added first, then the ONU list sub-nodes, then the authentication sub-nodes;
		// each node's controllers are registered right after it under the same key.
		List<Element> datas = new ArrayList<>();

		Node onuAuthRoot = newRootNode(datas, NODE_ONUAUTH);
		setTabPageController(NODE_ONUAUTH);

		Node onuListRoot = newRootNode(datas, NODE_OnuList);
		setTabPageController(NODE_OnuList);
		
		this.newSubNode(datas, onuListRoot, this.NODE_OnuPower);
		this.setTabPageController(this.NODE_OnuPower);
		
		this.newSubNode(datas, onuListRoot, VSONUConfigMainModel.NODE_OnuAuth);
		this.setTabPageController(VSONUConfigMainModel.NODE_OnuAuth);

		this.newSubNode(datas, onuListRoot, VSONUConfigMainModel.NODE_OnuNoAuth);
		this.setTabPageController(VSONUConfigMainModel.NODE_OnuNoAuth);
		
		
		this.newSubNode(datas, onuAuthRoot, VSONUConfigMainModel.NODE_AUTHMODE);
		this.setTabPageController(VSONUConfigMainModel.NODE_AUTHMODE);

		this.newSubNode(datas, onuAuthRoot, VSONUConfigMainModel.NODE_BLACKLIST);
		this.setTabPageController(VSONUConfigMainModel.NODE_BLACKLIST);

		this.newSubNode(datas, onuAuthRoot, VSONUConfigMainModel.NODE_WHILTLIST);
		this.setTabPageController(VSONUConfigMainModel.NODE_WHILTLIST);

		this.newSubNode(datas, onuAuthRoot, VSONUConfigMainModel.NODE_LOIDWHILTLIST);
		this.setTabPageController(VSONUConfigMainModel.NODE_LOIDWHILTLIST);

		initNode = onuAuthRoot;
		return datas;
	}

	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}

	private Node newRootNode(List<Element> datas, String nodeName) {
		// The icon path is resolved against the working directory; a missing file gives an icon
		// with no image rather than an exception.
		Icon group1icon = new ImageIcon("resource/META-INF/images/topo/collect.png");

		// For example NODE_ONUAUTH gives the resource key cm.vs.olt.port.nodes.onuAuth.
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes." + nodeName);

		Node node = new DyTTreeNode(group1icon, nodeDisplayName);
		node.setName(nodeDisplayName);
		node.setUserObject(nodeName);
		node.setBusinessObject(oltNe);
		datas.add(node);
		return node;
	}

	private Node newSubNode(List<Element> datas, Node root, String subNodeName) {
		Icon group1icon = new ImageIcon("resource/META-INF/images/topo/NodeUnSelect-Gray.png");

		String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes." + subNodeName);

		Node node = new DyTTreeNode(group1icon, nodeDisplayName, "subnode");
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
	 * The checks are independent, so one key may collect several controllers, and a key matching
	 * none gets an empty list. NODE_AUTHMODE shares the authentication controller with its root
	 * NODE_ONUAUTH, and NODE_OnuPower shares the power controller with its root NODE_OnuList.
	 */
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<>();

		if (NODE_AUTHMODE.equals(key) || NODE_ONUAUTH.equals(key)) {
			OnuAuthController controller = module.getController(OnuAuthModel.class,
					OnuAuthView.class, OnuAuthController.class);
			list.add(controller);
		}
		if (NODE_WHILTLIST.equals(key)) {// 白名单
			D4OnuMacWhiteListController MacController = module.getController(D4OnuMacWhiteListModel.class,
					D4OnuMacWhiteListView.class, D4OnuMacWhiteListController.class);
			list.add(MacController);
		}
		if (NODE_BLACKLIST.equals(key)) {// 黑名单
			BlackMaclistController blackController = module.getController(BlackMaclistModel.class,
					BlackMaclistView.class, BlackMaclistController.class);
			list.add(blackController);
		}
		if (NODE_LOIDWHILTLIST.equals(key)) {
			OnuLoidListController onuLoidListController = module.getController(OnuLoidListModel.class,
					OnuLoidListView.class, OnuLoidListController.class);
			list.add(onuLoidListController);
		}
		if (NODE_PONONU.equals(key)) {
			SystemPONController controller = module.getController(SystemPONModel.class, SystemPONView.class,
					SystemPONController.class);
			// The view receives whatever oltNe holds at the moment this controller is requested.
			controller.getClientView().setOltNe(oltNe);
			list.add(controller);
		}
		if (NODE_OnuAuth.equals(key)) {
			ONUAuthCfgListController onuAuthInfoController = module.getController(ONUAuthInfoCfgListModel.class,
					ONUAuthInfoCfgListView.class, ONUAuthCfgListController.class);
			list.add(onuAuthInfoController);
		}
		if (NODE_OnuNoAuth.equals(key)) {
			ONUNoAuthCfgListController noAuthInfoController = module.getController(ONUNoAuthCfgListModel.class,
					ONUNoAuthInfoListView.class, ONUNoAuthCfgListController.class);
			list.add(noAuthInfoController);
		}
		
		if (NODE_OnuPower.equals(key) || NODE_OnuList.equals(key)) {
			// Built with the authentication-info list model paired with the power view.
			OnuPowerController onuAuthInfoController = module.getController(ONUAuthInfoCfgListModel.class,
					OnuPowerView.class, OnuPowerController.class);
			list.add(onuAuthInfoController);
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
