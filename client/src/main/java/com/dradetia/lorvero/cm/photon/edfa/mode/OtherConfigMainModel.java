/*
 * Builds the navigation tree for the configuration screen and registers the tab controllers behind
 * each node. getNavigationNodes first looks up the element set by setOltNe through the module's
 * eqm facade to learn its device type. It then creates one root and four child nodes (detailed,
 * snmp, powerSupply, alarm) and stores a controller list for each key in the inherited tab map.
 * getNodeController sets that device type on every controller's view, so setOltNe must be called
 * before getNavigationNodes. The root becomes the initially selected node.
 */
package com.dradetia.lorvero.cm.photon.edfa.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.photon.edfa.controller.AlarmPHOTONController;
import com.dradetia.lorvero.cm.photon.edfa.controller.EdfaDetailedController;
import com.dradetia.lorvero.cm.photon.edfa.controller.EdfaPowerSupplyController;
import com.dradetia.lorvero.cm.photon.edfa.controller.EdfaSnmpController;
import com.dradetia.lorvero.cm.photon.edfa.view.AlarmPHOTONView;
import com.dradetia.lorvero.cm.photon.edfa.view.EdfaDetailedView;
import com.dradetia.lorvero.cm.photon.edfa.view.EdfaPowerSupplyView;
import com.dradetia.lorvero.cm.photon.edfa.view.EdfaSnmpView;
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

public class OtherConfigMainModel extends DataNavigationModel<Bo> {
	
	/**
	 * Every node built here carries this element as its business object. Each tab model reads it
	 * back from the selected node.
	 */
	private EqNaming oltNe;
	
	/**
	 * Resolved once, when the model is constructed, and used both for the facade lookup and for
	 * fetching controllers.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	/**
	 * Stays null until getNavigationNodes has run, so getInitSelectedNode returns null before
	 * then.
	 */
	private Node initNode = null;
	
	/**
	 * Written by getNavigationNodes before any setTabPageController call. getNodeController reads
	 * it for each controller's view.
	 */
	private DeviceType deviceType;
	
	/**
	 * Each key serves three purposes: the node's user object, the tab-map key, and the suffix of
	 * the resource key "cm.vs.olt.port.nodes." used for the display name.
	 */
	public static final String NODE_CommonIdent = "commonIdent";
	
	public static final String NODE_Detailed = "detailed";// 设备信息
	
	public static final String NODE_SnmpCfg = "snmp";
	
	public static final String NODE_PowerSupply = "powerSupply";
	
	public static final String NODE_Alarm = "alarmcontrolthid";// 获取告警信息控制头

	public static final String NODE_HFCManage = "hfcManage";
	
	public static final String NODE_OAPUMP = "oaPump";
	
	public static final String NODE_PhotoSwitch = "photoswitch";
	
	public static final String NODE_DeviceInfo = "commonDeviceInfo";
	
	public OtherConfigMainModel() {
		super();
	}


	/**
	 * Nothing is read from the init arguments; the element this model needs arrives through
	 * setOltNe.
	 */
	@Override
	public void init(Object... objects) {
		
	}

