/*
 * Builds the navigation tree for the alarm and log settings of one network element and links each
 * tree node to its tab controllers. Call setOltNe first, because getNavigationNodes reads the
 * element's route/IPv6 list and device type through the module facades. getNavigationNodes then
 * creates a root node and its sub nodes in a flat list and registers each node key's controllers
 * in the tab map. oltType must be set before any controller lookup, since getNodeController
 * branches on it. The root node is remembered so getInitSelectedNode can return it afterwards.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.alarm.AlarmControlController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.alarm.AlarmCtrlThidController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.alarm.AlarmOpticalController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.alarm.SystemLogController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.system.SysIPV6LogController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.alarm.AlarmControlModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.alarm.AlarmCtrlThidModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.alarm.AlarmOpticalModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.alarm.SystemLogModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.system.SysIPV6LogModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.alarm.AlarmControlView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.alarm.AlarmCtrlThidView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.alarm.AlarmOpticalView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.alarm.SystemLogView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system.SysIPV6LogView;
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

public class AlarmConfigMainModel extends DataNavigationModel<Bo>{

	/**
	 * Element whose alarm settings are shown; every created node carries it as its business
	 * object, so it must be set before getNavigationNodes runs.
	 */
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	private Node initNode = null;
	/**
	 * Taken from index 2 of the route list; any nonzero value adds the IPv6 system log node.
	 */
	private Integer ipv6Support;//是否支持IPV6
	/**
	 * Filled in getNavigationNodes and read by getNodeController to choose the root node's
	 * controller and whether the optical node exists.
	 */
	private DeviceType oltType;
	
	/**
	 * Each key is used three ways: as a node's user object, as its tab map key, and as the suffix
	 * of the resource key "cm.vs.olt.port.nodes." that gives its display name.
	 */
	public static final String NODE_ALARM = "alarm";        		//olt告警配置节点
	public static final String NODE_OPTICALALARM = "opticalalarm";  //光告警配置节点
	public static final String NODE_ALARMCONTROL = "alarmcontrol";  //告警激活节点
	public static final String NODE_ALARMCONTROLTHID = "alarmcontrolthid";  //告警抑制节点
	public static final String NODE_SYSLOG		 = "sysLog";		//系统日志节点
	public static final String NODE_SYSIPV6LOG		 = "sysIpv6Log";					//IPV6系统日志节点
	
	
	/**
	 * Intentionally empty; all state comes from setOltNe and from getNavigationNodes.
	 */
	@Override
	public void init(Object... objects) {
		
	}

	
	
	@Override
	protected List<Element> getNavigationNodes() {
		List<Element> datas = new ArrayList<Element>();
		// The list needs at least three entries, because only index 2 is read below.
		List<Integer> routeList = module.getOltSystemFacade().getIsRouteByNe(oltNe);//获取路由和IPV6
		NetworkElement ne = module.getEqmFacade().getNetworkElement(oltNe);
		
		// This must be assigned before the first setTabPageController call, because
		// getNodeController compares against it.
		oltType = ne.getDeviceType();
		ipv6Support = routeList.get(2);
		
		Node alarmRoot = newRootNode(datas,NODE_ALARM);//告警配置节点
		setTabPageController(NODE_ALARM);
		
		// On V3500_28X the root tab already shows alarm control, so no optical node is added.
		// V3500_28X gives 4 nodes (5 with IPv6); other types give 5 (6 with IPv6).
		if(oltType!=DeviceType.V3500_28X){//非v3500_28x设备可以显示该选项卡
			newSubNode(datas,alarmRoot,NODE_OPTICALALARM);//光告警配置节点
			setTabPageController(NODE_OPTICALALARM);
		}
	
		newSubNode(datas,alarmRoot,NODE_ALARMCONTROL);//告警激活节点
		setTabPageController(NODE_ALARMCONTROL);
		
		newSubNode(datas,alarmRoot,NODE_ALARMCONTROLTHID);//告警抑制节点
		setTabPageController(NODE_ALARMCONTROLTHID);
		
		
		newSubNode(datas,alarmRoot,NODE_SYSLOG);//系统日志节点
		setTabPageController(NODE_SYSLOG);
		
		if(ipv6Support!=0){
			newSubNode(datas,alarmRoot,NODE_SYSIPV6LOG);//IPV6节点
			setTabPageController(NODE_SYSIPV6LOG);
		}
		
		
		// Until getNavigationNodes has run, this stays null and getInitSelectedNode returns null.
		initNode = alarmRoot;
		return datas;
	}
	
	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}
	
	
	/**
	 * Creates a top-level node with the collect icon and a localized name, keyed by nodeName; it
	 * has no parent and is appended to datas.
	 */
	private Node newRootNode(List<Element> datas,String nodeName) {
		Icon group1icon = new ImageIcon("resource/META-INF/images/topo/collect.png");
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes." + nodeName);
		Node node = new DyTTreeNode(group1icon,nodeDisplayName);
		node.setName(nodeDisplayName);
		node.setBusinessObject(oltNe);
		node.setUserObject(nodeName);
		datas.add(node);
		return node;
	}
	
	
	/**
	 * Works like newRootNode, but uses the gray icon and the "subnode" marker. The tree shape
	 * comes only from setParent(root), since all nodes go into the same flat list.
	 */
	private Node newSubNode(List<Element> datas,Node root,String subNodeName){
		Icon group1icon = new ImageIcon("resource/META-INF/images/topo/NodeUnSelect-Gray.png");
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes." + subNodeName);
		Node node = new DyTTreeNode(group1icon,nodeDisplayName,"subnode");
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		node.setBusinessObject(oltNe);
		node.setParent(root);
		
		datas.add(node);
		return node;
	}
	/**
	 * Puts the key's controller list into the tab map under the same key that the node holds as
	 * its user object.
	 */
	private void setTabPageController(String key){
		List<AbstractTabController<?, ?,?>> controllers = getNodeController(key);
		
		getTabMap().put(key, controllers);	
	}
	
	/**
	 * The if blocks are independent, and since the keys differ at most one matches. An unknown key
	 * yields an empty list. Controllers come from the module by model, view and controller class.
	 */
	private List<AbstractTabController<?, ?,?>> getNodeController(String key){
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
		
		if(NODE_ALARM.equals(key)){//告警配置节点
			// Returns the same controller type as the alarm control sub node, which is omitted on
			// this device type for that reason.
			if(oltType == DeviceType.V3500_28X){
				AlarmControlController controller = module.getController(AlarmControlModel.class, AlarmControlView.class,
						AlarmControlController.class);
				list.add(controller);	
			}else{
				AlarmOpticalController controller = module.getController(AlarmOpticalModel.class, AlarmOpticalView.class,
						AlarmOpticalController.class);
				list.add(controller);	
			}
		}
		
		if(NODE_OPTICALALARM.equals(key)){//告警配置
			AlarmOpticalController controller = module.getController(AlarmOpticalModel.class, AlarmOpticalView.class,
					AlarmOpticalController.class);
			list.add(controller);
		}
		
		if(NODE_ALARMCONTROL.equals(key)){//激活
			AlarmControlController controller = module.getController(AlarmControlModel.class, AlarmControlView.class,
					AlarmControlController.class);
			list.add(controller);
		}
		
		if(NODE_ALARMCONTROLTHID.equals(key)){//抑制
			AlarmCtrlThidController controller = module.getController(AlarmCtrlThidModel.class, AlarmCtrlThidView.class,
					AlarmCtrlThidController.class);
			list.add(controller);
		}
		
		if(NODE_SYSLOG.equals(key)){//系统日志
			SystemLogController controller = module.getController(SystemLogModel.class, SystemLogView.class,
					SystemLogController.class);
			list.add(controller);
		}
		
		if(NODE_SYSIPV6LOG.equals(key)){//IPV6系统日志
			SysIPV6LogController controller = module.getController(SysIPV6LogModel.class, SysIPV6LogView.class,
					SysIPV6LogController.class);
			list.add(controller);
		}
		return list;
	}

	public EqNaming getOltNe() {
		return oltNe;
	}

	/**
	 * Call this before getNavigationNodes; nodes already built keep the element they were created
	 * with.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

}
