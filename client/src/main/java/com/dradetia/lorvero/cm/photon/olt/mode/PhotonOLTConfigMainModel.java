/*
 * Builds the navigation tree for configuring one OLT and registers, for each node key, the tab
 * controllers shown when that node is selected. getNavigationNodes looks up the network element
 * for oltNe to read its device type, then creates four root nodes (port, MAC, VLAN, trunk) with
 * their sub nodes, calling setTabPageController right after each node. getNodeController fetches
 * controllers from the module and passes the device type to several views. setOltNe must be called
 * before the tree is built, because the lookup and every node's business object use oltNe.
 */
package com.dradetia.lorvero.cm.photon.olt.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.photon.olt.controller.mac.PhotoMACTableController;
import com.dradetia.lorvero.cm.photon.olt.controller.mac.PhotonAgingTimeController;
import com.dradetia.lorvero.cm.photon.olt.controller.port.PhotonPonStormController;
import com.dradetia.lorvero.cm.photon.olt.controller.port.PhotonPortMirrorController;
import com.dradetia.lorvero.cm.photon.olt.controller.port.PhotonPortSettingController;
import com.dradetia.lorvero.cm.photon.olt.controller.port.PhotonSniStormController;
import com.dradetia.lorvero.cm.photon.olt.controller.port.PortIsolationController;
import com.dradetia.lorvero.cm.photon.olt.controller.trunk.PhotoTrunkStaticController;
import com.dradetia.lorvero.cm.photon.olt.controller.vlan.VlanPortController;
import com.dradetia.lorvero.cm.photon.olt.controller.vlan.VlanTableController;
import com.dradetia.lorvero.cm.photon.olt.mode.mac.PhotoMACTableModel;
import com.dradetia.lorvero.cm.photon.olt.mode.mac.PhotonAgingTimeModel;
import com.dradetia.lorvero.cm.photon.olt.mode.port.PhotonPonStormMode;
import com.dradetia.lorvero.cm.photon.olt.mode.port.PhotonPortMirrorMode;
import com.dradetia.lorvero.cm.photon.olt.mode.port.PhotonPortSettingModel;
import com.dradetia.lorvero.cm.photon.olt.mode.port.PhotonSniStormMode;
import com.dradetia.lorvero.cm.photon.olt.mode.port.PortIsolationModel;
import com.dradetia.lorvero.cm.photon.olt.mode.trunk.PhotoTrunkStaticModel;
import com.dradetia.lorvero.cm.photon.olt.mode.vlan.VlanPortModel;
import com.dradetia.lorvero.cm.photon.olt.mode.vlan.VlanTableModel;
import com.dradetia.lorvero.cm.photon.olt.view.mac.PhotoMACTableView;
import com.dradetia.lorvero.cm.photon.olt.view.mac.PhotonAgingTimeView;
import com.dradetia.lorvero.cm.photon.olt.view.port.PhotonPonStormView;
import com.dradetia.lorvero.cm.photon.olt.view.port.PhotonPortMirrorView;
import com.dradetia.lorvero.cm.photon.olt.view.port.PhotonPortSettingView;
import com.dradetia.lorvero.cm.photon.olt.view.port.PhotonPortStormView;
import com.dradetia.lorvero.cm.photon.olt.view.port.PortIsolationView;
import com.dradetia.lorvero.cm.photon.olt.view.trunk.PhotoTrunkStaticView;
import com.dradetia.lorvero.cm.photon.olt.view.vlan.VlanPortView;
import com.dradetia.lorvero.cm.photon.olt.view.vlan.VlanTableView;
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

/**
 * OLT配置导航数据模型
 */
public class PhotonOLTConfigMainModel extends DataNavigationModel<Bo>{
	/**
	 * Naming of the OLT being configured; it is attached as business object to every node this
	 * model creates.
	 */
	private EqNaming oltNe;
	/**
	 * Resolved once when the model is constructed; used both for the network element lookup and to
	 * obtain tab controllers.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Stays null until getNavigationNodes has run, so getInitSelectedNode returns null before the
	 * tree is built.
	 */
	private Node initNode = null;
	/**
	 * Set at the start of getNavigationNodes, before any controller is fetched, so
	 * getNodeController can hand it to the views.
	 */
	private DeviceType oltType;
	/**
	 * Each node key is used three ways: as the node's user object, as the suffix of the resource
	 * key "cm.vs.olt.port.nodes." + key for its display name, and as the key of its controller
	 * list in the tab map.
	 */
	public static final String NODE_VLANInfo="vlan";
	public static final String NODE_VLANCFG="vlancfg";
	public static final String NODE_VLANPORT="vlanPort";
	public static final String NODE_QINQ="qinq";
	public static final String NODE_Port = "root";
	public static final String NODE_UPLINKPORT = "uplinkPort";
	public static final String NODE_UPLINKPORTTS = "uplinkPortTS";
	public static final String NODE_PONPORTTS = "ponPortTS";
	public static final String NODE_PONPORT = "ponPort";
    public static final String NODE_ponCfg = "ponConfig";//PON口配置
    public static final String NODE_PortSetting = "ponSetting";//端口配置
    public static final String NODE_PonBroadcast = "ponBroadcast";//PON口广播抑制
    public static final String NODE_portBroadcast = "portBroadcast";//端口广播抑制
    public static final String NODE_PortMirror = "portMirror";//端口镜像
    public static final String NODE_PortIsolation = "portIsolation";//端口隔离
    
