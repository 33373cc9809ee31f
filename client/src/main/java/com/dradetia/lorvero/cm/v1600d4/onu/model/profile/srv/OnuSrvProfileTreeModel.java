/*
 * Builds the two-level navigation tree for editing an ONU service profile and pairs each tree node
 * with the tab controllers that handle its pages. getNavigationNodes creates a root for global
 * settings and a root for port settings and hangs leaf nodes under each. For every node it
 * creates, it calls setTabPageController, which asks getNodeController for the controllers
 * matching that node's key and stores them in the inherited tab map under the same key. Each leaf
 * is given the ProfileEdit this model holds at build time, so setProfileEdit should run before the
 * tree is built. The global root is kept as the initial selection.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.CtcMcModeController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.CtcMultillidController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.OnuDisableLoopConfigController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.OnuMacAgetimeController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.OnuPonProtectController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.OnuPortAutoNegConfigController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.OnuPortMaxIgmpGrpController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.OnuPortPhyAdminController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.OnuPowerSaveConfigController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.OnuPwSavParameterController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.SrvActivePonController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.SrvFecModeController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.SrvHoldverController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.SrvLanCountController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.SrvLoopDetectController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.SrvMcTagstripController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.SrvMcVlanTransController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.SrvMgmtIpController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.SrvOnuPortStatClearController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.SrvOnuPortStatController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.SrvOnuPortVlanController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.SrvPortDownLimitController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.SrvPortIGMPVlanController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.SrvPortStreamPolicyRuleController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.SrvPortUpLimitController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.SrvPriPortMacLimitController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.SrvPriPortModeController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.SrvPriPortPkgSuppressController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.onuCtcPauseController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.onuSnmpProParamController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.pri.PrivateSwitchController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.pri.WANConnController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.pri.WifiSSIDController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.pri.WifiSwitchController;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.CtcMcModeView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.CtcMultillidView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.OnuDisableLoopConfigView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.OnuMacAgetimeView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.OnuPonProtectView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.OnuPowerSaveConfigView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.OnuPwSavParameterView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvActivePonView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvFecModeView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvHoldverView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvLanCountView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvLoopDetectView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvMcTagstripView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvMcVlanTransView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvMgmtIpView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvOnuPortStatClearView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvOnuPortStatView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvOnuPortVlanView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvPortDownLimitView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvPortIGMPVlanView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvPortStreamPolicyRuleView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvPortUpLimitView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvPriPortMacLimitView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvPriPortModeView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvPriPortPkgSuppressView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.onuCtcPauseView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.onuPortAutoNegConfigView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.onuPortMaxIgmpGrpView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.onuPortPhyAdminView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.onuSnmpProParamView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.pri.PrivateSwitchView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.pri.WifiSwitchView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTreeInTabModel;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import calralia.Element;
import calralia.Node;

/**
 * A single name string ties each node together: it is the Node id, the user object, the tab map
 * key and the suffix of the resource key for the label.
 */
public class OnuSrvProfileTreeModel extends AbstractTreeInTabModel {
	/**
	 * newSubNode hands this value to each leaf as it builds it, so a later setProfileEdit does not
	 * change what leaves already built were given.
	 */
	private ProfileEdit profileEdit;
	/**
	 * Null until getNavigationNodes runs; after that it is the global root from the most recent
	 * build, which getInitSelectedNode returns.
	 */
	private Node initNode = null;
	
