/*
 * Builds the system-configuration navigation tree for one OLT and registers a tab controller list
 * for each node key. setOltNe must run before getNavigationNodes, which looks up the network
 * element with that naming and attaches it to every node it creates. Nodes come back in one flat
 * list, with each root placed before its children and the hierarchy held by each child's parent
 * link. Only the SNMP root and its two children are built, and that root becomes the initial
 * selection.
 */
package com.dradetia.lorvero.cm.photon.olt.mode.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.DyTTreeNode;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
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

public class PhotonSysCfgMainModel extends DataNavigationModel<Bo> {

	/**
	 * Naming of the OLT being configured; it is set from outside and attached to every tree node.
	 */
	private EqNaming oltNe;
	private CmClientModule module;
	/**
	 * Stays null until getNavigationNodes has built the tree, so getInitSelectedNode returns null
	 * before then.
	 */
	private Node initNode = null;
	private DeviceType oltType;

	/**
	 * Each key is used as a tree node's user object and, prefixed with cm.vs.olt.port.nodes.,
	 * names the resource string for that node's label.
	 */
	public static final String NODE_SYSUpgrade = "SYSUpgrade";// OLT系统升级
	public static final String NODE_Upgrade = "upgrade";// OLT升级
	public static final String NODE_IPV6Upgrade = "IpV6Upgrade";// IP V6升级
	public static final String NODE_OnuBatchUpgrade = "OnuBatchUpgrade";// ONU批量升级

	public static final String NODE_SYScfgFile = "SYScfgFile";// OLT配置文件引导
	public static final String NODE_cfgFile = "configFile";// OLT配置文件
	public static final String NODE_IPV6CfgFile = "ipv6ConfigFile";// IP V6配置文件
	
	public static final String NODE_SYSAuxPortCfg = "SYSAuxPortCfg";// OLT Aux端口配置
	public static final String NODE_AuxPortCfg = "AuxPortCfg";// OLT Aux端口配置
	public static final String NODE_IPV6AuxPortCfg = "IPV6AuxPortCfg";// IPV6 Aux端口配置
	
	public static final String NODE_sysTime = "sysTime";
	public static final String NODE_RtcCfg = "RtcCfg";
	
	public static final String NODE_SYSFan = "SYSFan";// OLT风扇配置
	public static final String NODE_FanCfg = "FanCfg";// 风扇配置
	
	
	public static final String NODE_SYSSNMP = "snmp";// OLT——SNMP
	public static final String NODE_SNMPCommunity = "community";
	public static final String NODE_SNMPV1_V2 = "snmpV1/V2";
	
	public PhotonSysCfgMainModel() {
		super();
		module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	}
	/**
	 * Does nothing; all tree state is created in getNavigationNodes.
	 */
	@Override
	public void init(Object... objects) {
	}

	@Override
	protected List<Element> getNavigationNodes() {
		List<Element> datas = new ArrayList<Element>();
		
		// Fetches the network element for oltNe to record its device type, so oltNe must already
		// be set.
		NetworkElement ne = module.getEqmFacade().getNetworkElement(oltNe);
		oltType = ne.getDeviceType();
		
		//snmp
		Node SYSSnmp = newRootNode(datas, NODE_SYSSNMP);
		setTabPageController(NODE_SYSSNMP);
		newSubNode(datas, SYSSnmp, NODE_SNMPCommunity);//snmp_OLT Community 配置
		setTabPageController(NODE_SNMPCommunity);
		newSubNode(datas, SYSSnmp, NODE_SNMPV1_V2);
		setTabPageController(NODE_SNMPV1_V2);
		initNode = SYSSnmp;
		
		return datas;
	}

	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}
	private Node newRootNode(List<Element> datas, String nodeName) {
		Icon nodeIcon = new ImageIcon("resource/META-INF/images/topo/collect.png");
		// For example, nodeName snmp looks up the resource key cm.vs.olt.port.nodes.snmp, and the
		// resulting label serves as both the display text and the node name.
		String nodeDisplayName = ClientContext.getString(new StringBuilder("cm.vs.olt.port.nodes.").append(nodeName).toString());
		Node node = new DyTTreeNode(nodeIcon, nodeDisplayName);
		node.setName(nodeDisplayName);
		node.setBusinessObject(oltNe);
		node.setUserObject(nodeName);
		datas.add(node);
		return node;
	}

	private Node newSubNode(List<Element> datas, Node root, String subNodeName) {
		Icon nodeIcon = new ImageIcon("resource/META-INF/images/topo/NodeUnSelect-Gray.png");
		String nodeDisplayName = ClientContext.getString(new StringBuilder("cm.vs.olt.port.nodes.").append(subNodeName).toString());
		// Sub-nodes use a gray icon and the extra subnode argument, and they reach their root only
		// through setParent.
		Node node = new DyTTreeNode(nodeIcon, nodeDisplayName, "subnode");
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		node.setBusinessObject(oltNe);
		node.setParent(root);
		datas.add(node);
		return node;
	}

	private void setTabPageController(String key) {
		List<AbstractTabController<?,?,?>> controllers = getNodeController(key);
		// The key is the same string set as the node's user object, which ties the tree node to
		// its controllers in the tab map.
		this.getTabMap().put(key, controllers);
	}

	// No node currently registers a controller; every key maps to an empty list.
	private List<AbstractTabController<?,?,?>> getNodeController(String key) {
		List<AbstractTabController<?,?,?>> list = new ArrayList<AbstractTabController<?,?,?>>();

		if (NODE_Upgrade.equals(key)) {
		}
		else if (NODE_SYSUpgrade.equals(key)){
		}
		else if (NODE_IPV6Upgrade.equals(key)){
		}
		else if (NODE_OnuBatchUpgrade.equals(key)){
		}
		else if (NODE_SYScfgFile.equals(key)){
		}
		else if (NODE_cfgFile.equals(key)){
		}
		else if (NODE_IPV6CfgFile.equals(key)){
		}
		else if (NODE_AuxPortCfg.equals(key)){
		}
		else if (NODE_IPV6AuxPortCfg.equals(key)){
		}
		else if (NODE_RtcCfg.equals(key)){
		}
		else if (NODE_sysTime.equals(key)){
		}
		else if (NODE_SYSFan.equals(key)){
		}
		else if (NODE_FanCfg.equals(key)){
		}
		else if (NODE_SNMPV1_V2.equals(key)){
		}
		else if (NODE_SNMPCommunity.equals(key)){
		}
		else if (NODE_SYSSNMP.equals(key)){
		}
		else if (NODE_SYSAuxPortCfg.equals(key)){
		}
		return list;
	}

	public EqNaming getOltNe() {
		return oltNe;
	}

	/**
	 * Must be called before getNavigationNodes; nodes that were already built keep the naming they
	 * were given.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

}