	public static final String NODE_MAC = "mac";
	public static final String NODE_AGINGTIME = "agingTime";
	public static final String NODE_MACARRR = "macAddr";
	public static final String NODE_PORTMACADDR = "portMacAddr";
	
	public static final String NODE_Trunk = "trunk";
	public static final String NODE_TrunkStatic = "portChannelGroup";//静态汇聚组
	public static final String NODE_TrunkDynamic = "dynamicLacp";//动态LACP
	public static final String NODE_TrunkPortInfo = "portInfo";//汇聚端口信息
	
	/**
	 * Nothing is initialised here; the OLT reaches this model only through setOltNe.
	 */
	@Override
	public void init(Object... objects) {

	}

	/**
	 * Returns a flat list in which each root is followed by its sub nodes; the hierarchy comes
	 * only from setParent on the sub nodes.
	 */
	@Override
	protected List<Element> getNavigationNodes() {
		List<Element> datas = new ArrayList<Element>();
		// The device type must be read before the first setTabPageController call, because the
		// storm, mirror, MAC table and trunk views are given oltType when their controllers are
		// fetched.
		NetworkElement ne = module.getEqmFacade().getNetworkElement(oltNe);
		oltType = ne.getDeviceType();
		
		// The port root shows the port setting controller, the same one as its ponSetting child,
		// because getNodeController matches both keys.
		Node portRoot = newRootNode(datas, NODE_Port);
		setTabPageController(NODE_Port);
		
		newSubNode(datas, portRoot, NODE_PortSetting);
		setTabPageController(NODE_PortSetting);
		
		newSubNode(datas, portRoot, NODE_PortIsolation);
		setTabPageController(NODE_PortIsolation);
		
		// The portBroadcast key maps to the SNI storm controller, whose view is
		// PhotonPortStormView.
		newSubNode(datas, portRoot, NODE_portBroadcast);
		setTabPageController(NODE_portBroadcast);
		
		newSubNode(datas, portRoot, NODE_PortMirror);
		setTabPageController(NODE_PortMirror);
		
		// Like the port root, the MAC root shares a controller with a child: the MAC table
		// controller used for macAddr.
		Node macRoot = newRootNode(datas, NODE_MAC);
		setTabPageController(NODE_MAC);
		
		newSubNode(datas, macRoot, NODE_MACARRR);
		setTabPageController(NODE_MACARRR);
		
		newSubNode(datas, macRoot, NODE_AGINGTIME);
		setTabPageController(NODE_AGINGTIME);
		
		// The VLAN root shares the VLAN table controller with its vlancfg child.
		Node vlancfg = newRootNode(datas, NODE_VLANInfo);
		setTabPageController(NODE_VLANInfo);
		newSubNode(datas, vlancfg, NODE_VLANCFG);
		setTabPageController(NODE_VLANCFG);
		
		newSubNode(datas, vlancfg, NODE_VLANPORT);
		setTabPageController(NODE_VLANPORT);

		// The trunk root shares the static trunk controller with its portChannelGroup child.
		Node trunkRoot = newRootNode(datas, NODE_Trunk);
		setTabPageController(NODE_Trunk);
		
		newSubNode(datas, trunkRoot, NODE_TrunkStatic);
		setTabPageController(NODE_TrunkStatic);
		
		// Assigned only after the whole list is built, so the port root is the node selected
		// first.
		initNode = portRoot;

		return datas;
	}

	@Override
	public Node getInitSelectedNode() {
		return this.initNode;
	}
	
	/**
	 * Root nodes get the collect icon, loaded from a path relative to the working directory, and
	 * no parent. The node is appended to datas and returned so callers can attach children.
	 */
	private Node newRootNode(List<Element> datas,String nodeName) {
		Icon nodeIcon = new ImageIcon("resource/META-INF/images/topo/collect.png");
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes." + nodeName);
		Node node = new DyTTreeNode(nodeIcon, nodeDisplayName);
		node.setName(nodeDisplayName);
		node.setBusinessObject(oltNe); //设置该节点关联的业务对象
		node.setUserObject(nodeName); //设置该节点的内部标识
		datas.add(node);
		return node;
	}
	