	/**
	 * Node name constants for the global part of the tree. Changing a value changes the node id,
	 * the tab map key and the resource key looked up for its label all at once.
	 */
	public static final String NODE_ONUGLOBAL = "global";
	private static final String NODE_ACTIVEPON = "activePon";
	private static final String NODE_HOLDOVER = "holdover";
	private static final String NODE_MGMTIP = "managementIp";
	public static final String NODE_FECMODE = "editFecMode";
	public static final String NODE_CTCMCMODE = "editCtcMcMode";
	public static final String NODE_CTCMULTILLID = "editCtcMultiLlid";
	public static final String NODE_SNMPPROPARAM = "editSnmpProParam";
	public static final String NODE_SLACONFIG = "editSlaConfig";
	private static final String NODE_MACAGETIME = "MacAgeTime";
	private static final String NODE_PONPRETECT = "ponPretect";
	private static final String NODE_POWERSAVECONFIG = "powerSaveConfig";
	private static final String NODE_PWSAVEPARAMS = "pwSaveParams";
	private static final String NODE_onuPortStatClear = "onuPortStatClear";
	private static final String NODE_OnuPriGlobalInfo = "globalInfo";
	private static final String NODE_OnuPriWifiSwichInfo = "WifiSwichInfo";
	private static final String NODE_OnuPriWifiSsidInfo = "WifiSsidInfo";
	private static final String NODE_WanConnInfo = "WanConnInfo";
	
	
	/**
	 * Port root key, followed by the keys of the 18 leaves that getNavigationNodes places under
	 * the port root.
	 */
	public static final String NODE_ONUPORT = "port";
	public static final String NODE_LANCOUNT = "editLan";
	private static final String NODE_CTCLOOPDETECT = "loopdetect";
	private static final String NODE_MCTAGSTRIP = "mcTagstrip";
  	private static final String NODE_MCVLANTRANS = "mcVlanTrans";
  	public static final String NODE_CTCPAUSE = "editCtcPause";
  	public static final String NODE_PORTPHYADMIN = "portPhyAdmin";
  	public static final String NODE_PORTAUTONEGCFG = "portAutoNegCfg";
  	public static final String NODE_PORTMAXIGMPGRP = "portMaxIgmpGrp";
  	public static final String NODE_PORTVLANINFO = "portVlanInfo";
  	private static final String NODE_PortUpLimit = "PortUpLimit";
  	private static final String NODE_PortDownLimit = "PortDownLimit";
  	private static final String NODE_PortIGMPVlan = "PortIGMPValn";
  	private static final String NODE_PortStreamPolicyRule = "PortStreamPolicyRule";
  	private static final String NODE_onuPortStat = "onuPortStat";
  	private static final String NODE_DISABLELOOPCFG = "disableLoopCfg";
  	public static final String NODE_PRIMACLIMIT = "priMacLimit";
	public static final String NODE_PRIPKGSUPPRESS = "priPkgSuppress";
	public static final String NODE_PRIMODECONTROL = "priModeControl";
 
	/**
	 * Returns null if called before getNavigationNodes. Otherwise it returns the global root
	 * created by the latest build.
	 */
	@Override
	public Node getInitSelectedNode(){
		return initNode;
	}

