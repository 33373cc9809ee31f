/*
 * Builds the navigation tree for one ONU's configuration window and binds each tree node to the
 * tab controllers shown when that node is selected. The caller sets the ONU naming with setOnuNe.
 * getNavigationNodes then looks up that ONU, takes its index and the network element of its uplink
 * port, and creates two root nodes with child nodes under each. For every node key it registers a
 * controller list in the inherited tab map. Every node carries the ONU naming as its business
 * object, while most views get the uplink element and the device index; getInitSelectedNode
 * returns the first root once the tree exists.
 */
package com.dradetia.lorvero.cm.photon.onu.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.controller.ne.OnuUserInfoController;
import com.dradetia.lorvero.cm.onu.model.ne.OnuUserInfoModel;
import com.dradetia.lorvero.cm.onu.view.ne.OnuUserInfoView;
import com.dradetia.lorvero.cm.photon.onu.controller.ONUConfigOpticalInformationController;
import com.dradetia.lorvero.cm.photon.onu.controller.PhotonONUCapabilityController;
import com.dradetia.lorvero.cm.photon.onu.controller.PhotonONUDetailController;
import com.dradetia.lorvero.cm.photon.onu.controller.PhotonONUEthePortController;
import com.dradetia.lorvero.cm.photon.onu.controller.PhotonONUSLAController;
import com.dradetia.lorvero.cm.photon.onu.controller.PhotonOnuIpController;
import com.dradetia.lorvero.cm.photon.onu.view.OnuOpticalInfoView;
import com.dradetia.lorvero.cm.photon.onu.view.PhotonONUCapabilityView;
import com.dradetia.lorvero.cm.photon.onu.view.PhotonONUDetailView;
import com.dradetia.lorvero.cm.photon.onu.view.PhotonONUEthePortView;
import com.dradetia.lorvero.cm.photon.onu.view.PhotonONUSLAView;
import com.dradetia.lorvero.cm.photon.onu.view.PhotonOnuIpView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.DyTTreeNode;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import calralia.Element;
import calralia.Node;

public class PhotonOnuConfigMainModel extends DataNavigationModel<Bo> {

	/**
	 * ONU naming supplied through setOnuNe; it must be set before getNavigationNodes, which looks
	 * it up and stores it on every node as the business object.
	 */
	private EqNaming onuNe;

	/**
	 * First root node, recorded by getNavigationNodes; null until the tree is built.
	 */
	private Node initNode = null;