	/**
	 * Sub nodes differ from roots in three ways: the gray icon, the "subnode" tag passed to
	 * DyTTreeNode, and a parent link to root.
	 */
	private Node newSubNode(List<Element> datas,Node root,String subNodeName) {
		Icon nodeIcon = new ImageIcon("resource/META-INF/images/topo/NodeUnSelect-Gray.png");
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes." + subNodeName);
		Node node = new DyTTreeNode(nodeIcon, nodeDisplayName,"subnode");
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName); //设置该节点的内部标识
		node.setBusinessObject(oltNe); //设置该节点关联的业务对象
		node.setParent(root);
		datas.add(node);
		return node;
	}
	
	/**
	 * Same as the three-argument form, except that nodeType is also passed to the DyTTreeNode
	 * constructor.
	 */
	private Node newSubNode(List<Element> datas,Node root,String subNodeName,int nodeType) {
		Icon nodeIcon = new ImageIcon("resource/META-INF/images/topo/NodeUnSelect-Gray.png");
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes." + subNodeName);
		Node node = new DyTTreeNode(nodeIcon, nodeDisplayName,"subnode",nodeType);
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName); //设置该节点的内部标识
		node.setBusinessObject(oltNe); //设置该节点关联的业务对象
		node.setParent(root);
		datas.add(node);
		return node;
	}
	
	
	/**
	 * Stores the controller list for key in the inherited tab map, which is how a selected node
	 * finds its tabs.
	 */
	private void setTabPageController(String key) {
		List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
		getTabMap().put(key, controllers);
	}
	
	/**
	 * Every branch is checked independently. Because all the key constants are distinct strings, a
	 * key matches at most one branch, so the list holds zero or one controller. For example,
	 * "root" and "ponSetting" both yield a list with the port setting controller, while a key that
	 * matches nothing yields an empty list.
	 */
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
		
		if(PhotonOLTConfigMainModel.NODE_PortSetting.equals(key) || PhotonOLTConfigMainModel.NODE_Port.equals(key)) {
			PhotonPortSettingController controller = module.getController(PhotonPortSettingModel.class,
					PhotonPortSettingView.class, PhotonPortSettingController.class);
			list.add(controller);
		}
		
		if(PhotonOLTConfigMainModel.NODE_PortIsolation.equals(key)) {
			PortIsolationController controller = module.getController(PortIsolationModel.class,
					PortIsolationView.class, PortIsolationController.class);
			list.add(controller);
		}
		
		if(PhotonOLTConfigMainModel.NODE_PonBroadcast.equals(key)) {
			PhotonPonStormController controller = module.getController(PhotonPonStormMode.class,
					PhotonPonStormView.class, PhotonPonStormController.class);
			list.add(controller);
		}
		
		if(PhotonOLTConfigMainModel.NODE_portBroadcast.equals(key)) {
			PhotonSniStormController controller = module.getController(PhotonSniStormMode.class,
					PhotonPortStormView.class, PhotonSniStormController.class);
			// The view receives oltType here, so this relies on getNavigationNodes having set it
			// first.
			controller.getClientView().setOltType(oltType);
			list.add(controller);
		}
		
		
		if(PhotonOLTConfigMainModel.NODE_PortMirror.equals(key)) {
			PhotonPortMirrorController controller = module.getController(PhotonPortMirrorMode.class,
					PhotonPortMirrorView.class, PhotonPortMirrorController.class);
			// The mirror view is given the device type through setDeviceType, not setOltType.
			controller.getClientView().setDeviceType(oltType);
			list.add(controller);
		}
		
		if(PhotonOLTConfigMainModel.NODE_AGINGTIME.equals(key)) {
			PhotonAgingTimeController controller = module.getController(PhotonAgingTimeModel.class,
					PhotonAgingTimeView.class, PhotonAgingTimeController.class);
			list.add(controller);
		}
		
		if(PhotonOLTConfigMainModel.NODE_MACARRR.equals(key) || PhotonOLTConfigMainModel.NODE_MAC.equals(key)) {
			PhotoMACTableController controller = module.getController(PhotoMACTableModel.class,
					PhotoMACTableView.class, PhotoMACTableController.class);
			// The MAC table view also receives the device type, for both the mac and macAddr keys.
			controller.getClientView().setDeviceType(oltType);
			list.add(controller);
		}

		
		if(PhotonOLTConfigMainModel.NODE_VLANCFG.equals(key)  || PhotonOLTConfigMainModel.NODE_VLANInfo.equals(key)) {
			VlanTableController controller = module.getController(VlanTableModel.class,
					VlanTableView.class, VlanTableController.class);
			list.add(controller);
		}
		
		if(PhotonOLTConfigMainModel.NODE_VLANPORT.equals(key)) {
			VlanPortController controller = module.getController(VlanPortModel.class,
					VlanPortView.class, VlanPortController.class);
			list.add(controller);
		}
		
		if(PhotonOLTConfigMainModel.NODE_Trunk.equals(key) || PhotonOLTConfigMainModel.NODE_TrunkStatic.equals(key)) {
			PhotoTrunkStaticController controller = module.getController(PhotoTrunkStaticModel.class,
					PhotoTrunkStaticView.class, PhotoTrunkStaticController.class);
			// The static trunk view receives oltType, for both the trunk root and
			// portChannelGroup.
			controller.getClientView().setOltType(oltType);
			list.add(controller);
		}
		

		
		return list;
	}

	public EqNaming getOltNe() {
		return oltNe;
	}

	/**
	 * Must be set before getNavigationNodes runs; the value is not copied into nodes that already
	 * exist.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

}