	@Override
	protected List<Element> getNavigationNodes() {
		List<Element> datas = new ArrayList<Element>();
		// The device type has to be known here, before the controllers are fetched, because each
		// controller's view receives it.
		NetworkElement ne = module.getEqmFacade().getNetworkElement(oltNe);
		deviceType = ne.getDeviceType();

		// The root goes into the list first and the children follow in call order. The result is
		// five elements: commonIdent, detailed, snmp, powerSupply, alarm.
		Node commonRoot = newRootNode(datas, NODE_CommonIdent);
		// The root key is mapped to an EdfaDetailedController as well, so selecting the root shows
		// the same kind of tab as the detailed node.
		setTabPageController(NODE_CommonIdent);
		
		newSubNode(datas, commonRoot, NODE_Detailed);
		setTabPageController(NODE_Detailed);
		
		newSubNode(datas, commonRoot, NODE_SnmpCfg);
		setTabPageController(NODE_SnmpCfg);
		 
		newSubNode(datas, commonRoot,NODE_PowerSupply);
		setTabPageController(NODE_PowerSupply);
		
		newSubNode(datas, commonRoot,NODE_Alarm);
		setTabPageController(NODE_Alarm);
		
		// The root is remembered so that getInitSelectedNode selects it after the tree is built.
		initNode = commonRoot;
		
		return datas;
	}

	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}
	
	/**
	 * Builds the top-level node. For "commonIdent" the display name comes from
	 * "cm.vs.olt.port.nodes.commonIdent", while the raw key is kept as the user object. No parent
	 * is set, and the node is appended to the list.
	 */
	private Node newRootNode(List<Element> datas, String nodeName){
		// An ImageIcon built from a filename reads the image from that path relative to the
		// working directory.
		Icon nodeIcon = new ImageIcon("resource/META-INF/images/topo/collect.png");
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes." + nodeName);
		Node node = new DyTTreeNode(nodeIcon, nodeDisplayName);
		node.setName(nodeDisplayName);
		node.setBusinessObject(oltNe);
		node.setUserObject(nodeName);
		datas.add(node);
		return node;
	}
	
	/**
	 * Builds a child of root with the grey icon and the "subnode" marker. For "snmp" the display
	 * name is looked up under "cm.vs.olt.port.nodes.snmp" and the raw key becomes the user object.
	 */
	private Node newSubNode(List<Element> datas, Node root,String subNodeName){

		Icon nodeIcon =  new ImageIcon("resource/META-INF/images/topo/NodeUnSelect-Gray.png");
	    String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes."+subNodeName);
		
	    Node node = new DyTTreeNode(nodeIcon, nodeDisplayName, "subnode");
	    node.setName(nodeDisplayName);
	    node.setUserObject(subNodeName);
	    node.setBusinessObject(oltNe);
	    node.setParent(root);
		datas.add(node);
		return node;
	}
	
	/**
	 * Stores the controller list for key in the inherited tab map under the same key that the node
	 * carries as its user object.
	 */
	private void setTabPageController(String key){
		List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
		getTabMap().put(key, controllers);
	}
	
	/**
	 * Returns a list with at most one controller. Keys without a branch that adds a controller
	 * yield an empty list. The fetched controller is cast to the wildcard tab-controller type
	 * before it is added.
	 */
	@SuppressWarnings("unchecked")
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key){

		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
		// Both the root key and "detailed" lead here, each fetching an EdfaDetailedController from
		// the module and giving its view the current device type.
		if(NODE_CommonIdent.equals(key) || NODE_Detailed.equals(key)){
			EdfaDetailedController controller = module.getController(EdfaDetailedModel.class, EdfaDetailedView.class, EdfaDetailedController.class);
			
			controller.getClientView().setDeviceType(deviceType);
			list.add((AbstractTabController<?, ?, ?>)controller);
		}else if(NODE_SnmpCfg.equals(key)){
			// For key "snmp" the module supplies an EdfaSnmpController, and its view receives the
			// device type before the controller is listed.
			EdfaSnmpController controller = module.getController(EdfaSnmpModel.class, EdfaSnmpView.class, EdfaSnmpController.class);
			controller.getClientView().setDeviceType(deviceType);
			list.add((AbstractTabController<?, ?, ?>)controller);
		}else if(NODE_HFCManage.equals(key)){
		}else if(NODE_OAPUMP.equals(key)){		
		}else if(NODE_PhotoSwitch.equals(key)){		
		}else if(NODE_DeviceInfo.equals(key)){
		}else if(NODE_PowerSupply.equals(key)){
			// For key "powerSupply" an EdfaPowerSupplyController is fetched and its view receives
			// the device type.
			EdfaPowerSupplyController controller = module.getController(EdfaPowerSupplyModel.class, EdfaPowerSupplyView.class, EdfaPowerSupplyController.class);
			controller.getClientView().setDeviceType(deviceType);
			list.add((AbstractTabController<?, ?, ?>)controller);
		}else if(NODE_Alarm.equals(key)){			
			// For key "alarmcontrolthid" an AlarmPHOTONController is fetched and its view receives
			// the device type.
			AlarmPHOTONController controller = module.getController(AlarmPHOTONModel.class, AlarmPHOTONView.class, AlarmPHOTONController.class);
			controller.getClientView().setDeviceType(deviceType);
			list.add((AbstractTabController<?, ?, ?>)controller);
		}
		return list;
	}

	public EqNaming getOltNe() {
		return oltNe;
	}

	/**
	 * Must be called before getNavigationNodes. Nodes copy the reference when they are created, so
	 * changing it later leaves nodes that were already built unchanged.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

}
