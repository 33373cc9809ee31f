/*
 * Builds the navigation tree for the ONU profile screens and maps each tree node key to the tab
 * controllers shown when it is selected. getNavigationNodes creates two root nodes, one for
 * profile types and one for bind configuration, each with children, all stamped with the current
 * OLT naming. For every node it also stores the controller list in the tab map under the node's
 * key. setOltName has to be called before the tree is built, because the naming is copied into the
 * nodes and into the bind controller at that moment.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.profile;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OltOnuSrvProfileController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm.OltOnuAlarmProfileController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.dba.OltOnuDbaProfileController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OltOnuVoipProfileController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.DyTTreeNode;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.bind.OnuProfileBindController;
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

/**
 * profile 主界面模板
 */
public class OltOnuProfileMainModel extends DataNavigationModel<Bo> {

	/**
	 * OLT the tree is built for; null until setOltName is called, in which case every node and the
	 * bind controller receive null.
	 */
	private EqNaming oltName ;
	
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	/**
	 * Stays null until getNavigationNodes runs, so getInitSelectedNode returns nothing before the
	 * tree exists.
	 */
	private Node initNode = null;
	
	/**
	 * Each key serves as a node's user object, as its tab map key, and as the suffix of its
	 * display string key, for example "cm.vs.profile.nodes.OnuDbaProfile".
	 */
	public static final String NODE_PROFILEROOT = "OnuProfileRoot";
	public static final String NODE_ONUDBA = "OnuDbaProfile";
	public static final String NODE_ONUSRV = "OnuSrvProfile";
	public static final String NODE_ONUVOIP = "OnuVoipProfile";
	public static final String NODE_ONUALARM = "OnuAlarmProfile";
	
	/**
	 * Root and child of the second tree branch, which holds profile binding rather than profile
	 * types.
	 */
	public static final String NODE_CFG_CONFIGROOT = "OnuProfileBindCfg";
	public static final String NODE_ONUBIND = "OnuProfileBind";
	
	/**
	 * Left empty: the tree and tab controllers are built on demand in getNavigationNodes, not
	 * here.
	 */
	@Override
	public void init(Object... objects) {
		
	}

	@Override
	protected List<Element> getNavigationNodes() {
		// The list is flat, with seven entries in this order: profile root, four profile types,
		// config root, bind; nesting is expressed only through each child's parent link.
		List<Element> datas = new ArrayList<Element>();
		Node devRoot = newRootNode(datas,NODE_PROFILEROOT);
		// Each node's controllers are registered directly after the node is created; the put
		// replaces any earlier list, so rebuilding leaves one list per key.
		setTabPageController(NODE_PROFILEROOT);
		
			newSubNode(datas, devRoot,NODE_ONUDBA);
			setTabPageController(NODE_ONUDBA);
			newSubNode(datas, devRoot,NODE_ONUSRV);
			setTabPageController(NODE_ONUSRV);
			newSubNode(datas, devRoot,NODE_ONUVOIP);
			setTabPageController(NODE_ONUVOIP);
			newSubNode(datas, devRoot,NODE_ONUALARM);
			setTabPageController(NODE_ONUALARM);
		Node cfgRoot = newRootNode(datas, NODE_CFG_CONFIGROOT);
		setTabPageController(NODE_CFG_CONFIGROOT);
			newSubNode(datas, cfgRoot,NODE_ONUBIND);
			setTabPageController(NODE_ONUBIND);
		// The profile root is selected first, and because it shares the DBA controller, the DBA
		// tab opens by default.
		initNode = devRoot;
		return datas;
	}

	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}
	
	private Node newRootNode(List<Element> datas,String nodeName){
		// Root nodes use the collect icon, and child nodes use a grey icon, so the two levels look
		// different in the tree.
		Icon icon = new ImageIcon("resource/META-INF/images/topo/collect.png");
		String nodeDisplayName = ClientContext.getString("cm.vs.profile.nodes."+nodeName);
		Node node = new DyTTreeNode(icon, nodeDisplayName);
		node.setName(nodeDisplayName);
		// The naming is copied when the node is created, so calling setOltName later does not
		// update nodes that already exist.
		node.setBusinessObject(oltName);
		// The raw key is kept as the user object, while the name and label hold the localised
		// text.
		node.setUserObject(nodeName);
		datas.add(node);
		return node;
	}
	
	private Node newSubNode(List<Element> datas,Node root,String subNodeName){
		Icon icon = new ImageIcon("resource/META-INF/images/topo/NodeUnSelect-Gray.png");
		String nodeDisplayName = ClientContext.getString("cm.vs.profile.nodes."+subNodeName);
		Node node = new DyTTreeNode(icon, nodeDisplayName,"subnode");
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		node.setBusinessObject(oltName);
		// The link to the parent is the only thing that places this child under its root in the
		// flat list.
		node.setParent(root);
		datas.add(node);
		return node;
	}
	
	/**
	 * Registers the controllers for the key in the tab map inherited from DataNavigationModel.
	 */
	private void setTabPageController(String key){
		List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
		getTabMap().put(key, controllers);
	}
	
	/**
	 * 获取某一节点所需的controller
	 */
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key){
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?,?,?>>();
		// Each call returns at most one controller, and an unknown key gives an empty list; the
		// profile root shares the DBA controller, just as the config root shares the bind
		// controller below.
		if(NODE_ONUDBA.equals(key)||NODE_PROFILEROOT.equals(key)){
			OltOnuDbaProfileController dbaProfileController = module.getV1600D4ClientModule().getOltOnuDbaProfileController();
			list.add(dbaProfileController);
		} else if(NODE_ONUSRV.equals(key)){
			OltOnuSrvProfileController srvProfileController = module.getV1600D4ClientModule().getOltOnuSrvProfileController();
			list.add(srvProfileController);
		} else if(NODE_ONUVOIP.equals(key)){
			OltOnuVoipProfileController voipProfileController = module.getV1600D4ClientModule().getOltOnuVoipProfileController();
			list.add(voipProfileController);
		} else if(NODE_ONUALARM.equals(key)){
			OltOnuAlarmProfileController alrmProfileController = module.getV1600D4ClientModule().getOltOnuAlarmProfileController();
			list.add(alrmProfileController);
		} else if(NODE_ONUBIND.equals(key)||key.equals(NODE_CFG_CONFIGROOT)){
			OnuProfileBindController controller = module.getV1600D4ClientModule().getBindProfileController();
			// The bind controller receives the naming when it is registered, which happens once
			// for the config root and once for the bind node.
			controller.setOltNaming(oltName);
			list.add(controller);
		}
		return list;
	}
	
	/**
	 * Call this before getNavigationNodes, since the nodes and the bind controller take the value
	 * only at build time.
	 */
	public void setOltName(EqNaming oltName) {
		this.oltName = oltName;
	}
	
	public EqNaming getOltName() {
		return oltName;
	}
}
