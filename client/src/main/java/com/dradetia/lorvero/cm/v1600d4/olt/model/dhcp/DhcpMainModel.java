/*
 * Builds the DHCP navigation tree for an OLT and registers, for each node name, the tab
 * controllers shown when that node is picked. getNavigationNodes creates a root, three group nodes
 * (server, relay, snooping) and seven leaves beneath them, and returns them as one flat list with
 * parents added before children. Each node name is also the key under which the result of
 * getNodeController goes into the tab map, and the server group becomes the node selected first.
 * setOltNe must be called before getNavigationNodes, because each sub node copies oltNe as its
 * business object when it is created.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.DhcpConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.DhcpLeaseTableController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.DhcpSNPortCfgTableController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.DhcpSNVlanController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.DhcpServerConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.RelayServerController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.SnBindingConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.DhcpConfigView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.DhcpLeaseTableView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.DhcpSNPortCfgTableView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.DhcpSNVlanView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.DhcpServerConfView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.RelayServerView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.SnBindingConfigView;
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

public class DhcpMainModel extends DataNavigationModel<Bo> {

	/**
	 * Given to every sub node as its business object; the tab models cast that object back to
	 * EqNaming when they are initialised.
	 */
	private EqNaming oltNe;
	/**
	 * Set only by getNavigationNodes, so getInitSelectedNode returns null until the tree is built.
	 */
	private Node initNode = null;
	
	
	/**
	 * Node names serve both as resource-key suffixes and as tab-map keys. All eleven values
	 * differ, so each key matches at most one branch in getNodeController.
	 */
	public final static String NODE_ROOT = "root";
	public final static String NODE_DHCPSERVER = "dhcp_server";
	public final static String NODE_DHCPRELAY = "dhcp_relay";
	public final static String NODE_DHCPSNOOPING = "dhcp_snooping";
		
	public final static String NODE_dhcpconfig = "dhcpCfg";
	public final static String NODE_DhcpLeaseTable = "dhcpleasetable";
	public final static String NODE_DhcpServerConfig = "dhcpserverconfig";
	public final static String Dhcp_SNPortCfgTable = "dhcpsnportcfg";
	public final static String NODE_DhcpSNVlan = "dhcpsnvlan";
	public final static String NODE_RelayServer = "dhcprelayserver";
	public final static String NODE_SnBindingConfig = "dhcpsnbindingcfg";
	
	/**
	 * Empty: the tree is built in getNavigationNodes, not here.
	 */
	@Override
	public void init(Object... args) {
		
	}
	
	@Override
	protected List<Element> getNavigationNodes() {
		List<Element> datas  = new ArrayList<Element>();
		// The root gets an empty controller list, since "root" matches no branch in
		// getNodeController.
		Node devRoot = this.newRootNode(datas,NODE_ROOT);
		this.setTabPageController(NODE_ROOT);
		// Group nodes also get controllers: dhcp_server reuses the server-config tab, dhcp_relay
		// the relay-server tab and dhcp_snooping the snooping config tab.
		Node dhcpServerRoot  = this.newSubNode(datas,devRoot,NODE_DHCPSERVER);
		this.setTabPageController(NODE_DHCPSERVER);
		Node dhcpRelayRoot = this.newSubNode(datas,devRoot,NODE_DHCPRELAY);
		this.setTabPageController(NODE_DHCPRELAY);
		Node dhcpSnoopingRoot = this.newSubNode(datas,devRoot,NODE_DHCPSNOOPING);
		this.setTabPageController(NODE_DHCPSNOOPING);

		// Leaves: two under server, one under relay and four under snooping. Each one is
		// registered in the tab map right after it is created.
		this.newSubNode(datas,dhcpServerRoot,NODE_DhcpServerConfig);
		this.setTabPageController(NODE_DhcpServerConfig);
		this.newSubNode(datas,dhcpServerRoot,NODE_DhcpLeaseTable);
		this.setTabPageController(NODE_DhcpLeaseTable);
		this.newSubNode(datas,dhcpRelayRoot,NODE_RelayServer);
		this.setTabPageController(NODE_RelayServer);
		this.newSubNode(datas,dhcpSnoopingRoot,NODE_dhcpconfig);
		this.setTabPageController(NODE_dhcpconfig);
		this.newSubNode(datas,dhcpSnoopingRoot,Dhcp_SNPortCfgTable);
		this.setTabPageController(Dhcp_SNPortCfgTable);
		this.newSubNode(datas,dhcpSnoopingRoot,NODE_DhcpSNVlan);
		this.setTabPageController(NODE_DhcpSNVlan);
		this.newSubNode(datas,dhcpSnoopingRoot,NODE_SnBindingConfig);
		this.setTabPageController(NODE_SnBindingConfig);

		// The server group, not the root, is the node selected first.
		this.initNode = dhcpServerRoot;
		return datas;
	}

	@Override
	public Node getInitSelectedNode() {
		return this.initNode;
	}
	
	/**
	 * Unlike sub nodes, the root's business object is its own name string rather than oltNe, and
	 * no controllers are registered for it.
	 */
	private Node newRootNode(List<Element> datas,String nodeName) {
		Node node = new Node(nodeName);
		node.setIcon(ResourceUtils.getRootNodeIcon());
		// Display text is looked up by key, for example "cm.vs.olt.port.nodes.root" for the root.
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes." + nodeName);
		node.setName(nodeDisplayName);
		node.setBusinessObject(nodeName);
		node.setUserObject(nodeName);
		datas.add(node);
		return node;
	}
	
	/**
	 * oltNe is read at creation time, so a later setOltNe does not change nodes that are already
	 * built.
	 */
	private Node newSubNode(List<Element> datas,Node root,String subNodeName) {
		Node node = new Node(subNodeName);
		node.setIcon(ResourceUtils.getLeafNodeIcon());
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes." + subNodeName);
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		node.setBusinessObject(this.oltNe);
		// The parent link is stored on the node itself; the returned list stays flat.
		node.setParent(root);
		datas.add(node);
		return node;
	}
	
	/**
	 * Each call stores a newly built controller list under the node's key.
	 */
	private void setTabPageController(String key) {
		List<AbstractTabController<?, ?, ?>> controllers = this.getNodeController(key);
		this.getTabMap().put(key, controllers);
	}
	
	/**
	 * Compares the key with every node constant in turn and adds the controller that
	 * CmClientModule returns for the matching model, view and controller classes. The list
	 * therefore holds one controller, or none for "root" or an unknown key.
	 */
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
		final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		List<AbstractTabController<?,?,?>> list = new ArrayList<AbstractTabController<?,?,?>>();
		if(NODE_dhcpconfig.equals(key)) {
			DhcpConfigController controller = module.getController(DhcpConfigModel.class, DhcpConfigView.class, DhcpConfigController.class);
			list.add(controller);
		}
		if(NODE_DhcpLeaseTable.equals(key)) {
			DhcpLeaseTableController controller = module.getController(DhcpLeaseTableModel.class, DhcpLeaseTableView.class, DhcpLeaseTableController.class);
			list.add(controller);
		}
		if(NODE_DhcpServerConfig.equals(key)) {
			DhcpServerConfigController controller = module.getController(DhcpServerConfigModel.class, DhcpServerConfView.class, DhcpServerConfigController.class);
			list.add(controller);
		}
		if(Dhcp_SNPortCfgTable.equals(key)) {
			DhcpSNPortCfgTableController controller = module.getController(DhcpSNPortCfgTableModel.class, DhcpSNPortCfgTableView.class, DhcpSNPortCfgTableController.class);
			list.add(controller);
		}
		if(NODE_DhcpSNVlan.equals(key)) {
			DhcpSNVlanController controller = module.getController(DhcpSNVlanModel.class, DhcpSNVlanView.class, DhcpSNVlanController.class);
			list.add(controller);
		}
		if(NODE_RelayServer.equals(key)) {
			RelayServerController controller = module.getController(RelayServerModel.class, RelayServerView.class, RelayServerController.class);
			list.add(controller);
		}
		if(NODE_SnBindingConfig.equals(key)) {
			SnBindingConfigController controller = module.getController(SnBindingConfigModel.class, SnBindingConfigView.class, SnBindingConfigController.class);
			list.add(controller);
		}
		// Group keys use the same model, view and controller classes as one of their leaves.
		if(NODE_DHCPSERVER.equals(key)) {
			DhcpServerConfigController controller = module.getController(DhcpServerConfigModel.class, DhcpServerConfView.class, DhcpServerConfigController.class);
			list.add(controller);
		}
		if(NODE_DHCPRELAY.equals(key)) {
			RelayServerController controller = module.getController(RelayServerModel.class, RelayServerView.class, RelayServerController.class);
			list.add(controller);
		}
		if(NODE_DHCPSNOOPING.equals(key)) {
			DhcpConfigController controller = module.getController(DhcpConfigModel.class, DhcpConfigView.class, DhcpConfigController.class);
			list.add(controller);
		}
		return list;
	}
	
	public EqNaming getOltNe() {
		return oltNe;
	}

	/**
	 * Call this before getNavigationNodes; sub nodes capture the value passed here.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

}
