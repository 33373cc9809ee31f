/*
 * Builds the navigation tree for one linked ONU and registers the tab controllers for each node.
 * getNavigationNodes looks up the ONU behind onuNe and reads its port and POTS counts. It also
 * reads a digit string of feature flags and the WiFi count embedded in its type name, then adds a
 * root and sub-nodes. Each node is paired through setTabPageController with controllers from
 * getNodeController, which read the fields just filled. onuNe must be set first, and those fields
 * only hold values after getNavigationNodes has found an ONU.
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

/**
 * 包名：com.dradetia.lorvero.cm.v1600d4.onu.model
 * 描述：ONU节点管理模型类
 */
public class ONUConfigMainModel extends DataNavigationModel<Bo> {

	/**
	 * Network element naming of the ONU, set by setOnuNe; it is used to look up the ONU and is
	 * handed to every node and to every controller model.
	 */
	private EqNaming onuNe;
	
	/**
	 * Sum of the GE and FE port counts, passed to most views; the POTS view gets onuPots instead.
	 */
	private int onuPort=0;
	/**
	 * Root node from the last call of getNavigationNodes that found a linked ONU; stays null until
	 * then.
	 */
	private Node initNode = null;
	/**
	 * Resolved once when the model is constructed, so the module manager must already hold the CM
	 * client module at that point.
	 */
	private CmClientModule module=ClientContext.getModuleManager().getModule(CmClientModule.class);
	private Onu onu ;
	private String onuType;
	/**
	 * Text form of the WiFi count: digits, "+" for one, or the initial "-1" when the type name has
	 * no WIFI; the WAN and WiFi nodes turn it into a number.
	 */
	private String wifiNum="-1";
	/**
	 * Digit string of feature flags, read one position at a time by getSupport; it defaults to
	 * "000000" when the auth info gives none.
	 */
	private String priSupport;
	private int onuPots;
	/**
	 * 基本配置
	 */
	public static final String NODE_ONUCONFIG = "onuCfg";
	/**
	 * Each node key is stored as the node's user object, keys the tab map and forms the suffix of
	 * the display-name resource key.
	 */
	public static final String NODE_ONUBASIC = "onuBasic";
	public static final String NODE_BANDWIDTH = "onuBandWidth";
	public static final String NODE_ONUPORT = "onuPort";
	public static final String NODE_ONUVLAN = "onuVlan";
	public static final String NODE_ONUQOS = "onuQos";
	private static final String NODE_ONUIGMP="onuIgmp";
	public static final String NODE_ONUVOIP = "onuVoip";
	public static final String NODE_ONUSIP = "onuSip";
	public static final String NODE_ONUPOTS = "onuPots";
	public static final String NODE_ONUCATV = "onuCatv";
	private static final String NODE_ONUALARM = "onuAlarm";
	private static final String NODE_ONUPriSwitch ="onuPriSwitch";
	private static final String NODE_ONUWAN  ="onuWan";
	private static final String NODE_ONUWIFI  ="onuWifi";
	private static final String NODE_ONUDHCP ="onuDhcp";
	private static final String NODE_ONUADVANCE="onuAdvance";
	private static final String NODE_ONUMAC="onuMac";
	private static final String NODE_PortMAC="portMac";
	private static final String NODE_security="security";

	/**
	 * True when ObjectUtil maps the OLT's device type to 1; only the WAN view receives it.
	 */
	private boolean oltType;

