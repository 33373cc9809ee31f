/*
 * Builds the two-level navigation tree for GPON profile configuration on one OLT, and maps each
 * tree node key to the tab controllers shown when that node is selected. getNavigationNodes
 * creates the root and child nodes in tree order. Each node is tagged with its key as user object
 * and the OLT naming as business object, and each key's controllers are registered in the
 * inherited tab map right after its node is made. setOltName must be called first, because nodes
 * capture oltName when created and init uses it to look up the device for the shared device label.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.GponAlarmProfileNameController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.GponLineProfileNameController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.GponServiceProfileNameController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.OnuDbaProfileTableController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.OnuProfileTableController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.ProfileManualBindTableController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.TrafficProfileTableController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.privates.GponPriProfileController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.privates.GponPriProfileModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.GponAlarmProfileNameView;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.GponLineProfileNameView;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.GponServiceProfileNameView;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.OnuDbaProfileTableView;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.ProfileManualBindTableView;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.TrafficProfileTableView;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.privates.GponPriProfileView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.DyTTreeNode;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel;
import com.dradetia.lorvero.framework.client.util.ClientUtils;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import calralia.Element;
import calralia.Node;

public class ProfileConfigModel extends DataNavigationModel<Bo> {

	/**
	 * Naming of the OLT whose profiles are shown; null until setOltName is called, and every node
	 * built afterwards stores this reference as its business object.
	 */
	private EqNaming oltName;

	/**
	 * Resolved once when the model is constructed; init uses it for the device lookup, while
	 * getNodeController resolves its own local copy.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Stays null until getNavigationNodes runs, so getInitSelectedNode returns null if it is
	 * called before the tree is built.
	 */
	private Node initNode = null;
	/**
	 * Each key serves three roles: it is the node's user object, it is the key in the tab map, and
	 * it is the suffix of the resource key "cm.vs.profile.nodes." + key that gives the node's
	 * display name.
	 */
	public static final String NODE_PROFILEROOT = "OnuProfileRoot";
	public static final String NODE_ONUCFG = "OnuConfigProfile";
	public static final String NODE_ONUDBA = "OnuDbaProfile";
	public static final String NODE_ONUTraffic = "OnuTrafficProfile";
	public static final String NODE_ONULINE = "LineProfile";
	public static final String NODE_ONUSRV = "OnuSrvProfile";
	public static final String NODE_ONUALARM = "OnuAlarmProfile";
	public static final String NODE_ONUPriProfile = "OnuPriProfile";
	/*config info*/
	public static final String NODE_CFG_CONFIGROOT = "OnuProfileBindCfg";
	/**
	 * Only child of the configuration root; NODE_CFG_CONFIGROOT and this key resolve to the same
	 * manual-bind controller.
	 */
	public static final String NODE_ONUBIND = "OnuProfileBind";
	/*一次設備查詢，進入頁簽公用*/
	protected  DeviceType deviceType;

	@Override
	public void init(Object... objects) {
		// With no OLT naming set, init skips the lookup entirely, leaving deviceType unset and the
		// device label unchanged.
		if (oltName != null) {
			NetworkElement netWork = module.getEqmFacade().getNetworkElement(oltName);
			// Stored in the protected deviceType field; init is the only place in this class that
			// assigns it.
			deviceType = netWork.getDeviceType();

			ClientUtils.getDeviceJLabel().setText(
					new StringBuilder().append("OLT:").append(deviceType).append("  IP:").append(netWork.getIpAddress()).toString());
		}
	}

	
	@Override
	protected List<Element> getNavigationNodes() {
		// Elements are appended in display order: the profile root, its seven children, then the
		// bind root and its one child, ten elements in all.
		List<Element> datas = new ArrayList<Element>();
		
		/*模板綁定信息*/
		Node devRoot = newRootNode(datas, NODE_PROFILEROOT);
		// Roots get controllers too, so selecting a root shows a page; the profile root shares the
		// ONU config profile controller with NODE_ONUCFG.
		setTabPageController(NODE_PROFILEROOT);
		newSubNode(datas, devRoot, NODE_ONUCFG);
		setTabPageController(NODE_ONUCFG);
		newSubNode(datas, devRoot, NODE_ONUDBA);
		setTabPageController(NODE_ONUDBA);
		newSubNode(datas, devRoot, NODE_ONUTraffic);
		setTabPageController(NODE_ONUTraffic);
		newSubNode(datas, devRoot, NODE_ONULINE);
		setTabPageController(NODE_ONULINE);
		newSubNode(datas, devRoot, NODE_ONUSRV);
		setTabPageController(NODE_ONUSRV);
		newSubNode(datas, devRoot, NODE_ONUALARM);
		setTabPageController(NODE_ONUALARM);
		newSubNode(datas, devRoot, NODE_ONUPriProfile);
		setTabPageController(NODE_ONUPriProfile);
		
		/*模板與節點綁定信息*/
		Node bind = newRootNode(datas, NODE_CFG_CONFIGROOT);
		setTabPageController(NODE_CFG_CONFIGROOT);
		newSubNode(datas, bind, NODE_ONUBIND);
		setTabPageController(NODE_ONUBIND);
		
		// The profile root is the node selected when the tree first appears.
		initNode = devRoot;
		
		return datas;
	}

	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}

	/**
	 * Makes a top-level node with the collect icon; no parent is set, which is what marks it as a
	 * root in the flat list.
	 */
	private Node newRootNode(List<Element> datas, String nodeName) {
		// 创建一级分类节点
		Icon group1icon = new ImageIcon("resource/META-INF/images/topo/collect.png");
		String nodeDisplayName = ClientContext.getString("cm.vs.profile.nodes." + nodeName);
		Node node = new DyTTreeNode(group1icon, nodeDisplayName);
		// The name and the label both use the localized text, while the user object keeps the raw
		// key so the tab map can be looked up by it.
		node.setName(nodeDisplayName);
		node.setBusinessObject(oltName);
		node.setUserObject(nodeName);
		datas.add(node);

		return node;
	}

	/**
	 * Makes a child node with the gray icon and the "subnode" marker; the hierarchy comes only
	 * from setParent, since the node is appended to the same flat list as the roots.
	 */
	private Node newSubNode(List<Element> datas, Node root, String subNodeName) {

		Icon group1icon = new ImageIcon("resource/META-INF/images/topo/NodeUnSelect-Gray.png");
		String nodeDisplayName = ClientContext.getString("cm.vs.profile.nodes." + subNodeName);
		Node node = new DyTTreeNode(group1icon, nodeDisplayName, "subnode");
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		node.setBusinessObject(oltName);

		node.setParent(root);
		datas.add(node);

		return node;
	}

	/**
	 * put replaces any list already stored under the key, so building the tree again overwrites
	 * the earlier mapping rather than adding to it.
	 */
	private void setTabPageController(String key) {
		List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
		getTabMap().put(key, controllers);
	}

	/**
	 * An else-if chain, so each key yields at most one controller, and a key not listed yields an
	 * empty list. Each root key shares a branch with its first child.
	 */
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();


		if (NODE_PROFILEROOT.equals(key)  ||NODE_ONUCFG.equals(key)) {
			
			// This controller comes from the ONU client module's own getter, whereas every other
			// branch asks the module for a controller by its model, view and controller classes.
			OnuProfileTableController ntpTabController = module.getV1600d4OnuClientModule().getOnuProfileableController();
			list.add(ntpTabController);
		}

		else if(NODE_ONUDBA.equals(key)){
			OnuDbaProfileTableController onuDbaProfile = module.getController(OnuDbaProfileTableModel.class,
					OnuDbaProfileTableView.class, OnuDbaProfileTableController.class);
			list.add(onuDbaProfile);
		}

		else if(NODE_ONUTraffic.equals(key)){
			TrafficProfileTableController onuTrafficProfile = module.getController(TrafficProfileTableModel.class,
					TrafficProfileTableView.class, TrafficProfileTableController.class);
			list.add(onuTrafficProfile);
		}

		else if(NODE_ONULINE.equals(key)){
			GponLineProfileNameController lineProfile = module.getController(GponLineProfileNameModel.class,
					GponLineProfileNameView.class, GponLineProfileNameController.class);
			list.add(lineProfile);
		
		}

		else if(NODE_ONUSRV.equals(key)){
			GponServiceProfileNameController service = module.getController(GponServiceProfileNameModel.class,
					GponServiceProfileNameView.class, GponServiceProfileNameController.class);
			list.add(service);
	
		}

		else if(NODE_ONUALARM.equals(key)){
			GponAlarmProfileNameController alarm = module.getController(GponAlarmProfileNameModel.class,
					GponAlarmProfileNameView.class, GponAlarmProfileNameController.class);
			list.add(alarm);
			
		}
		else  if(NODE_ONUPriProfile.equals(key)){
			GponPriProfileController    devlist = module.getController(GponPriProfileModel.class,
					GponPriProfileView.class, GponPriProfileController.class);
			list.add(devlist);

		}
		
		else  if( NODE_ONUBIND.equals(key)||NODE_CFG_CONFIGROOT.equals(key) ){
			ProfileManualBindTableController   manual = module.getController(ProfileManualBindTableModel.class,
					ProfileManualBindTableView.class, ProfileManualBindTableController.class);
			list.add(manual);

		}
		
		return list;
	}

	/**
	 * Must be called before getNavigationNodes and init, since both read oltName.
	 */
	public void setOltName(EqNaming oltName) {
		this.oltName = oltName;
	}

	/**
	 * @return the oltName
	 */
	public EqNaming getOltName() {
		return oltName;
	}

}
