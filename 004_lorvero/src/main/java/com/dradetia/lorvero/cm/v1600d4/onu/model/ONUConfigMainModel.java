/*
 * Builds the navigation tree of configuration pages for one ONU and attaches the tab controllers
 * that serve each page. getNavigationNodes looks up the linked ONU for onuNe and reads its port
 * counts, its type name and a digit string of feature flags into fields. It then adds a root node
 * and subnodes, some always and some only when a flag digit is set. After each node,
 * setTabPageController asks getNodeController for that key's controllers, which copy the stored
 * fields into their views, and files them in the tab map. setOnuNe must run before the tree is
 * built, and the root becomes the initially selected node.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.controller.ne.OnuBasicInfoController;
import com.dradetia.lorvero.cm.onu.model.ne.OnuBasicInfoModel;
import com.dradetia.lorvero.cm.onu.view.ne.OnuBasicInfoView;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble.OnuGlobleConfigLimitController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.OnuGlobleConfigLimitModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble.OnuGlobleConfigLimitView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.DyTTreeNode;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuAdvanceController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuAlarmController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuCatvController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuDhcpController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuDhcpV6Controller;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuIgmpController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuMacController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuPOTSController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuPortController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuPortMacController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuPriSwitchController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuQosController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuSIPController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuSecurityController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuVOIPController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuVlanController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuWanController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuWifiController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuAdvanceModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuAlarmModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuCatvModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuDhcpModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuDhcpV6Model;
import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuIgmpModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuPOTSModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuPortModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuPriSwitchModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuSIPModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuSecurityModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuVOIPModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuVlanModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuWifiModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuAdvanceView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuAlarmView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuCatvView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuDhcpV6View;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuDhcpView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuIgmpView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuMacView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuPOTSView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuPortMacView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuPortView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuPriSwitchView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuSIPView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuSecurityView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuVOIPView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuVlanView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuWifiView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import calralia.Element;
import calralia.Node;

public class ONUConfigMainModel extends DataNavigationModel<Bo> {
	/**
	 * Key used to look up the ONU; it is also set as the business object of every node.
	 */
	private EqNaming onuNe;
	/**
	 * Sum of GE and FE ports of the ONU, passed to most page views; 0 until a tree has been built.
	 */
	private int onuPort = 0;
	/**
	 * Root of the last successful build; stays null when no linked ONU was found.
	 */
	private Node initNode = null;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private Onu onu;
	private String onuType;
	/**
	 * Stays "-1" when the type name has no "WIFI"; otherwise holds digits or "+", which the WAN
	 * and WiFi branches turn into a count.
	 */
	private String wifiNum = "-1";
	/**
	 * Feature flags as a digit string, read from its right end by getSupport.
	 */
	private String priSupport;
	private int onuPots;
	public static final String NODE_ONUCONFIG = "onuCfg";
	public static final String NODE_ONUBASIC = "onuBasic";
	public static final String NODE_BANDWIDTH = "onuBandWidth";
	public static final String NODE_ONUPORT = "onuPort";
	public static final String NODE_ONUVLAN = "onuVlan";
	public static final String NODE_ONUQOS = "onuQos";
	private static final String NODE_ONUIGMP = "onuIgmp";
	public static final String NODE_ONUVOIP = "onuVoip";
	public static final String NODE_ONUSIP = "onuSip";
	public static final String NODE_ONUPOTS = "onuPots";
	public static final String NODE_ONUCATV = "onuCatv";
	private static final String NODE_ONUALARM = "onuAlarm";
	private static final String NODE_ONUPriSwitch = "onuPriSwitch";
	private static final String NODE_ONUWAN = "onuWan";
	private static final String NODE_ONUWIFI = "onuWifi";
	private static final String NODE_ONUDHCP = "onuDhcp";
	private static final String NODE_ONUDHCPServerV6 = "onuDhcpV6";
	private static final String NODE_ONUADVANCE = "onuAdvance";
	private static final String NODE_ONUMAC = "onuMac";
	private static final String NODE_PortMAC = "portMac";
	private static final String NODE_security = "security";
	/**
	 * True when ObjectUtil.getOltByType returns 1 for the device type of the OLT that owns the
	 * ONU's uplink port.
	 */
	private boolean oltType;
	/**
	 * Cached length of priSupport; every flag position is counted back from it.
	 */
	private int priLength;

	@Override
	protected List<Element> getNavigationNodes() {
		List<Element> datas = new ArrayList<>();
		// Only ONUs in linked state are listed; with none, the method returns null rather than an
		// empty list.
		List<Onu> onus = module.getEqmFacade().getOnusByTargetAndLinkState(onuNe, true);

		if ((onus == null) || (onus.isEmpty())) {
			return null;
		} else {
			// When several ONUs match, only the first is used for counts, type and uplink.
			onu = onus.get(0);
			OnuAuthInfo onuInfo = module.getOnuAuthFacade().getOnuTypeAuthInfo2(onuNe);
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			NetworkElement netWork = module.getEqmFacade().getNetworkElement(oltNe);
			oltType = (ObjectUtil.getOltByType(netWork.getDeviceType())) == 1 ? true : false;

			if (onuInfo != null) {
				priSupport = onuInfo.getTenToTwo();
			} else {
				// With this default the last digit is zero, so only the fixed pages are added.
				priSupport = "000000";
			}
			priLength = priSupport.length();
			onuPort = onu.getGeNum() + onu.getFeNum();
			onuPots = onu.getPotsNum();

			// Upper-casing makes the "WIFI" search case-insensitive.
			this.onuType = onu.getOnuType().toUpperCase();
			// The number of WiFi interfaces is taken from the part of the type name containing "WIFI"
			int priType = this.onuType.indexOf("WIFI");
			if (priType != -1) {
				// Splits on both "+" and ","; for example "GE4+12WIFI" gives the tokens "GE4" and
				// "12WIFI".
				String[] powerTypes = this.onuType.replace("+", ",").split(",");
				for (int i = 0; i < powerTypes.length; i++) {
					if (powerTypes[i].indexOf("WIFI") != -1) {
						// Tokens of six or more characters keep all but their last four, so
						// "12WIFI" yields "12"; the loop stops at the first token containing
						// "WIFI".
						if (powerTypes[i].length() >= 6) {
							this.wifiNum = powerTypes[i].substring(0, powerTypes[i].length() - 4);
							break;
						} else {
							// For a shorter token, the single character in front of "WIFI" in the
							// whole type name is used. Example: "A+WIFI" gives "+", which the WAN
							// and WiFi controllers read as one interface; a type that starts with
							// "WIFI" also gets "+".
							this.wifiNum = priType > 0 ? this.onuType.substring(priType - 1, priType) : "+";

							break;
						}

					}
				}

			}

			// The root's tab also gets a basic info controller, because getNodeController treats
			// "onuCfg" like "onuBasic".
			Node devRoot = newRootNode(datas, NODE_ONUCONFIG);
			this.setTabPageController(NODE_ONUCONFIG);

			// Basic, bandwidth, port, VLAN, QoS and IGMP pages are always added; the order of
			// newSubNode calls fixes their order in the list.
			newSubNode(datas, devRoot, NODE_ONUBASIC);
			this.setTabPageController(NODE_ONUBASIC);

			newSubNode(datas, devRoot, NODE_BANDWIDTH);
			this.setTabPageController(NODE_BANDWIDTH);

			newSubNode(datas, devRoot, NODE_ONUPORT);
			this.setTabPageController(NODE_ONUPORT);

			newSubNode(datas, devRoot, NODE_ONUVLAN);
			this.setTabPageController(NODE_ONUVLAN);

			newSubNode(datas, devRoot, NODE_ONUQOS);
			this.setTabPageController(NODE_ONUQOS);

			newSubNode(datas, devRoot, NODE_ONUIGMP);
			this.setTabPageController(NODE_ONUIGMP);

			// Each digit of priSupport, counted from the end, flags a supported feature
			if (this.getSupport(priLength - 1, priLength) != 0) {

				// Everything in this block needs a non-zero last digit; inside it, the 2nd digit
				// from the end adds WAN, the 3rd WiFi, the 4th VoIP/SIP/POTS, the 5th CATV, the
				// 6th security and the 8th DHCPv6. Example: "10000111" has last digit 1, then 1
				// (WAN), 1 (WiFi), 0, 0, 0, and index 0 is 1, so WAN, WiFi and DHCPv6 are shown
				// but not VoIP, CATV or security.
				if (this.getSupport(priLength - 2, priLength - 1) != 0) {
					newSubNode(datas, devRoot, NODE_ONUWAN);
					this.setTabPageController(NODE_ONUWAN);
				}
				if (this.getSupport(priLength - 3, priLength - 2) != 0) {
					newSubNode(datas, devRoot, NODE_ONUWIFI);
					this.setTabPageController(NODE_ONUWIFI);
				}

				// DHCP, priority switch and port MAC pages have no digit of their own; they follow
				// the last digit alone.
				newSubNode(datas, devRoot, NODE_ONUDHCP);
				this.setTabPageController(NODE_ONUDHCP);

				// Reads the eighth character from the end, so whenever the last digit is non-zero
				// priSupport needs at least eight characters for this substring to succeed.
				if (this.getSupport(priLength - 8, priLength - 7) != 0) {// DHCPSERVER
					newSubNode(datas, devRoot, NODE_ONUDHCPServerV6);
					this.setTabPageController(NODE_ONUDHCPServerV6);
				}

				// The three voice pages come together, and only when the ONU also reports at least
				// one POTS port.
				if ((this.getSupport(priLength - 4, priLength - 3) != 0) && (onuPots != 0)) {
					newSubNode(datas, devRoot, NODE_ONUVOIP);
					this.setTabPageController(NODE_ONUVOIP);
					newSubNode(datas, devRoot, NODE_ONUSIP);
					this.setTabPageController(NODE_ONUSIP);
					newSubNode(datas, devRoot, NODE_ONUPOTS);
					this.setTabPageController(NODE_ONUPOTS);
				}
				if (this.getSupport(priLength - 5, priLength - 4) != 0) {
					newSubNode(datas, devRoot, NODE_ONUCATV);
					this.setTabPageController(NODE_ONUCATV);
				}
				newSubNode(datas, devRoot, NODE_ONUPriSwitch);
				this.setTabPageController(NODE_ONUPriSwitch);

				if (this.getSupport(priLength - 6, priLength - 5) != 0) {
					newSubNode(datas, devRoot, NODE_security);
					this.setTabPageController(NODE_security);
				}
				newSubNode(datas, devRoot, NODE_PortMAC);
				this.setTabPageController(NODE_PortMAC);

			}

			// MAC and advanced pages are added for every ONU, after any feature pages.
			newSubNode(datas, devRoot, NODE_ONUMAC);
			this.setTabPageController(NODE_ONUMAC);

			newSubNode(datas, devRoot, NODE_ONUADVANCE);
			this.setTabPageController(NODE_ONUADVANCE);

			// Stored so getInitSelectedNode can return it; newRootNode already marked it selected.
			this.initNode = devRoot;
			return datas;
		}

	}

	/**
	 * Returns the integer value of the priSupport characters from min (inclusive) to max
	 * (exclusive); every caller passes a one-character range, so the result is a single digit, and
	 * a non-digit character makes parseInt throw NumberFormatException.
	 */
	public int getSupport(int min, int max) {
		String m = priSupport.substring(min, max);
		return Integer.parseInt(m);
	}

	/**
	 * Does nothing; the ONU key arrives through setOnuNe instead.
	 */
	@Override
	public void init(Object... objects) {
	}

	/**
	 * The display name comes from the resource key "cm.vs.onuport.nodes." plus nodeName, while the
	 * user object keeps the raw key that also indexes the tab map.
	 */
	private Node newRootNode(List<Element> datas, String nodeName) {
		Icon group1icon = new ImageIcon("resource//META-INF//images//topo//collect.png");
		String nodeDisplayName = ClientContext
				.getString("cm.vs.onuport.nodes." + nodeName);
		Node node = new DyTTreeNode(group1icon, nodeDisplayName);
		node.setSelected(true);
		node.setName(nodeDisplayName);
		node.setBusinessObject(this.onuNe);
		node.setUserObject(nodeName);
		datas.add(node);
		return node;
	}

	/**
	 * Sub nodes carry the "subnode" marker, hang under root and are not marked selected; like the
	 * root, their user object is the tab-map key.
	 */
	private Node newSubNode(List<Element> datas, Node root, String subNodeName) {
		Icon group1icon = new ImageIcon("resource//META-INF//images//topo//NodeUnSelect-Gray.png");
		String nodeDisplayName = ClientContext
				.getString("cm.vs.onuport.nodes." + subNodeName);
		Node node = new DyTTreeNode(group1icon, nodeDisplayName, "subnode");
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		node.setBusinessObject(this.onuNe);
		node.setParent(root);
		datas.add(node);
		return node;
	}

	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}

	/**
	 * put replaces any list filed under the same key by an earlier build.
	 */
	private void setTabPageController(String key) {
		List<AbstractTabController<?, ?, ?>> controllers = this.getNodeController(key);
		this.getTabMap().put(key, controllers);
	}

	/**
	 * Each key is tested by its own if, so a key that matches none yields an empty list; "onuCfg"
	 * and "onuBasic" both get a basic info controller.
	 */
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<>();
		if (("onuBasic".equals(key)) || ("onuCfg".equals(key))) {
			OnuBasicInfoController controller = new OnuBasicInfoController(OnuBasicInfoView.class,
					OnuBasicInfoModel.class);
			// The basic view receives the same fourth digit from the end that gates the voice
			// pages.
			controller.getClientView().setOnuType(getSupport(priLength - 4, priLength - 3));
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);

		}
		if ("onuBandWidth".equals(key)) {
			OnuGlobleConfigLimitController controller = new OnuGlobleConfigLimitController(OnuGlobleConfigLimitView.class,
					OnuGlobleConfigLimitModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}

		if ("onuPort".equals(key)) {
			OnuPortController controller = new OnuPortController(OnuPortView.class, OnuPortModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			list.add(controller);
		}

		if ("onuVlan".equals(key)) {
			OnuVlanController controller = new OnuVlanController(OnuVlanView.class, OnuVlanModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			list.add(controller);
		}

		if ("onuQos".equals(key)) {
			// This controller is taken from the OLT client module rather than created here, so its
			// model and view are set again on every build.
			OnuQosController controller = module.getOltClientModule().getOnuQOSController();
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			list.add(controller);
		}

		if ("onuIgmp".equals(key)) {
			OnuIgmpController controller = new OnuIgmpController(OnuIgmpView.class, OnuIgmpModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			list.add(controller);
		}

		if ("onuVoip".equals(key)) {
			OnuVOIPController controller = new OnuVOIPController(OnuVOIPView.class, OnuVOIPModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			list.add(controller);
		}

		if ("onuSip".equals(key)) {
			OnuSIPController controller = new OnuSIPController(OnuSIPView.class, OnuSIPModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			list.add(controller);
		}

		if ("onuPots".equals(key)) {
			OnuPOTSController controller = new OnuPOTSController(OnuPOTSView.class, OnuPOTSModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			// The POTS view gets the POTS port count instead of onuPort.
			controller.getClientView().setonuPort(onuPots);
			list.add(controller);
		}

		if ("onuCatv".equals(key)) {
			OnuCatvController controller = new OnuCatvController(OnuCatvView.class, OnuCatvModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}

		if ("onuAlarm".equals(key)) {
			OnuAlarmController controller = new OnuAlarmController(OnuAlarmView.class, OnuAlarmModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			list.add(controller);
		}

		if ("onuPriSwitch".equals(key)) {
			OnuPriSwitchController controller = new OnuPriSwitchController(OnuPriSwitchView.class, OnuPriSwitchModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}

		if ("onuWan".equals(key)) {
			// Taken from the ONU client module instead of being constructed; the view also gets
			// the WiFi count, OLT flag and full flag string.
			OnuWanController controller = module.getV1600d4OnuClientModule().getOnuWanController();
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			int wifiNUM = 0;
			// "+" counts as one WiFi interface; otherwise the stored digits are parsed, giving -1
			// when the type name had no "WIFI".
			if (wifiNum.equals("+")) {
				wifiNUM = 1;
			} else {
				wifiNUM = Integer.parseInt(wifiNum);
			}
			controller.getClientView().setWifiNum(wifiNUM);
			controller.getClientView().setOltType(oltType);
			controller.getClientView().setPriSupport(priSupport);
			list.add(controller);
		}

		if ("onuWifi".equals(key)) {
			OnuWifiController controller = new OnuWifiController(OnuWifiView.class, OnuWifiModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			int wifiNUM = 0;
			// Same WiFi count rule as in the WAN branch: "+" means one, otherwise the stored
			// digits are parsed.
			if (wifiNum.equals("+")) {
				wifiNUM = 1;
			} else {
				wifiNUM = Integer.parseInt(wifiNum);
			}
			controller.getClientView().setWifiNum(wifiNUM);
			list.add(controller);
		}

		if ("onuDhcp".equals(key)) {
			OnuDhcpController controller = new OnuDhcpController(OnuDhcpView.class, OnuDhcpModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			list.add(controller);
		}

		if ("onuDhcpV6".equals(key)) {
			OnuDhcpV6Controller controller = new OnuDhcpV6Controller(OnuDhcpV6View.class, OnuDhcpV6Model.class);
			controller.getClientModel().setOnuNe(onuNe);
			// Only the DHCPv6 view needs the OLT flag besides the WAN view.
			controller.getClientView().setOltType(oltType);
			list.add(controller);
		}

		if ("onuAdvance".equals(key)) {
			OnuAdvanceController controller = new OnuAdvanceController(OnuAdvanceView.class, OnuAdvanceModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			list.add(controller);
		}

		if (key.equals(NODE_PortMAC)) {
			OnuPortMacController controller = new OnuPortMacController(OnuPortMacView.class, OnuAdvanceModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			list.add(controller);
		}

		if (key.equals(NODE_ONUMAC)) {
			OnuMacController controller = new OnuMacController(OnuMacView.class, OnuAdvanceModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}

		if (key.equals(NODE_security)) {
			OnuSecurityController controller = new OnuSecurityController(OnuSecurityView.class, OnuSecurityModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}

		return list;
	}

	public EqNaming getOnuNe() {
		return onuNe;
	}

	/**
	 * Must be called before getNavigationNodes, since the ONU lookup and every node use this key.
	 */
	public void setOnuNe(EqNaming onuNe) {
		this.onuNe = onuNe;
	}

}