	/**
	 * Returns a flat list in which each root comes before its leaves. Leaves are linked to their
	 * root through setParent, not by nesting, so the order is the global root, its 14 leaves, the
	 * port root and its 18 leaves: 34 elements in all. Each node is given its tab map entry right
	 * after it is created. Adding a node without the matching setTabPageController call leaves it
	 * with no entry.
	 */
	@Override
	protected List<Element> getNavigationNodes() {
		// A new list on every call, so each build returns new Node objects instead of reusing
		// earlier ones.
		List<Element> datas = new ArrayList<Element>();
		// ONU全局信息START==========================================
		Node devRoot = newRootNode(datas, NODE_ONUGLOBAL);
		// The root key matches no branch in getNodeController, so the global root is mapped to an
		// empty controller list.
		setTabPageController(NODE_ONUGLOBAL);
		// Set during the build so getInitSelectedNode can return it. A later build replaces it
		// with that build's new root object.
		initNode = devRoot;

		// From here to the WAN node every leaf hangs from devRoot. In each pair of calls both must
		// use the same constant, so that the leaf's user object and its tab map key agree.
		newSubNode(datas, devRoot, NODE_ACTIVEPON);
		setTabPageController(NODE_ACTIVEPON);

		newSubNode(datas, devRoot, NODE_HOLDOVER);
		setTabPageController(NODE_HOLDOVER);

		newSubNode(datas, devRoot, NODE_FECMODE);
		setTabPageController(NODE_FECMODE);

		newSubNode(datas, devRoot, NODE_CTCMCMODE);
		setTabPageController(NODE_CTCMCMODE);

		newSubNode(datas, devRoot, NODE_CTCMULTILLID);
		setTabPageController(NODE_CTCMULTILLID);

		newSubNode(datas, devRoot, NODE_SNMPPROPARAM);
		setTabPageController(NODE_SNMPPROPARAM);
	
		newSubNode(datas, devRoot, NODE_MACAGETIME);
		setTabPageController(NODE_MACAGETIME);

		newSubNode(datas, devRoot, NODE_PONPRETECT);
		setTabPageController(NODE_PONPRETECT);

		newSubNode(datas, devRoot, NODE_POWERSAVECONFIG);
		setTabPageController(NODE_POWERSAVECONFIG);

		newSubNode(datas, devRoot, NODE_PWSAVEPARAMS);
		setTabPageController(NODE_PWSAVEPARAMS);
		
		// getNodeController builds the controllers for these four leaves differently from the
		// rest. The first two are constructed directly and the last two are fetched from the ONU
		// client module.
		newSubNode(datas, devRoot, NODE_OnuPriGlobalInfo);
		setTabPageController(NODE_OnuPriGlobalInfo);
		
		newSubNode(datas, devRoot, NODE_OnuPriWifiSwichInfo);
		setTabPageController(NODE_OnuPriWifiSwichInfo);
		
		newSubNode(datas, devRoot, NODE_OnuPriWifiSsidInfo);
		setTabPageController(NODE_OnuPriWifiSsidInfo);
		
		newSubNode(datas, devRoot, NODE_WanConnInfo);
		setTabPageController(NODE_WanConnInfo);

		// ONU配置START================================================
		Node portRoot = newRootNode(datas, NODE_ONUPORT);
		// Like the global root, the port root matches no controller branch and is mapped to an
		// empty list.
		setTabPageController(NODE_ONUPORT);

		
		// Every leaf from here to the end of the method hangs from portRoot.
		newSubNode(datas, portRoot, NODE_LANCOUNT);
		setTabPageController(NODE_LANCOUNT);
		
		newSubNode(datas, portRoot, NODE_CTCLOOPDETECT);
		setTabPageController(NODE_CTCLOOPDETECT);
		
		newSubNode(datas, portRoot, NODE_MCTAGSTRIP);
		setTabPageController(NODE_MCTAGSTRIP);
		
		newSubNode(datas, portRoot, NODE_MCVLANTRANS);
		setTabPageController(NODE_MCVLANTRANS);

		newSubNode(datas, portRoot, NODE_CTCPAUSE);
		setTabPageController(NODE_CTCPAUSE);
		
		newSubNode(datas, portRoot, NODE_PORTPHYADMIN);
		setTabPageController(NODE_PORTPHYADMIN);
		
		newSubNode(datas, portRoot, NODE_PORTAUTONEGCFG);
		setTabPageController(NODE_PORTAUTONEGCFG);
		
		newSubNode(datas, portRoot, NODE_PORTMAXIGMPGRP);
		setTabPageController(NODE_PORTMAXIGMPGRP);
		
		newSubNode(datas, portRoot, NODE_PORTVLANINFO);
		setTabPageController(NODE_PORTVLANINFO);
		
		newSubNode(datas, portRoot, NODE_PortUpLimit);
		setTabPageController(NODE_PortUpLimit);
		
		newSubNode(datas, portRoot, NODE_PortDownLimit);
		setTabPageController(NODE_PortDownLimit);
		
		newSubNode(datas, portRoot, NODE_PortIGMPVlan);
		setTabPageController(NODE_PortIGMPVlan);
		
		newSubNode(datas, portRoot, NODE_PortStreamPolicyRule);
		setTabPageController(NODE_PortStreamPolicyRule);
		
		newSubNode(datas, portRoot, NODE_onuPortStat);
		setTabPageController(NODE_onuPortStat);
		
		newSubNode(datas, portRoot, NODE_DISABLELOOPCFG);
		setTabPageController(NODE_DISABLELOOPCFG);
		
		newSubNode(datas, portRoot, NODE_PRIMACLIMIT);
		setTabPageController(NODE_PRIMACLIMIT);
		
		newSubNode(datas, portRoot, NODE_PRIPKGSUPPRESS);
		setTabPageController(NODE_PRIPKGSUPPRESS);
		
		newSubNode(datas, portRoot, NODE_PRIMODECONTROL);
		setTabPageController(NODE_PRIMODECONTROL);
		
		// The tab map entries for all 34 keys have been stored by this point, so the list and the
		// map describe the same set of nodes.
		return datas;
	}

