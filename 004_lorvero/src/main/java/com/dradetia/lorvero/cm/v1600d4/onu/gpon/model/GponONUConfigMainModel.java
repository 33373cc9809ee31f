/*
 * Builds the two-level navigation tree for one GPON ONU's configuration screen and attaches tab
 * controllers to each node. getNavigationNodes looks up the ONU and its uplink OLT and fetches a
 * capability record. It parses port counts from the record's type string and reads a digit string
 * that decides which optional config nodes appear. Each node is created and then passed to
 * setTabPageController, which asks getNodeController for that key's controllers and stores them in
 * the tab map, so the counts and flags must be parsed before any node is registered. setOnuNe must
 * be called before the tree is built, and getInitSelectedNode has a node to return only after the
 * build.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.controller.ne.OnuUserInfoController;
import com.dradetia.lorvero.cm.onu.model.ne.OnuUserInfoModel;
import com.dradetia.lorvero.cm.onu.view.ne.OnuUserInfoView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.DyTTreeNode;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuDhcpController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuDhcpV6Controller;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuWanController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.GponOnuBindModeController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.GponOnuIPHostController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.GponOnuMiscController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.GponOnuSIPController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.GponOnuVOIPController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.GponOnuWifiController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuCapabilityInfoController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuCfgGemController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuCfgMulVlanController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuCfgMulVlanStripController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuCfgPortController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuCfgPortVlanController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuCfgSrvController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuCfgSrvPortController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuCfgTcontContController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuDetailInfoController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller.OnuOpticalInfoController;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCapabilityInfoView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgGemView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgMulVlanStripView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgMulVlanView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgPortView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgPortVlanView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgSrvPortView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgSrvView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCfgTcontView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuDetailInfoView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuOpticalInfoView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.GponOnuBindModeView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.GponOnuIPHostView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.GponOnuMiscView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.GponOnuSIPView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.GponOnuVOIPView;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.GponOnuWifiView;
import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuDhcpModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuDhcpV6Model;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuDhcpV6View;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuDhcpView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import calralia.Element;
import calralia.Node;

public class GponONUConfigMainModel extends
		DataNavigationModel<Bo> {

	/**
	 * The ONU this tree describes. It is set through setOnuNe, attached to every node as its
	 * business object and handed to every controller model.
	 */
	private EqNaming onuNe;

	/**
	 * The config root from the last getNavigationNodes run; null until the tree has been built
	 * once.
	 */
	private Node initNode = null;

	/**
	 * Resolved from the client module manager when the instance is created; the eqmFacade
	 * initializer below reads it, which works only because this field is declared first and
	 * initializers run in declaration order.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Digit string from the capability record's getTenToTwo, read digit by digit through
	 * getSupport and also handed whole to the WAN view.
	 */
	private String priSupport = null;


	/**
	 * Each key is the user object of its tree node, the suffix of its "cm.vs.onuport.nodes."
	 * display-name resource key and its key in the tab map.
	 */
	public static final String NODE_ONUInfo = "onuInfo";

	public static final String NODE_ONUUserInfo = "onuUserInfo";

	public static final String NODE_ONUOPTICAL = "onuOpticalInfo";

	public static final String NODE_ONUDETAIL = "onuDetailInfo";
	
	public static final String NODE_ONUCAPABIL = "onuCapability";
	
	public static final String NODE_ONUCONFIG = "onuCfg";
	
	public static final String NODE_ONUCFGTCONT = "onutcontInfo";
	
	public static final String NODE_ONUCFGGEM = "onugemInfo";

	public static final String NODE_ONUCFGSRV = "onusrvInfo";
	
	public static final String NODE_ONUCFGSRVPORT = "onusrvPortInfo";
	
	public static final String NODE_ONUCFGPORTVLAN = "onuPortVlanInfo";
	
	public static final String NODE_ONUCFGPORT = "onuPort";
	
	public static final String NODE_ONUCFGMVLAN = "onuMvlanInfo";
	
	public static final String NODE_ONUCFGMVLANSTRIP = "onuMvlanStripInfo";

	public static final String NODE_ONUCFGIPHOST = "onuIpHost";
	
	public static final String NODE_ONUWAN = "onuWan";

	public static final String NODE_ONUDHCPServer = "onuDhcp";
	
	public static final String NODE_ONUWIFI = "onuWifi";

	public static final String NODE_ONUVOIP = "onuVoip";

	public static final String NODE_ONUSIP = "onuSip";

	public static final String NODE_ONUPOTS = "onuPots";

	public static final String NODE_ONUMISC = "onuMisc";

	public static final String NODE_ONUBIND = "onuBindMode";

	public static final String NODE_ONUDHCPServerV6 = "onuDhcpV6";
	
	EqmFacade eqmFacade = module.getEqmFacade();


	/**
	 * Sum of Ge and Fe counts, e.g. 4 Ge and 1 Fe give 5; passed to the WAN, Wi-Fi and bind-mode
	 * views.
	 */
	private int onuPort;
	/**
	 * Counts parsed from the capability type string. They are overwritten only when a matching
	 * segment is found, so otherwise they keep the values from an earlier build.
	 */
	private int geNum = 0;
	private int feNum = 0;
	private int wanNum = 0;
	/**
	 * Holds four times the parsed Wifi count.
	 */
	private int wifiNum;
	private int potsNum = 0;


	/**
	 * True when ObjectUtil.getOltByType maps the uplink OLT's device type to 1; it keeps its
	 * previous value if an earlier call in the try block throws.
	 */
	private boolean oltType;
	/**
	 * Length of priSupport, or 0 when it is null; every digit position is counted back from this
	 * value.
	 */
	private int priLength;

	/**
	 * Does nothing; the ONU arrives through setOnuNe instead.
	 */
	@Override
	public void init(Object... objects) {

	}

	/**
	 * Resolves the ONU, loads its capability record, derives counts and flags, then emits the info
	 * root, the config root and their children into one flat list, registering controllers for
	 * each node as it is created.
	 */
	@Override
	protected List<Element> getNavigationNodes() {

		List<Element> datas = new ArrayList<Element>();
		NetworkElement netWork=module.getEqmFacade().getNetworkElement(onuNe);
		// The cast assumes onuNe names an Onu; any other element type raises ClassCastException
		// here.
		Onu onu=(Onu) netWork;

		EqNaming oltNe=onu.getUpLinkPort().getNe();

		int onuNo = onu.getAuthNo();
		// The PON port instance is a long and is narrowed to int for the facade calls below.
		long ponNo = onu.getUpLinkPort().getInstance();
		GponOnuPriGlobalInfo onuPriInfo=null;
		// The three calls run in order, and any exception is logged at debug level. If
		// setOnuPortGlobalView throws, neither oltType nor the record is fetched, onuPriInfo stays
		// null and only the fixed nodes appear.
		try {
			module.getOnuPortFacade().setOnuPortGlobalView(onuNe,(int) ponNo,onuNo);

			oltType=ObjectUtil.getOltByType(module.getEqmFacade().getNetworkElement(oltNe).getDeviceType())==1;


			onuPriInfo = module.getGponOnuPriGlobalFacade().getPriOnuInfo(oltNe, (int) ponNo, onuNo);
		} catch (Exception exception) {
			logger.debug("GPON ONU Config Error!", exception);
		}
		if(onuPriInfo!=null){
			priSupport = onuPriInfo.getTenToTwo();

			String OnuInfoType = onuPriInfo.getOnuInfoType();
			if (OnuInfoType != null && !OnuInfoType.isEmpty()){
				// Splits on a literal plus sign, escaped because split takes a regex. Each segment
				// is tested case-sensitively against Ge, Fe, Wan, Wifi and Pots in that order, and
				// the first match wins. Unmatched segments are ignored, and a later segment of the
				// same kind overwrites an earlier one.
				String[] onuType = OnuInfoType.split("\\+");
				for (int i = 0; i < onuType.length; i++) {
					if (onuType[i].indexOf("Ge") != -1) {
						geNum = ObjectUtil.getNumByString(onuType[i]);
					} else if (onuType[i].indexOf("Fe") != -1) {

						feNum = ObjectUtil.getNumByString(onuType[i]);
					} else if (onuType[i].indexOf("Wan") != -1) {

						wanNum = ObjectUtil.getNumByString(onuType[i]);
					} else if (onuType[i].indexOf("Wifi") != -1) {

						wifiNum = ObjectUtil.getNumByString(onuType[i]);
						// The parsed Wifi count is scaled by four, so 2 becomes 8; this value
						// reaches the WAN and Wi-Fi views as the Wi-Fi number and the bind view as
						// its SSID count.
						wifiNum = wifiNum * 4;
					} else if (onuType[i].indexOf("Pots") != -1) {
						potsNum = ObjectUtil.getNumByString(onuType[i]);
					}



				}
			}

		}
		// Computed even when no record was found, from whatever the Ge and Fe counts currently
		// hold.
		onuPort=geNum+feNum;
		// priSupport is only assigned when the capability record was found, so a failed or empty
		// lookup leaves it null and priLength is then 0.
		priLength = priSupport == null ? 0 : priSupport.length();



		// Root and sub nodes go into the same flat list, with parents before children; the
		// hierarchy exists only through setParent in newSubNode.
		Node onuInfo = newRootNode(datas, NODE_ONUInfo);
		// The info root's key also matches the detail-info branch in getNodeController, so this
		// root gets the detail controller too.
		setTabPageController(NODE_ONUInfo);
		{


			newSubNode(datas, onuInfo, NODE_ONUDETAIL);
			setTabPageController(NODE_ONUDETAIL);
			newSubNode(datas, onuInfo, NODE_ONUOPTICAL);
			setTabPageController(NODE_ONUOPTICAL);
			newSubNode(datas, onuInfo, NODE_ONUCAPABIL);
			setTabPageController(NODE_ONUCAPABIL);
			
		}

		// Config root; its fixed children come first, then the capability-gated ones, then the IP
		// host node.
		Node onuCfg = newRootNode(datas, NODE_ONUCONFIG);
		setTabPageController(NODE_ONUCONFIG);
		{

			newSubNode(datas, onuCfg, NODE_ONUCFGTCONT);
			setTabPageController(NODE_ONUCFGTCONT);
			newSubNode(datas, onuCfg, NODE_ONUCFGGEM);
			setTabPageController(NODE_ONUCFGGEM);
			newSubNode(datas, onuCfg, NODE_ONUCFGSRV);
			setTabPageController(NODE_ONUCFGSRV);
			newSubNode(datas, onuCfg, NODE_ONUCFGSRVPORT);
			setTabPageController(NODE_ONUCFGSRVPORT);
			newSubNode(datas, onuCfg, NODE_ONUCFGPORTVLAN);
			setTabPageController(NODE_ONUCFGPORTVLAN);
			newSubNode(datas, onuCfg, NODE_ONUCFGPORT);
			setTabPageController(NODE_ONUCFGPORT);
			newSubNode(datas, onuCfg, NODE_ONUCFGMVLAN);
			setTabPageController(NODE_ONUCFGMVLAN);
			newSubNode(datas, onuCfg, NODE_ONUCFGMVLANSTRIP);
			setTabPageController(NODE_ONUCFGMVLANSTRIP);

			// priSupport is a binary capability string; each digit, counted from the right, enables a node
			if (priSupport != null && getSupport(priLength - 1, priLength) != 0) {

				// Second digit from the right gates the WAN node.
				if (getSupport(priLength - 2, priLength - 1) != 0) {
					newSubNode(datas, onuCfg, NODE_ONUWAN);
					setTabPageController(NODE_ONUWAN);
				}

				getSupport(priLength - 3, priLength - 2);

				// Fourth digit from the right gates Wi-Fi.
				if (getSupport(priLength - 4, priLength - 3) != 0) {
					newSubNode(datas, onuCfg, NODE_ONUWIFI);
					setTabPageController(NODE_ONUWIFI);
				}


				// Fifth digit from the right enables two nodes together, SIP and POTS.
				if (getSupport(priLength - 5, priLength - 4) != 0) {
					newSubNode(datas, onuCfg, NODE_ONUSIP);
					setTabPageController(NODE_ONUSIP);

					newSubNode(datas, onuCfg, NODE_ONUPOTS);
					setTabPageController(NODE_ONUPOTS);
				}

				// Sixth digit from the right gates bind mode.
				if (getSupport(priLength - 6, priLength - 5) != 0) {
					newSubNode(datas, onuCfg, NODE_ONUBIND);
					setTabPageController(NODE_ONUBIND);
				}

				getSupport(priLength - 7, priLength - 6);
				getSupport(priLength - 8, priLength - 7);

				// Ninth and tenth digits from the right gate the DHCP and DHCPv6 nodes
				// respectively.
				if (getSupport(priLength - 9, priLength - 8) != 0) {
					newSubNode(datas, onuCfg, NODE_ONUDHCPServer);
					setTabPageController(NODE_ONUDHCPServer);
				}


				if (getSupport(priLength - 10, priLength - 9) != 0) {
					newSubNode(datas, onuCfg, NODE_ONUDHCPServerV6);
					setTabPageController(NODE_ONUDHCPServerV6);
				}

				getSupport(priLength - 11, priLength - 10);

				// Misc has no digit of its own and appears whenever the master digit is nonzero.
				newSubNode(datas, onuCfg, NODE_ONUMISC);
				setTabPageController(NODE_ONUMISC);
			}
			// Added unconditionally after the gated nodes, so it always ends the config children.
			newSubNode(datas, onuCfg, NODE_ONUCFGIPHOST);
			setTabPageController(NODE_ONUCFGIPHOST);
		}

		// Makes the config root, not the info root, the node selected first.
		initNode = onuCfg;

		return datas;
	}

	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}

	/**
	 * Returns the integer value of priSupport.substring(min, max). Callers pass one-character
	 * windows, so the result is 0 to 9. A negative min or a short string raises
	 * StringIndexOutOfBoundsException, a null priSupport raises NullPointerException, and a
	 * non-digit raises NumberFormatException.
	 */
	public int getSupport(int min, int max) {

		String m = priSupport.substring(min, max);

		return Integer.parseInt(m);
	}

	/**
	 * Creates a top-level node with the group icon and a localized name, marks it selected,
	 * attaches onuNe as its business object and the key as its user object, and appends it to the
	 * list.
	 */
	private Node newRootNode(List<Element> datas, String nodeName) {
		Icon group1icon = new ImageIcon(
				"resource//META-INF//images//topo//collect.png");
		String nodeDisplayName = ClientContext.getString("cm.vs.onuport.nodes." + nodeName);
		Node node = new DyTTreeNode(group1icon, nodeDisplayName);
		node.setSelected(true);
		node.setName(nodeDisplayName);
		node.setBusinessObject(onuNe);
		node.setUserObject(nodeName);

		datas.add(node);
		return node;
	}

	/**
	 * Like newRootNode, but uses the gray icon and the "subnode" marker, is not marked selected,
	 * and links itself to its root through setParent.
	 */
	private Node newSubNode(List<Element> datas, Node root, String subNodeName) {

		Icon group1icon = new ImageIcon(
				"resource//META-INF//images//topo//NodeUnSelect-Gray.png");
		String nodeDisplayName = ClientContext.getString("cm.vs.onuport.nodes." + subNodeName);
		Node node = new DyTTreeNode(group1icon, nodeDisplayName, "subnode");
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		node.setBusinessObject(onuNe);
		node.setParent(root);
		datas.add(node);
		return node;
	}

	/**
	 * Stores the controllers under the node key. A repeated key replaces the earlier list.
	 */
	private void setTabPageController(String key) {

		List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
		getTabMap().put(key, controllers);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
		if (NODE_ONUUserInfo.equals(key)) {
			OnuUserInfoController onuUserInfoController = new OnuUserInfoController(OnuUserInfoView.class, OnuUserInfoModel.class);
			list.add(onuUserInfoController);
		}
		if (NODE_ONUDETAIL.equals(key)||NODE_ONUInfo.equals(key)) {
			OnuDetailInfoController controller = module.getController(OnuDetailInfoModel.class, OnuDetailInfoView.class, OnuDetailInfoController.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}
		if (NODE_ONUOPTICAL.equals(key)) {
			OnuOpticalInfoController controller = module.getController(OnuOpticalInfoModel.class, OnuOpticalInfoView.class, OnuOpticalInfoController.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}
		if (NODE_ONUCAPABIL.equals(key)) {
			OnuCapabilityInfoController controller = module.getController(OnuCapabilityInfoModel.class, OnuCapabilityInfoView.class, OnuCapabilityInfoController.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}
		if (NODE_ONUCFGTCONT.equals(key)) {
			OnuCfgTcontContController controller = module.getController(OnuCfgTcontModel.class, OnuCfgTcontView.class, OnuCfgTcontContController.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}
		if (NODE_ONUCFGGEM.equals(key)) {
			OnuCfgGemController controller = module.getController(OnuCfgGemModel.class, OnuCfgGemView.class, OnuCfgGemController.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}
		if (NODE_ONUCFGSRV.equals(key)) {
			OnuCfgSrvController controller = module.getController(OnuCfgSrvModel.class, OnuCfgSrvView.class, OnuCfgSrvController.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}
		if (NODE_ONUCFGSRVPORT.equals(key)) {
			OnuCfgSrvPortController controller = module.getController(OnuCfgSrvPortModel.class, OnuCfgSrvPortView.class, OnuCfgSrvPortController.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}
		if (NODE_ONUCFGPORTVLAN.equals(key)) {
			OnuCfgPortVlanController controller = module.getController(OnuCfgPortVlanModel.class, OnuCfgPortVlanView.class, OnuCfgPortVlanController.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}
		if (NODE_ONUCFGPORT.equals(key)) {
			OnuCfgPortController controller = module.getController(OnuCfgPortModel.class, OnuCfgPortView.class, OnuCfgPortController.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}
		if (NODE_ONUCFGMVLAN.equals(key)) {
			OnuCfgMulVlanController controller = module.getController(OnuCfgMulVlanModel.class, OnuCfgMulVlanView.class, OnuCfgMulVlanController.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}
		if (NODE_ONUCFGMVLANSTRIP.equals(key)) {
			OnuCfgMulVlanStripController controller = module.getController(OnuCfgMulVlanStripModel.class, OnuCfgMulVlanStripView.class, OnuCfgMulVlanStripController.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}

		if (NODE_ONUWAN.equals(key)) {
			// The WAN controller is obtained from the v1600d4 ONU module rather than built here.
			// Its view receives the port count, Wi-Fi number, OLT flag and the whole capability
			// string.
			OnuWanController controller = module.getV1600d4OnuClientModule().getOnuWanController();
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			controller.getClientView().setWifiNum(wifiNum);
			controller.getClientView().setOltType(oltType);
			controller.getClientView().setPriSupport(priSupport);
			list.add(controller);
		}
		if (NODE_ONUDHCPServer.equals(key)) {
			OnuDhcpController controller = new OnuDhcpController(OnuDhcpView.class, OnuDhcpModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setOltType(oltType);
			list.add(controller);
		}

		if (NODE_ONUDHCPServerV6.equals(key)) {
			OnuDhcpV6Controller controller = new OnuDhcpV6Controller(OnuDhcpV6View.class, OnuDhcpV6Model.class);
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setOltType(oltType);
			list.add(controller);
		}

		if (NODE_ONUWIFI.equals(key)) {
			GponOnuWifiController controller = new GponOnuWifiController(GponOnuWifiView.class, GponOnuWifiModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			controller.getClientView().setWifiNum(wifiNum);
			list.add(controller);
		}
		if (NODE_ONUSIP.equals(key)) {
			GponOnuSIPController controller = new GponOnuSIPController(GponOnuSIPView.class, GponOnuSIPModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}
		if (NODE_ONUPOTS.equals(key)) {
			GponOnuVOIPController controller = new GponOnuVOIPController(GponOnuVOIPView.class, GponOnuVOIPModel.class);
			controller.getClientModel().setOnuNe(onuNe);


			// The POTS view receives potsNum through setonuPort, not the Ge and Fe total used by
			// the other views.
			controller.getClientView().setonuPort(potsNum);

			list.add(controller);
		}
		if (NODE_ONUMISC.equals(key)) {
			GponOnuMiscController controller = new GponOnuMiscController(GponOnuMiscView.class, GponOnuMiscModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}
		if (NODE_ONUBIND.equals(key)) {
			GponOnuBindModeController controller = new GponOnuBindModeController(GponOnuBindModeView.class, GponOnuBindModeModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			// The bind view receives wifiNum as its SSID count.
			controller.getClientView().setSsid(wifiNum);
			list.add(controller);
		}


		if (NODE_ONUCFGIPHOST.equals(key)) {
			GponOnuIPHostController controller = new GponOnuIPHostController(GponOnuIPHostView.class, GponOnuIPHostModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}

		return list;
	}

	public EqNaming getOnuNe() {
		return onuNe;
	}

	/**
	 * Must be called before getNavigationNodes, which reads onuNe right away to look up the
	 * network element.
	 */
	public void setOnuNe(EqNaming onuNe) {
		this.onuNe = onuNe;
	}

}