	/**
	 * Does nothing; all state is filled in getNavigationNodes.
	 */
	@Override
	public void init(Object... objects) {
		
	}
	@Override
	protected List<Element> getNavigationNodes() {
		// Returns the nodes root first, or null when onuNe has no linked ONU; each successful call
		// also refreshes the cached ONU fields and the tab map.
		List<Element> datas = new ArrayList<Element>();
		List<Onu> onus = module.getEqmFacade().getOnusByTargetAndLinkState(onuNe, true);
		if(onus!=null&&!onus.isEmpty()){
			 // When several linked ONUs come back, only the first is used.
			 onu = onus.get(0);
			//获取ONU的优先级标准
			OnuAuthInfo onuInfo = module.getOnuAuthFacade().getOnuTypeAuthInfo2(onuNe);
			//获取OLT的类型
			EqNaming oltNe = onu.getUpLinkPort().getNe();
			NetworkElement netWork = module.getEqmFacade().getNetworkElement(oltNe);
			oltType = ObjectUtil.getOltByType(netWork.getDeviceType())==1;
			if(onuInfo!=null){
				priSupport = onuInfo.getTenToTwo();
			}
			// Covers both a missing auth record and a record without flags, so getSupport has a
			// digit string to read in the default case.
			if(priSupport==null) priSupport="000000";
			onuPort = onu.getGeNum()+onu.getFeNum();
			onuPots = onu.getPotsNum();
			// Upper-cased so the WIFI search below matches the word in any letter case.
			onuType = onu.getOnuType().toUpperCase();
			int priType = onuType.indexOf("WIFI");//EG8010H(GE+FE+POTS)GX1&HWIFI-ONU
		if(priType!=-1){
		    	// Splitting on both '+' and ',' gives the tokens to scan; the sample above,
		    	// "EG8010H(GE+FE+POTS)GX1&HWIFI-ONU", yields three tokens, and the last holds WIFI
		    	// with 'H' before it, so wifiCount returns "+".
		    	String[] powerTypes = onuType.replace("+", ",").split(",");
	            for ( int i = 0; i < powerTypes.length; i++){
	            	if(powerTypes[i].indexOf("WIFI")!=-1){
	            		// A token of 6 or more characters keeps the digits just before its "WIFI",
	            		// e.g. "12WIFI" gives "12"; with no such digits it counts as one.
	            		if(powerTypes[i].length()>=6){
	            			wifiNum = wifiCount(powerTypes[i]);
	            		}else{
	        		    	// Shorter tokens take the single character just before the first
	        		    	// "WIFI" in the full type. For "GE+WIFI" the token is "WIFI", so this
	        		    	// yields "+", which the WAN and WiFi nodes read as 1; a type that
	        		    	// starts with "WIFI" also gets "+".
	        		    	wifiNum = priType>0 ? onuType.substring(priType-1, priType) : "+";
	            		}
	            		// Only the first token containing WIFI sets wifiNum.
	            		break;
	            	}
	            }
			}
			// The root gets its own tab entry as well; getNodeController gives it the same
			// basic-info controller as NODE_ONUBASIC.
			Node devRoot = newRootNode(datas,NODE_ONUCONFIG);
			setTabPageController(NODE_ONUCONFIG);
			
			// Each newSubNode is followed by setTabPageController for the same key, so every node
			// has a matching tab-map entry; the order of these calls is the order of the returned
			// list.
			newSubNode(datas, devRoot,NODE_ONUBASIC);
			setTabPageController(NODE_ONUBASIC);
			newSubNode(datas, devRoot, NODE_BANDWIDTH);
			setTabPageController(NODE_BANDWIDTH);
			newSubNode(datas, devRoot, NODE_ONUPORT);
			setTabPageController(NODE_ONUPORT);
			newSubNode(datas, devRoot, NODE_ONUVLAN);
			setTabPageController(NODE_ONUVLAN);
			newSubNode(datas, devRoot, NODE_ONUQOS);
			setTabPageController(NODE_ONUQOS);
			newSubNode(datas, devRoot, NODE_ONUIGMP);
			setTabPageController(NODE_ONUIGMP);
			//判断是否支持POTS业务
			if(onuPots!=0){
			    newSubNode(datas, devRoot, NODE_ONUVOIP);
				setTabPageController(NODE_ONUVOIP);
				newSubNode(datas, devRoot, NODE_ONUSIP);
				setTabPageController(NODE_ONUSIP);
				newSubNode(datas, devRoot, NODE_ONUPOTS);
				setTabPageController(NODE_ONUPOTS);
			}
			//是否支持第十优先级
			if(!priSupport.equals("000000") && getSupport(5, 6)!=0){
				if(getSupport(1, 2)!=0){
					newSubNode(datas, devRoot, NODE_ONUCATV);
					setTabPageController(NODE_ONUCATV);
				}
				getSupport(2, 3);
					newSubNode(datas, devRoot, NODE_ONUPriSwitch);
					setTabPageController(NODE_ONUPriSwitch);
				//如果需要配置Wifi设置的，添加一个
				if (getSupport(3, 4) !=0) {
					newSubNode(datas, devRoot, NODE_ONUWIFI);
					setTabPageController(NODE_ONUWIFI);
				}
				//如果有配第四优先级的就把NODE_ONUDHCP也添加到节点
				if(getSupport(4, 5) !=0){
					newSubNode(datas, devRoot, NODE_ONUWAN);
					setTabPageController(NODE_ONUWAN);
					newSubNode(datas, devRoot, NODE_ONUDHCP);
					setTabPageController(NODE_ONUDHCP);
				}
				if(getSupport(0, 1)!=0){
					newSubNode(datas, devRoot, NODE_security);
					setTabPageController(NODE_security);
				}
				newSubNode(datas, devRoot, NODE_PortMAC);
				setTabPageController(NODE_PortMAC);
			}
			// MAC and advanced nodes are added for every linked ONU, after any optional ones.
			newSubNode(datas, devRoot, NODE_ONUMAC);
			setTabPageController(NODE_ONUMAC);
			newSubNode(datas, devRoot, NODE_ONUADVANCE);
			setTabPageController(NODE_ONUADVANCE);
			// Kept so getInitSelectedNode can hand the root to the navigator.
			initNode = devRoot;
		}else{
			// Nothing is cleared on this path, so the tab map keeps whatever entries an earlier
			// call put there.
			return null;
		}
		return datas;
	}

	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}
	//读取priSupport中[min,max)位置的数字
	public int getSupport(int min,int max){
			return Integer.parseInt(priSupport.substring(min,max));
	}
	/**
	 * Walks back from the token's first WIFI over consecutive digits and returns them, or "+" when
	 * none precede it; for "HG2WIFI" the head is "HG2", start moves from 3 to 2, and the result is
	 * "2".
	 */
	private static String wifiCount(String token) {
		String head = token.substring(0, token.indexOf("WIFI"));
		int start = head.length();
		while (start > 0 && Character.isDigit(head.charAt(start - 1))) {
			start--;
		}
		return start < head.length() ? head.substring(start) : "+";
	}
	/**
	 * Creates the root node, marked selected, with a display name from the resource key
	 * "cm.vs.onuport.nodes." plus the node key. The node key goes in the user object and onuNe in
	 * the business object, and the node is appended to datas; the icon loads from a path relative
	 * to the working directory.
	 */
	private Node newRootNode(List<Element> datas , String nodeName) {
		Icon group1icon = new ImageIcon("resource//META-INF//images//topo//collect.png");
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
	 * Like newRootNode but with a gray icon, the "subnode" marker, no selection and a parent link
	 * to root; the node is appended after those already in datas.
	 */
	private Node newSubNode(List<Element> datas , Node root, String subNodeName) {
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
	 * Replaces any controller list stored earlier under the same key.
	 */
	private void setTabPageController(String key) {
		List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
		this.getTabMap().put(key, controllers);
	}

	/**
	 * Builds the controllers for one node key. The checks are separate ifs, so a key matching none
	 * yields an empty list. Each controller model gets onuNe, and most views get the port count
	 * from the fields set in getNavigationNodes.
	 */
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {

	    List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
		// The root key shares the basic-info controller.
		if (NODE_ONUBASIC.equals(key)||NODE_ONUCONFIG.equals(key)) {
			OnuBasicInfoController controller = new OnuBasicInfoController(OnuBasicInfoView.class,
	    			OnuBasicInfoModel.class);
			// The view receives the third flag digit as its ONU type value.
			controller.getClientView().setOnuType(getSupport(2, 3));
			  controller.getClientModel().setOnuNe(onuNe);
			  list.add(controller);
		}
		if(NODE_BANDWIDTH.equals(key)){
			OnuGlobleConfigLimitController controller = new OnuGlobleConfigLimitController
					(OnuGlobleConfigLimitView.class,OnuGlobleConfigLimitModel.class);
			  controller.getClientModel().setOnuNe(onuNe);
			  list.add(controller);
		}
		if (NODE_ONUPORT.equals(key)) {
			OnuPortController controller = new OnuPortController(OnuPortView.class,
	    			OnuPortModel.class);	    
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			list.add(controller);
		}
		if (NODE_ONUVLAN.equals(key)) {
			OnuVlanController controller = new OnuVlanController(OnuVlanView.class,
	    			OnuVlanModel.class);	    
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			list.add(controller);
		}
		if(NODE_ONUQOS.equals(key)){
			// QoS and WAN controllers are fetched from client modules rather than built here, so
			// these setters act on whatever instance those modules return.
			OnuQosController controller=module.getOltClientModule().getOnuQOSController();
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			list.add(controller);
		}
		if (NODE_ONUIGMP.equals(key)) {
			OnuIgmpController controller = new OnuIgmpController(OnuIgmpView.class,
	    			OnuIgmpModel.class);	  
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			list.add(controller);
		}
		if (NODE_ONUVOIP.equals(key)) {
			OnuVOIPController controller = new OnuVOIPController(OnuVOIPView.class,
					OnuVOIPModel.class);

			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			list.add(controller);
		}
		if (NODE_ONUSIP.equals(key)) {
			OnuSIPController controller = new OnuSIPController(OnuSIPView.class,
					OnuSIPModel.class);
			
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			list.add(controller);
		}
		if (NODE_ONUPOTS.equals(key)) {
			OnuPOTSController controller = new OnuPOTSController(OnuPOTSView.class,
					OnuPOTSModel.class);
			
			controller.getClientModel().setOnuNe(onuNe);
			// The POTS view gets the POTS line count, not the data port count.
			controller.getClientView().setonuPort(onuPots);
			list.add(controller);
		}
		if(NODE_ONUCATV.equals(key)){
			OnuCatvController controller = new OnuCatvController(OnuCatvView.class,OnuCatvModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}
		if (NODE_ONUALARM.equals(key)) {
			OnuAlarmController controller = new OnuAlarmController(OnuAlarmView.class,OnuAlarmModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			list.add(controller);
		}
		if (NODE_ONUPriSwitch.equals(key)) {
			OnuPriSwitchController controller = new OnuPriSwitchController(OnuPriSwitchView.class,OnuPriSwitchModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}
		if (NODE_ONUWAN.equals(key)) {
			OnuWanController controller = module.getV1600d4OnuClientModule().getOnuWanController();
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			// A wifiNum of "+" counts as 1; otherwise its text is parsed, so "2" gives 2 and the
			// initial "-1" gives -1.
			int wifiNUM = 0;
			if(wifiNum.equals("+")){
				wifiNUM = 1;
			}else{
				wifiNUM = Integer.parseInt(wifiNum);
			}
			controller.getClientView().setWifiNum(wifiNUM);
			controller.getClientView().setOltType(oltType);
			list.add(controller);
		}
		if (NODE_ONUWIFI.equals(key)) {
			OnuWifiController controller = new OnuWifiController(OnuWifiView.class,OnuWifiModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			// Same conversion of wifiNum as for the WAN node.
			int wifiNUM = 0;
			if(wifiNum.equals("+")){
				wifiNUM = 1;
			}else{
				wifiNUM = Integer.parseInt(wifiNum);
			}
			controller.getClientView().setWifiNum(wifiNUM);
			list.add(controller);
		}
		if (NODE_ONUDHCP.equals(key)) {
			OnuDhcpController controller = new OnuDhcpController(OnuDhcpView.class,
	    			OnuDhcpModel.class);	  
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			list.add(controller);
		}
		if (NODE_ONUADVANCE.equals(key)) {
			OnuAdvanceController controller = new OnuAdvanceController(OnuAdvanceView.class,
	    			OnuAdvanceModel.class);	  
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			list.add(controller);
		}
		if(key.equals(NODE_PortMAC)){
			OnuPortMacController controller = new OnuPortMacController(OnuPortMacView.class,
					OnuAdvanceModel.class);	  
			controller.getClientModel().setOnuNe(onuNe);
			controller.getClientView().setonuPort(onuPort);
			list.add(controller);
		}
		if(key.equals(NODE_ONUMAC)){
			OnuMacController controller = new OnuMacController(OnuMacView.class,
					OnuAdvanceModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
		}
		if(key.equals(NODE_security)){
			OnuSecurityController controller = new OnuSecurityController(OnuSecurityView.class,
					OnuSecurityModel.class);
			controller.getClientModel().setOnuNe(onuNe);
			list.add(controller);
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