	/**
	 * Creates a top-level node with the root icon and no parent. Its label comes from
	 * "cm.vs.profile.nodes." plus the name, so "port" looks up "cm.vs.profile.nodes.port".
	 */
	private Node newRootNode(List<Element> datas, String nodeName) {
		Node node = new Node(nodeName);

		node.setIcon(ResourceUtils.getRootNodeIcon());
		// Only the label is resolved through ClientContext. The Node id and the user object keep
		// the raw key, so code that matches on them must use the constant, not the translated
		// text.
		String nodeDisplayName = ClientContext.getString("cm.vs.profile.nodes." + nodeName);
		node.setName(nodeDisplayName);

		// A root carries its own name as the business object. A leaf carries the ProfileEdit
		// instead.
		node.setBusinessObject(nodeName);
		node.setUserObject(nodeName);
		datas.add(node);
		return node;
	}

	/**
	 * Works like newRootNode but uses the leaf icon and the "srv." resource prefix, so "holdover"
	 * looks up "cm.vs.profile.nodes.srv.holdover". It also attaches the current ProfileEdit and
	 * sets root as the parent. getNavigationNodes ignores the returned node.
	 */
	private Node newSubNode(List<Element> datas, Node root, String subNodeName) {
		Node node = new Node(subNodeName);

		node.setIcon(ResourceUtils.getLeafNodeIcon());
		String nodeDisplayName = ClientContext.getString("cm.vs.profile.nodes.srv." + subNodeName);
		node.setName(nodeDisplayName);

		node.setUserObject(subNodeName);
		// Reads the field when the call is made. If setProfileEdit has not run yet, the leaf gets
		// null.
		node.setBusinessObject(this.profileEdit);

		// The parent link is the only thing that places this leaf under its root, because datas
		// stays a flat list.
		node.setParent(root);
		datas.add(node);
		return node;
	}

	/**
	 * Computes the controllers for key and stores them in the inherited tab map under that same
	 * key. getNavigationNodes calls it once for each node, right after creating the node.
	 */
	private void setTabPageController(String key) {
		List<AbstractTabController<?,?,?>> controllers = getNodeController(key);
		// The key stored here is the same string used as the node's user object, which links a
		// node to its controllers.
		this.getTabMap().put(key, controllers);
	}


	/**
	 * Matches a node key against each known constant in turn. All key values are distinct, so at
	 * most one branch matches, and the list holds one controller or none; the two root keys get
	 * none. Every branch is a separate if rather than an else-if, so each test runs on every call.
	 * A controller is obtained in one of three ways: constructed directly, fetched from a getter
	 * on the ONU client module, or requested from module.getController with the profile model,
	 * view and controller classes.
	 */
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
		// The module is looked up on every call, including for keys whose branch never uses it.
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
		// The direct constructors below take the view class and SrvProfileModel, in the reverse
		// order of the module.getController calls further down.
		if (NODE_OnuPriGlobalInfo.equals(key)) {
			// Created with new each time this method runs, so every build of the tree gets a new
			// PrivateSwitchController for this key.
			PrivateSwitchController switchController = new PrivateSwitchController(PrivateSwitchView.class,SrvProfileModel.class);
			list.add(switchController);
		}
		
		if (NODE_OnuPriWifiSwichInfo.equals(key)) {
			// Built the same way as the branch above: a new WifiSwitchController for each build,
			// paired with its view class and the profile model.
			WifiSwitchController wifiController = new WifiSwitchController(WifiSwitchView.class, SrvProfileModel.class);
			list.add(wifiController);
		}
		
		if (NODE_OnuPriWifiSsidInfo.equals(key)) {
			// Comes from a getter on the ONU client module instead of being constructed here. The
			// WAN branch below works the same way.
			WifiSSIDController wifiSSIDController = module.getV1600d4OnuClientModule().getWifiSSIDController();
			list.add(wifiSSIDController);
		}
		
		if (NODE_WanConnInfo.equals(key)) {
			WANConnController wanConnController = module.getV1600d4OnuClientModule().getWANConnController();
			list.add(wanConnController);
		}
		
		
		// From here on, each branch asks the module for a controller by passing SrvProfileModel,
		// the view class and the controller class, then adds what it receives to the list.
		if (NODE_PortIGMPVlan.equals(key)) {
			SrvPortIGMPVlanController controller = module.getController(SrvProfileModel.class, SrvPortIGMPVlanView.class,
					SrvPortIGMPVlanController.class);
			list.add(controller);
		}
		
