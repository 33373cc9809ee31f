/*
 * Builds the two-level navigation tree for editing a VoIP profile and binds each tree node to the
 * tab controllers shown when it is selected. getNavigationNodes creates a global root and a port
 * root, each followed by its leaves in one flat list, and stores each node's controller list in
 * the tab map under the node name. Leaves carry the ProfileEdit held in this model, so
 * setProfileEdit has to be called before the tree is built. The global root is the node selected
 * at start.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip.OnuFaxModemController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip.OnuPotsManageController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip.OnuSipDigitConfigController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip.OnuSipParamConfigController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip.OnuSipUserParamConfigController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip.OnuVoIPPortNumberController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip.OnuVoipGlobalController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.voip.OnuPotsParamterController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.voip.OnuVoipTimerController;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuFaxModemView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuPotsManageView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuPotsParamterView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuSipDigitConfigView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuSipParamConfigView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuSipUserParamConfigView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuVoIPPortNumberView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuVoipGlobalView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuVoipTimerView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTreeInTabModel;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import calralia.Element;
import calralia.Node;

public class OnuVoipProfileTreeModel extends AbstractTreeInTabModel {

	/**
	 * Read only while the leaves are being built, when it becomes each leaf's business object.
	 */
	private ProfileEdit profileEdit;
	/**
	 * Null until getNavigationNodes runs, which then points it at the global root.
	 */
	private Node initNode = null;

	// 节点名称
	public static final String NODE_PROFILEROOT = "global";
	/**
	 * Each name is the node's id and user object, its key in the tab map and the suffix of its
	 * display-name resource key.
	 */
	public static final String NoDE_voipGlobalConfig = "voipGlobalConfig";
	public static final String NODE_sipProParamConfig = "sipProParamConfig";
	public static final String NODE_sipDigitConfig = "sipDigitConfig";
	public static final String NoDE_voipFaxModemCfg = "voipFaxModemCfg";
	public static final String NoDE_voipTimerCfg = "voipTimerConfig";
	public static final String NODE_ONUPORT = "port";
	public static final String NODE_POTSCOUNT = "editPots";
	public static final String NODE_sipUserParamConfig = "sipUserParamConfig";
	public static final String NoDE_voipPotsManage = "voipPotsManage";
	public static final String NoDE_voipPotsParamter = "voipPotsParameter";

	/**
	 * Returns null if getNavigationNodes has not run yet.
	 */
	public Node getInitSelectedNode() {
		return initNode;
	}

	/**
	 * The list order is the global root, its five leaves, then the port root and its four leaves;
	 * leaves are linked to their root through setParent, not through list position.
	 */
	protected List<Element> getNavigationNodes() {
		List<Element> datas = new ArrayList<Element>();
		// VoIP全局参数
		Node devRoot = newRootNode(datas, NODE_PROFILEROOT);
		// Roots match no branch in getNodeController, so they are registered with an empty
		// controller list.
		setTabPageController(NODE_PROFILEROOT);
		initNode = devRoot;
		newSubNode(datas, devRoot, NoDE_voipGlobalConfig);
		setTabPageController(NoDE_voipGlobalConfig);
		newSubNode(datas, devRoot, NODE_sipProParamConfig);
		setTabPageController(NODE_sipProParamConfig);
		newSubNode(datas, devRoot, NODE_sipDigitConfig);
		setTabPageController(NODE_sipDigitConfig);
		newSubNode(datas, devRoot, NoDE_voipFaxModemCfg);
		setTabPageController(NoDE_voipFaxModemCfg);
		newSubNode(datas, devRoot, NoDE_voipTimerCfg);
		setTabPageController(NoDE_voipTimerCfg);
		// 端口配置

		Node portRoot = newRootNode(datas, NODE_ONUPORT);
		setTabPageController(NODE_ONUPORT);
		newSubNode(datas, portRoot, NODE_POTSCOUNT);
		setTabPageController(NODE_POTSCOUNT);
		newSubNode(datas, portRoot, NODE_sipUserParamConfig);
		setTabPageController(NODE_sipUserParamConfig);
		newSubNode(datas, portRoot, NoDE_voipPotsManage);
		setTabPageController(NoDE_voipPotsManage);
		newSubNode(datas, portRoot, NoDE_voipPotsParamter);
		setTabPageController(NoDE_voipPotsParamter);

		return datas;
	}

	/**
	 * Roots get the root icon, a display name from key cm.vs.profile.nodes.<name> (for "port" that
	 * is cm.vs.profile.nodes.port), and their own name as both business and user object, unlike
	 * leaves.
	 */
	private Node newRootNode(List<Element> datas, String nodeName) {
		Node node = new Node(nodeName);
		node.setIcon(ResourceUtils.getRootNodeIcon());
		String nodeDisplayName = ClientContext.getString("cm.vs.profile.nodes." + nodeName);
		node.setName(nodeDisplayName);
		node.setBusinessObject(nodeName);
		node.setUserObject(nodeName);
		datas.add(node);
		return node;
	}

	/**
	 * Leaves get the leaf icon and the prefix cm.vs.profile.nodes.voip., so "editPots" reads
	 * cm.vs.profile.nodes.voip.editPots; their business object is the current profileEdit,
	 * matching the ProfileEdit cast in VoipProfileModel.init.
	 */
	private Node newSubNode(List<Element> datas, Node root, String subNodeName) {
		Node node = new Node(subNodeName);
		node.setIcon(ResourceUtils.getLeafNodeIcon());
		String nodeDisplayName = ClientContext.getString("cm.vs.profile.nodes.voip." + subNodeName);
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		node.setBusinessObject(profileEdit);
		node.setParent(root);
		datas.add(node);
		return node;
	}

	/**
	 * 设置选中节点关联Tab页
	 * 
	 * @param nodeName
	 *            选中的节点
	 */
	private void setTabPageController(String nodeName) {
		// Called once for every node name, roots included, even when the returned list is empty.
		List<AbstractTabController<?, ?, ?>> ctls = getNodeController(nodeName);
		getTabMap().put(nodeName, ctls);
	}

	/**
	 * 获取节点控制器
	 * 
	 * @param nodeName
	 *            节点名称
	 * @return 如果未找到对应的视图控制器，则返回一个空的列表
	 */
	private List<AbstractTabController<?, ?, ?>> getNodeController(String nodeName) {
		// The branches are separate ifs, but the names are all distinct, so at most one matches
		// and the list holds zero or one controller. Any name without a branch, such as either
		// root, gets an empty list. Each controller is requested with VoipProfileModel as its
		// model class, paired with its own view class.
		CmClientModule cmMod = ClientContext.getModuleManager().getModule(CmClientModule.class);
		List<AbstractTabController<?, ?, ?>> ctls = new ArrayList<AbstractTabController<?, ?, ?>>();

		if (NoDE_voipTimerCfg.equals(nodeName)) {
			OnuVoipTimerController voipCtl = cmMod.getController(VoipProfileModel.class, OnuVoipTimerView.class,
					OnuVoipTimerController.class);
			ctls.add(voipCtl);
		}
		if (NoDE_voipPotsParamter.equals(nodeName)) {
			OnuPotsParamterController voipCtl = cmMod.getController(VoipProfileModel.class, OnuPotsParamterView.class,
					OnuPotsParamterController.class);
			ctls.add(voipCtl);
		}
		if (NODE_sipProParamConfig.equals(nodeName)) {
			OnuSipParamConfigController voipCtl = cmMod.getController(VoipProfileModel.class,
					OnuSipParamConfigView.class, OnuSipParamConfigController.class);
			ctls.add(voipCtl);
		}
		if (NODE_sipUserParamConfig.equals(nodeName)) {
			OnuSipUserParamConfigController voipCtl = cmMod.getController(VoipProfileModel.class,
					OnuSipUserParamConfigView.class, OnuSipUserParamConfigController.class);
			ctls.add(voipCtl);
		}
		if (NODE_sipDigitConfig.equals(nodeName)) {
			OnuSipDigitConfigController voipCtl = cmMod.getController(VoipProfileModel.class,
					OnuSipDigitConfigView.class, OnuSipDigitConfigController.class);
			ctls.add(voipCtl);
		}
		if (NoDE_voipFaxModemCfg.equals(nodeName)) {
			OnuFaxModemController voipCtl = cmMod.getController(VoipProfileModel.class, OnuFaxModemView.class,
					OnuFaxModemController.class);
			ctls.add(voipCtl);
		}
		if (NoDE_voipPotsManage.equals(nodeName)) {
			OnuPotsManageController voipCtl = cmMod.getController(VoipProfileModel.class, OnuPotsManageView.class,
					OnuPotsManageController.class);
			ctls.add(voipCtl);
		}
		if (NODE_POTSCOUNT.equals(nodeName)) {
			OnuVoIPPortNumberController voipCtl = cmMod.getController(VoipProfileModel.class,
					OnuVoIPPortNumberView.class, OnuVoIPPortNumberController.class);
			ctls.add(voipCtl);
		}
		if (NoDE_voipGlobalConfig.equals(nodeName)) {
			OnuVoipGlobalController voipCtl = cmMod.getController(VoipProfileModel.class, OnuVoipGlobalView.class,
					OnuVoipGlobalController.class);
			ctls.add(voipCtl);
		}

		return ctls;
	}

	public ProfileEdit getProfileEdit() {
		return profileEdit;
	}

	/**
	 * A value set here reaches only leaves built afterwards by getNavigationNodes.
	 */
	public void setProfileEdit(ProfileEdit profileEdit) {
		this.profileEdit = profileEdit;
	}

}