	private CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);

	private String priSupport = null;

	/**
	 * Node keys: each is the node's user object, the suffix of its display-string key, and its key
	 * in the tab map.
	 */
	public static final String NODE_ONUInfo = "onuInfo";

	public static final String NODE_ONUUserInfo = "onuUserInfo";//用户信息
	public static final String NODE_ONUOPTICAL = "onuOpticalInfo";//光信息
	public static final String NODE_ONUDETAIL = "onuDetailInfo";//详细信息
	public static final String NODE_ONUCAPABIL = "onuCapability";//能力参数
	public static final String NODE_ONUCONFIG = "onuCfg";
	public static final String NODE_ONUSLA = "onuSla";//SLA参数
	public static final String NODE_ONUIP = "onuIp";//IP参数
	public static final String NODE_ONUPORT = "onuPortVlanInfo";//VLAN参数

	private EqmFacade eqmFacade = module.getEqmFacade();

	private int onuPort;// gpon上连端口

	private int geNum = 0;

	private int feNum = 0;

	private int wanNum = 0;
	
	private int wifiNum;

	private int potsNum = 0;
	
	/**
	 * ONU index handed to the per-node views; negative indexes are stored as 0.
	 */
	private int deviceIndex = 0;
	
	/**
	 * Device type of the uplink element; left unset if its lookup fails.
	 */
	private DeviceType oltType;
	
	/**
	 * Network element owning the ONU's uplink port, passed to the views as their naming.
	 */
	private EqNaming oltNe;

	@Override
	public void init(Object... objects) {
	}

	@Override
	protected List<Element> getNavigationNodes() {
		List<Element> datas = new ArrayList<Element>();
		
		// The cast assumes the naming resolves to an Onu; any other element type throws
		// ClassCastException.
		NetworkElement netWork = module.getEqmFacade().getNetworkElement(onuNe);
		Onu onu = (Onu)netWork;
		// Clamps a negative index to 0, so -1 becomes 0 while 7 stays 7; this and oltNe must be
		// set before the first setTabPageController call, since getNodeController hands both to
		// the views.
		deviceIndex = onu.getOnuIndex() < 0 ? 0 : onu.getOnuIndex();
		long gponPort = onu.getUpLinkPort().getInstance();
		int authno = 0;
		authno = onu.getAuthNo();
		
		oltNe = onu.getUpLinkPort().getNe();
		// A failed lookup of the uplink element is only logged at debug level, so the tree is
		// still built.
		try {			
			NetworkElement olt = module.getEqmFacade().getNetworkElement(oltNe);
			oltType = olt.getDeviceType();
		} catch (Exception e) {
			logger.debug("GPON ONU Config Error!", e);
		}
		
		//create root node - "onuInfo"
		Node onuInfo = this.newRootNode(datas, NODE_ONUInfo);
		// Each node is registered right after it is created, so its key maps to its controllers
		// before the list is returned.
		this.setTabPageController(NODE_ONUInfo);
		
		Node onuDetail = this.newSubNode(datas, onuInfo, NODE_ONUDETAIL);
		this.setTabPageController(NODE_ONUDETAIL);

		Node onuOptical = this.newSubNode(datas, onuInfo, NODE_ONUOPTICAL);
		this.setTabPageController(NODE_ONUOPTICAL);

		Node onucapability = this.newSubNode(datas, onuInfo, NODE_ONUCAPABIL);
		this.setTabPageController(NODE_ONUCAPABIL);

		Node onuuserinfo = this.newSubNode(datas, onuInfo, NODE_ONUUserInfo);
		this.setTabPageController(NODE_ONUUserInfo);
		
		//create root node - "onuCfg"
		Node onuCfg = this.newRootNode(datas, NODE_ONUCONFIG);
		this.setTabPageController(NODE_ONUCONFIG);


	    Node onuSla = this.newSubNode(datas, onuCfg, NODE_ONUSLA);
	    this.setTabPageController(NODE_ONUSLA);
		
		Node onuIp = this.newSubNode(datas, onuCfg, NODE_ONUIP);
		this.setTabPageController(NODE_ONUIP);

		Node onuVlan = this.newSubNode(datas, onuCfg, NODE_ONUPORT);
		this.setTabPageController(NODE_ONUPORT);

		// The info root is the node selected when the tree first shows.
		initNode = onuInfo;

		return datas;
	}

	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}


	/**
	 * Parses priSupport.substring(start, end) as an int, start inclusive and end exclusive; for a
	 * value "1011", getSupport(1, 3) parses "01" and returns 1, and non-digit text throws
	 * NumberFormatException.
	 */
	public int getSupport(int start, int end) {
		return Integer.parseInt(priSupport.substring(start, end));
	}

	/*
	 * 根节点
	 */
	private Node newRootNode(List<Element> datas, String nodeName) {
		// Root nodes get the collect icon and start selected; the display name is the localized
		// string keyed by the node name.
		Icon nodeIcon = new ImageIcon(
				"resource//META-INF//images//topo//collect.png");
		String nodeDisplayName = ClientContext
				.getString("cm.vs.onuport.nodes." + nodeName);
		DyTTreeNode node = new DyTTreeNode(nodeIcon, nodeDisplayName);
		

		node.setSelected(true);
		node.setName(nodeDisplayName);

		node.setBusinessObject(onuNe);
		node.setUserObject(nodeName);

		datas.add(node);

		return node;
	}

	/**
	 * 子节点
	 */
	private Node newSubNode(List<Element> datas, Node root, String subNodeName) {

		// Sub-nodes use the grey icon and the "subnode" marker; they are linked to their root
		// through setParent but still added flat to the same list as the roots.
		Icon nodeIcon = new ImageIcon(
				"resource//META-INF//images//topo//NodeUnSelect-Gray.png");
		String nodeDisplayName = ClientContext.getString("cm.vs.onuport.nodes."
				+ subNodeName);
		DyTTreeNode node = new DyTTreeNode(nodeIcon, nodeDisplayName,
				"subnode");
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);

		node.setBusinessObject(onuNe);

		node.setParent(root);

		datas.add(node);

		return node;
	}

	/**
	 * Replaces any earlier controller list for the key in the inherited tab map.
	 */
	private void setTabPageController(String key) {
		List<AbstractTabController<?, ?, ?>> controllers = this
				.getNodeController(key);
		Map<Object, List<AbstractTabController<?, ?, ?>>> tabMap = this
				.getTabMap();
		tabMap.put(key, controllers);
	}

	/**
	 * Builds the controllers for one node key; root keys reuse a child's controller, so onuInfo
	 * gets the detail controller and onuCfg the SLA controller, and an unknown key yields an empty
	 * list.
	 */
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();

		if(NODE_ONUDETAIL.equals(key) || NODE_ONUInfo.equals(key)){
			PhotonONUDetailController onuDetailMainController = module
			.getController(PhotonONUDetailModel.class,
							PhotonONUDetailView.class,
							PhotonONUDetailController.class);
			// The view gets the uplink element and the ONU index from fields already filled in
			// getNavigationNodes.
			onuDetailMainController.getClientView()
					.setNeNaming(oltNe);
			onuDetailMainController.getClientView().setDeviceIndex(deviceIndex);
			list.add(onuDetailMainController);
		}
		if (NODE_ONUOPTICAL.equals(key)) {
			ONUConfigOpticalInformationController opticalMainController = module
					.getController(ONUConfigOpticalInformationModel.class,
							OnuOpticalInfoView.class,
							ONUConfigOpticalInformationController.class);
			opticalMainController.getClientView()
					.setNeNaming(oltNe);
			opticalMainController.getClientView().setDeviceIndex(deviceIndex);
			list.add(opticalMainController);
		}
		if (NODE_ONUCAPABIL.equals(key)) {
			PhotonONUCapabilityController capabilityMainController = this.module
					.getController(PhotonONUCapabilityModel.class,
							PhotonONUCapabilityView.class,
							PhotonONUCapabilityController.class);
			capabilityMainController.getClientView().setOltNe(
					oltNe);
			capabilityMainController.getClientView().setDeviceIndex(deviceIndex);
			list.add(capabilityMainController);
		}
		
		if (NODE_ONUUserInfo.equals(key)) {
			// The user-info controller is constructed directly and gets neither the uplink element
			// nor the device index.
			OnuUserInfoController userinfoMainController = new OnuUserInfoController(OnuUserInfoView.class,OnuUserInfoModel.class);
			list.add(userinfoMainController);
		}
		
		if (NODE_ONUSLA.equals(key) || NODE_ONUCONFIG.equals(key)) {
			PhotonONUSLAController slaCtrl = module.getController(
					PhotonONUSLAModel.class, PhotonONUSLAView.class,
					PhotonONUSLAController.class);
			slaCtrl.getClientView().setNeNaming(oltNe);
			slaCtrl.getClientView().setDeviceIndex(deviceIndex);
			list.add(slaCtrl);
		}
		
		if (NODE_ONUIP.equals(key)) {
			PhotonOnuIpController controller = module
					.getController(PhotonOnuIpModel.class,
							PhotonOnuIpView.class,
							PhotonOnuIpController.class);
			controller.getClientView().setNeNaming(
					oltNe);
			controller.getClientView().setDeviceIndex(deviceIndex);
			list.add(controller);
		}

		if (NODE_ONUPORT.equals(key)) {
			PhotonONUEthePortController ethePortCtrl = this.module.getController(PhotonONUEthePortModel.class,
					PhotonONUEthePortView.class, PhotonONUEthePortController.class);
			ethePortCtrl.getClientView().setNeNaming(oltNe);
			ethePortCtrl.getClientView().setDeviceIndex(deviceIndex);
			list.add(ethePortCtrl);
			
		}
		return list;
	}

	public EqNaming getOnuNe() {
		return onuNe;
	}

	public void setOnuNe(EqNaming onuNe) {
		this.onuNe = onuNe;
	}

}