		if (NODE_PortStreamPolicyRule.equals(key)) {
			SrvPortStreamPolicyRuleController controller = module.getController(SrvProfileModel.class, SrvPortStreamPolicyRuleView.class,
					SrvPortStreamPolicyRuleController.class);
			list.add(controller);
		}
		
		
		// The upstream and downstream limit keys are separate constants, so each node gets only
		// its own controller.
		if (NODE_PortUpLimit.equals(key)) {
			SrvPortUpLimitController controller = module.getController(SrvProfileModel.class, SrvPortUpLimitView.class,
					SrvPortUpLimitController.class);
			list.add(controller);
		}
		
		if (NODE_PortDownLimit.equals(key)) {
			SrvPortDownLimitController controller = module.getController(SrvProfileModel.class, SrvPortDownLimitView.class,
					SrvPortDownLimitController.class);
			list.add(controller);
		}
		
		// Every remaining branch follows the same pattern. To give a key a controller, add a
		// branch with its own constant and view and controller classes.
		if (NODE_LANCOUNT.equals(key)) {
			SrvLanCountController controller = module.getController(SrvProfileModel.class, SrvLanCountView.class,
					SrvLanCountController.class);
			list.add(controller);
		}

		if (NODE_FECMODE.equals(key)) {
			SrvFecModeController controller = module.getController(SrvProfileModel.class, SrvFecModeView.class,
					SrvFecModeController.class);
			list.add(controller);
		}

		if (NODE_ACTIVEPON.equals(key)) {
			SrvActivePonController controller = module.getController(SrvProfileModel.class, SrvActivePonView.class,
					SrvActivePonController.class);
			list.add(controller);
		}

		if (NODE_HOLDOVER.equals(key)) {
			SrvHoldverController controller = module.getController(SrvProfileModel.class, SrvHoldverView.class,
					SrvHoldverController.class);
			list.add(controller);
		}

		if (NODE_MGMTIP.equals(key)) {
			SrvMgmtIpController controller = module.getController(SrvProfileModel.class, SrvMgmtIpView.class,
					SrvMgmtIpController.class);
			list.add(controller);
		}

		if (NODE_CTCMCMODE.equals(key)) {
			CtcMcModeController controller = module.getController(SrvProfileModel.class, CtcMcModeView.class,
					CtcMcModeController.class);
			list.add(controller);
		}
		
		if (NODE_CTCMULTILLID.equals(key)) {
			CtcMultillidController controller = module.getController(SrvProfileModel.class, CtcMultillidView.class,
					CtcMultillidController.class);
			list.add(controller);
		}
		if (NODE_CTCLOOPDETECT.equals(key)) {
			SrvLoopDetectController controller = module.getController(SrvProfileModel.class, SrvLoopDetectView.class,
					SrvLoopDetectController.class);
			list.add(controller);
		}
		
		if (NODE_MCTAGSTRIP.equals(key)) {
			SrvMcTagstripController controller = module.getController(SrvProfileModel.class, SrvMcTagstripView.class,
					SrvMcTagstripController.class);
			list.add(controller);
		}
		
		if (NODE_MCVLANTRANS.equals(key)) {
			SrvMcVlanTransController controller = module.getController(SrvProfileModel.class, SrvMcVlanTransView.class,
					SrvMcVlanTransController.class);
			list.add(controller);
		}
		// Some view and controller classes here begin with a lowercase letter. They are named
		// exactly as imported, and the branch must use those exact names.
		if (NODE_SNMPPROPARAM.equals(key)) {
			onuSnmpProParamController controller = module.getController(SrvProfileModel.class, onuSnmpProParamView.class,
					onuSnmpProParamController.class);
			list.add(controller);
		}
		if (NODE_CTCPAUSE.equals(key)) {
			onuCtcPauseController controller = module.getController(SrvProfileModel.class, onuCtcPauseView.class,
					onuCtcPauseController.class);
			list.add(controller);
		}
		
		if (NODE_PORTPHYADMIN.equals(key)) {
			OnuPortPhyAdminController controller = module.getController(SrvProfileModel.class, onuPortPhyAdminView.class,
					OnuPortPhyAdminController.class);
			list.add(controller);
		}
		
		if (NODE_PORTAUTONEGCFG.equals(key)) {
			OnuPortAutoNegConfigController controller = module.getController(SrvProfileModel.class, onuPortAutoNegConfigView.class,
					OnuPortAutoNegConfigController.class);
			list.add(controller);
		}
		
		if (NODE_PORTMAXIGMPGRP.equals(key)) {
			OnuPortMaxIgmpGrpController controller = module.getController(SrvProfileModel.class, onuPortMaxIgmpGrpView.class,
					OnuPortMaxIgmpGrpController.class);
			list.add(controller);
		}
		if (NODE_PORTVLANINFO.equals(key)) {
			SrvOnuPortVlanController controller = module.getController(SrvProfileModel.class, SrvOnuPortVlanView.class,
					SrvOnuPortVlanController.class);
			list.add(controller);
		}
		
		
		if (NODE_MACAGETIME.equals(key)) {
			OnuMacAgetimeController controller = module.getController(SrvProfileModel.class, OnuMacAgetimeView.class,
					OnuMacAgetimeController.class);
			list.add(controller);
		}
		
		if (NODE_PONPRETECT.equals(key)) {
			OnuPonProtectController controller = module.getController(SrvProfileModel.class, OnuPonProtectView.class,
					OnuPonProtectController.class);
			list.add(controller);
		}
		
		if (NODE_POWERSAVECONFIG.equals(key)) {
			OnuPowerSaveConfigController controller = module.getController(SrvProfileModel.class, OnuPowerSaveConfigView.class,
					OnuPowerSaveConfigController.class);
			list.add(controller);
		}
		
		if (NODE_PWSAVEPARAMS.equals(key)) {
			OnuPwSavParameterController controller = module.getController(SrvProfileModel.class, OnuPwSavParameterView.class,
					OnuPwSavParameterController.class);
			list.add(controller);
		}
		
		// The port statistics key and the statistics-clear key below are different strings, so
		// each one maps to its own controller.
		if (NODE_onuPortStat.equals(key)) {
			SrvOnuPortStatController controller = module.getController(SrvProfileModel.class, SrvOnuPortStatView.class,
					SrvOnuPortStatController.class);
			list.add(controller);
		}
		if (NODE_onuPortStatClear.equals(key)) {
			SrvOnuPortStatClearController controller = module.getController(SrvProfileModel.class, SrvOnuPortStatClearView.class,
					SrvOnuPortStatClearController.class);
			list.add(controller);
		}
		
		if (NODE_DISABLELOOPCFG.equals(key)) {
			OnuDisableLoopConfigController controller = module.getController(SrvProfileModel.class, OnuDisableLoopConfigView.class,
					OnuDisableLoopConfigController.class);
			list.add(controller);
		}
		
		
		// The three keys from here to the end map the leaves created last under portRoot.
		if (NODE_PRIMACLIMIT.equals(key)) {
			SrvPriPortMacLimitController controller = module.getController(SrvProfileModel.class, SrvPriPortMacLimitView.class,
					SrvPriPortMacLimitController.class);
			list.add(controller);
		}
		
		if (NODE_PRIPKGSUPPRESS.equals(key)) {
			SrvPriPortPkgSuppressController controller = module.getController(SrvProfileModel.class, SrvPriPortPkgSuppressView.class,
					SrvPriPortPkgSuppressController.class);
			list.add(controller);
		}
		
		if (NODE_PRIMODECONTROL.equals(key)) {
			SrvPriPortModeController controller = module.getController(SrvProfileModel.class, SrvPriPortModeView.class,
					SrvPriPortModeController.class);
			list.add(controller);
		}
		// A branch takes effect only for keys that getNavigationNodes passes to
		// setTabPageController. When no branch matches, the result is an empty list, never null.
		return list;
	}

	/**
	 * Returns whatever was last set, or null if setProfileEdit has not been called.
	 */
	public ProfileEdit getProfileEdit() {
		return profileEdit;
	}

	/**
	 * Call before getNavigationNodes so the new leaves carry this profile. Leaves already built
	 * keep the value they were given.
	 */
	public void setProfileEdit(ProfileEdit profileEdit) {
		this.profileEdit = profileEdit;
	}

}
