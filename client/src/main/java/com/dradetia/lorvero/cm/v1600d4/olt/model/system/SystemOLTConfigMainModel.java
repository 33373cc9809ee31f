/*
 * Builds the navigation tree of the OLT system configuration page and maps each tree node key to
 * the tab controllers shown for it. getNavigationNodes looks up the network element named by oltNe
 * and reads its device type and a support value. It then creates root and sub nodes into one flat
 * list, registering each key's controllers through setTabPageController and getNodeController as
 * it goes. Some nodes are added only when the device type or the support value allows it. setOltNe
 * must be called before getNavigationNodes, and getInitSelectedNode returns a node only after
 * getNavigationNodes has run.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.alarm.AlarmControlController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.alarm.AlarmCtrlThidController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.alarm.AlarmOpticalController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.system.SSHEnableController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.system.SSHServerStateController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.system.SysIPV6AuxController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.system.SysIPV6DNSController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.system.SysIPV6FileUpDownLoadController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.system.SysIPV6UpgradeController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.system.SysIpV6LoginAccessController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onu.ONUUpgradeController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.port.PortMirrorController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.system.LoginAccessController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.system.SysCommunityController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.system.SysSNMPController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.system.SystemDNSController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.system.SystemFanController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.system.SystemFileUploadController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.system.SystemOLTAuxIPController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.system.SystemRtcCfgController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.system.SystemTimeController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.system.SystemUpgradeController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.alarm.AlarmControlModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.alarm.AlarmCtrlThidModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.alarm.AlarmOpticalModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.system.SysIPV6AuxModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.system.SysIPV6DNSModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.system.SysIPV6UpgradeModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.ONUUpgradeModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.alarm.AlarmControlView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.alarm.AlarmCtrlThidView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.alarm.AlarmOpticalView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system.SSHEnableView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system.SSHServerStateView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system.SysIPV6AuxView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system.SysIPV6DNSView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system.SysIPV6FileUpDownLoadView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system.SysIPV6LoginAccessView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system.SysIPV6UpgradeView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.ONUUpgradeView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.DyTTreeNode;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.LoginAccessView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.SysCommunityView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.SysSNMPView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.SystemDNSView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.SystemFanView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.SystemFileUploadView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.SystemOLTAuxIPView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.SystemRtcCfgView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.SystemTimeView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.SystemUpgradeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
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
 * OLT系统配置主页面navigation model
 */
public class SystemOLTConfigMainModel extends DataNavigationModel<Bo> {
    //拓扑当前选中的网元
    private EqNaming oltNe;
    //CM模块
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    //树结构的首次模型初始根节点，可以为空
    private Node initNode = null;
    //olt类型
    private DeviceType oltType;
    //ipv6支持的端口和协议
    private String ipv6Support;
    
    /**
     * Each key has three roles: it is the node's user object, it is appended to
     * "cm.vs.olt.port.nodes." to look up the node's display text, and it is the key in the tab
     * map. Changing a value therefore also changes the resource key that must exist for the label,
     * and the tab map entry that getNodeController matches against.
     */
    public static final String NODE_ALARM = "alarm";
    public static final String NODE_OPTICALALARM = "opticalalarm";
    public static final String NODE_ALARMCONTROL = "alarmcontrol";     //  分级告警控制
    public static final String NODE_ALARMCONTROLTHID = "alarmcontrolthid";     //  告警控制阈值
    public static final String NODE_SYSMirror = "SYSMirror";
    public static final String NODE_portMirror = "portMirror";
    public static final String NODE_SYSUpgrade = "SYSUpgrade";
    public static final String NODE_Upgrade = "upgrade";
    public static final String NODE_IPV6Upgrade = "IpV6Upgrade";
    public static final String NODE_OnuBatchUpgrade = "OnuBatchUpgrade";
    public static final String NODE_SYScfgFile = "SYScfgFile";
    public static final String NODE_cfgFile = "configFile";
    public static final String NODE_IPV6CfgFile = "ipv6ConfigFile";
    public static final String NODE_SYSAuxPortCfg = "SYSAuxPortCfg";
    public static final String NODE_AuxPortCfg = "AuxPortCfg";
    public static final String NODE_IPV6AuxPortCfg = "IPV6AuxPortCfg";
    public static final String NODE_sysTime = "sysTime";
    public static final String NODE_RtcCfg = "RtcCfg";
    public static final String NODE_SYSFan = "SYSFan";
    public static final String NODE_FanCfg = "FanCfg";
    public static final String NODE_timeParamcfg = "timeParamcfg";
    public static final String NODE_SYSdasParamcfg = "SYSdasParamcfg";
    public static final String NODE_dasParamcfg = "dasParamcfg";
    public static final String NODE_dnsIPV6Paramcfg = "dnsIPV6Paramcfg";
    public static final String NODE_SYSAccess = "SYSAccesscfg";
    public static final String NODE_access = "accesscfg";
    public static final String NODE_Ipv6Access = "ipv6Accesscfg";
    public static final String NODE_SYSSSH = "SYSSSH";
    public static final String NODE_SSHServerState = "sshServerState";
    public static final String NODE_SSHEnable = "sshEnable";
    public static final String NODE_SYSSNMP = "snmp";
    public static final String NODE_SNMPCommunity = "community";
    public static final String NODE_SNMPV1_V2 = "snmpV1/V2";
    
    /**
     * Nothing is read from the arguments; the only state this model uses comes from setOltNe and
     * from getNavigationNodes.
     */
    @Override
    public void init(Object... objects) {

    }
    /**
     *  olt树节点，用于控制相关功能节点的可视性
     */
    @Override
    protected List<Element> getNavigationNodes() {
        // Root and sub nodes share this one list in insertion order; a sub node is tied to its
        // group only through the parent set in newSubNode, not by nesting in the list.
        List<Element> datas = new ArrayList<Element>();
        // oltNe must already be set, because it is the key for both this lookup and the support
        // query below.
        NetworkElement ne = module.getEqmFacade().getNetworkElement(oltNe);
        // 获取对应olt支持的功能
        List<Integer> routeList = module.getOltSystemFacade().getIsRouteByNe(oltNe);
        // routeList needs at least three entries, or get(2) throws IndexOutOfBoundsException; the
        // converted third entry is kept in ipv6Support and tested twice by getSupport further
        // down.
        ipv6Support = ObjectUtil.getTenToTwo(routeList.get(2));
        // oltType must be set here, before any controller is registered, because getNodeController
        // hands it to the port mirror and auxiliary port views.
        oltType = ne.getDeviceType();
        
        // 系统升级
         Node sysupgrade = newRootNode(datas, NODE_SYSUpgrade);
         // Every key is registered right after its node is created; a group root maps to the same
         // controller as its first sub node, so NODE_SYSUpgrade and NODE_Upgrade both show the
         // system upgrade tab.
         setTabPageController(NODE_SYSUpgrade);
         newSubNode(datas, sysupgrade, NODE_Upgrade);
         setTabPageController(NODE_Upgrade);
        // The ONU batch upgrade node is added under the upgrade group only when getOltByType
        // returns 0 for this device type.
        if (ObjectUtil.getOltByType(oltType) == 0) {
                newSubNode(datas, sysupgrade, NODE_OnuBatchUpgrade);
                setTabPageController(NODE_OnuBatchUpgrade);
            }
        // 配置文件上传&下载
        Node sysfile = newRootNode(datas, NODE_SYScfgFile);
        setTabPageController(NODE_SYScfgFile);
        newSubNode(datas, sysfile, NODE_cfgFile);
        setTabPageController(NODE_cfgFile);
        //SNMP配置 v1/v2
        Node sysSnmp = newRootNode(datas, NODE_SYSSNMP);
        // The SNMP root reuses the community controller; only NODE_SNMPV1_V2 gets the SNMP
        // controller.
        setTabPageController(NODE_SYSSNMP);
        newSubNode(datas, sysSnmp, NODE_SNMPCommunity);
        setTabPageController(NODE_SNMPCommunity);
        newSubNode(datas, sysSnmp, NODE_SNMPV1_V2);
        setTabPageController(NODE_SNMPV1_V2);
        // 辅助网口IP配置
        Node sysAux = newRootNode(datas, NODE_SYSAuxPortCfg);
        setTabPageController(NODE_SYSAuxPortCfg);
        newSubNode(datas, sysAux, NODE_AuxPortCfg);
        setTabPageController(NODE_AuxPortCfg);
        // DAS和DNS配置
        Node sysDas = newRootNode(datas, NODE_SYSdasParamcfg);
        setTabPageController(NODE_SYSdasParamcfg);
        newSubNode(datas, sysDas, NODE_dasParamcfg);
        setTabPageController(NODE_dasParamcfg);
        // 系统的时间配置
        Node sysTime = newRootNode(datas, NODE_sysTime);
        setTabPageController(NODE_sysTime);
        newSubNode(datas, sysTime, NODE_RtcCfg);
        setTabPageController(NODE_RtcCfg);
        // The time group has two sub nodes, but its root maps only to the RTC controller, not to
        // the time parameter controller.
        newSubNode(datas, sysTime, NODE_timeParamcfg);
        setTabPageController(NODE_timeParamcfg);
        // 系统的风扇配置
        Node sysFan = newRootNode(datas, NODE_SYSFan);
        setTabPageController(NODE_SYSFan);
        newSubNode(datas, sysFan, NODE_FanCfg);
        setTabPageController(NODE_FanCfg);
        
        // 端口镜像监控配置
        Node sysMirror = newRootNode(datas, NODE_SYSMirror);
        // Registering this key makes getNodeController update the ONU client module and the shared
        // port mirror view with the current NE and type.
        setTabPageController(NODE_SYSMirror);
        newSubNode(datas, sysMirror, NODE_portMirror);
        setTabPageController(NODE_portMirror);
        // 访问接口配置
        Node sysAccess = newRootNode(datas, NODE_SYSAccess);
        setTabPageController(NODE_SYSAccess);
        newSubNode(datas, sysAccess, NODE_access);
        setTabPageController(NODE_access);
  
        // 网管ipv6支持
        if (ObjectUtil.getSupport(3, 4, ipv6Support) == 1) {
            // ipv6 升级
            newSubNode(datas, sysupgrade, NODE_IPV6Upgrade);
            // These IPv6 sub nodes are appended after every root node, so they come last in datas;
            // they still join the right groups through the root variables captured above, which
            // newSubNode sets as their parent.
            setTabPageController(NODE_IPV6Upgrade);
            // ipv6辅口配置
            newSubNode(datas, sysAux, NODE_IPV6AuxPortCfg);
            setTabPageController(NODE_IPV6AuxPortCfg);
            // ipv6的DAS和DNS配置
            newSubNode(datas, sysDas, NODE_dnsIPV6Paramcfg);
            setTabPageController(NODE_dnsIPV6Paramcfg);
            // ipv6配置文件上传&下载
            newSubNode(datas, sysfile, NODE_IPV6CfgFile);
            setTabPageController(NODE_IPV6CfgFile);
            // ipv6访问接口配置
            newSubNode(datas, sysAccess, NODE_Ipv6Access);
            setTabPageController(NODE_Ipv6Access);
        }
        // A different getSupport test, with arguments 1 and 2, gates the SSH group; unlike the
        // block above, it creates a new root, which ends up after all other entries.
        if (ObjectUtil.getSupport(1, 2, ipv6Support) == 1) {
            // ssh配置
            Node sysSsh = newRootNode(datas, NODE_SYSSSH);
            setTabPageController(NODE_SYSSSH);
            newSubNode(datas, sysSsh, NODE_SSHServerState);
            setTabPageController(NODE_SSHServerState);
            newSubNode(datas, sysSsh, NODE_SSHEnable);
            setTabPageController(NODE_SSHEnable);
        }
        // The upgrade root is always created, so once this method has run, getInitSelectedNode
        // returns a non-null node.
        initNode = sysupgrade;
        return datas;
    }
    @Override
    public Node getInitSelectedNode(){
        // Stays null until getNavigationNodes has run at least once.
        return initNode;
    }
    
    /**
     * Creates a group node with the collect icon, oltNe as its business object and the key as its
     * user object, and returns it so callers can attach sub nodes. For example, NODE_SYSFan takes
     * its text from "cm.vs.olt.port.nodes.SYSFan".
     */
    private Node newRootNode(List<Element> datas, final String nodeName){
        Icon group1icon = new ImageIcon("resource/META-INF/images/topo/collect.png");
        String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes."+nodeName);
        Node node = new DyTTreeNode(group1icon, nodeDisplayName);
        node.setName(nodeDisplayName);
        node.setBusinessObject(oltNe);
        node.setUserObject(nodeName);
        datas.add(node);
        return node;
    }
    /**
     * Sub nodes get the gray icon and the extra "subnode" argument. They carry the same oltNe
     * business object, which tab models such as SystemUpgradeModel read back from the selected
     * node in their init.
     */
    private Node newSubNode(List<Element> datas, Node root, final String subNodeName){
        Icon group1icon = new ImageIcon("resource/META-INF/images/topo/NodeUnSelect-Gray.png");
        String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes."+subNodeName);
        Node node = new DyTTreeNode(group1icon, nodeDisplayName,"subnode");
        node.setName(nodeDisplayName);
        node.setUserObject(subNodeName);
        node.setBusinessObject(oltNe);
        node.setParent(root);
        datas.add(node);
        return node;
    }
    /**
     * Stores the key's controller list in the tab map. A later call with the same key replaces the
     * earlier list, and a key matching no branch stores an empty list.
     */
    private void setTabPageController(String key){
        List<AbstractTabController<?,?,?>> controllers = getNodeController(key);
        getTabMap().put(key, controllers);  
    }
     /*
     * 根据不同的系统配置选项得到对应的tab页controller
     */
    private List<AbstractTabController<?,?,?>> getNodeController(String key){
        // Every branch tests the key on its own and all key values differ, so the returned list
        // holds at most one controller.
        List<AbstractTabController<?,?,?>> list = new ArrayList<AbstractTabController<?,?,?>>();
       // 升级
       if(NODE_Upgrade.equals(key)||NODE_SYSUpgrade.equals(key)){
           SystemUpgradeController controller = module.getController(SystemUpgradeModel.class, SystemUpgradeView.class, SystemUpgradeController.class);
           list.add(controller);
       } 
       if(NODE_IPV6Upgrade.equals(key)){
           SysIPV6UpgradeController controller = module.getController(SysIPV6UpgradeModel.class, SysIPV6UpgradeView.class, SysIPV6UpgradeController.class);
           list.add(controller);
       }
       if(NODE_OnuBatchUpgrade.equals(key)){
           ONUUpgradeController noAuthInfoController = module.getController(ONUUpgradeModel.class,ONUUpgradeView.class,ONUUpgradeController.class);
           list.add(noAuthInfoController);
       }
       if(NODE_cfgFile.equals(key)||NODE_SYScfgFile.equals(key)){
           SystemFileUploadController controller = module.getController(SystemFileUploadModel.class, SystemFileUploadView.class, SystemFileUploadController.class);
           // The file upload view is given the NE directly before the controller is added.
           controller.getClientView().setOltNe(oltNe);
           list.add(controller);
       } 
       if(NODE_portMirror.equals(key)||NODE_SYSMirror.equals(key)){
           // The port mirror controller comes from the ONU client module rather than from
           // getController, and that module's old OLT NE is set first; the view then receives both
           // oltNe and oltType.
           module.getV1600d4OnuClientModule().setOldOltNe(oltNe);
           PortMirrorController controller = module.getV1600d4OnuClientModule().getPortMirrcontroller();
           controller.getClientView().setOltNe(oltNe);
           controller.getClientView().setOltType(oltType);
           list.add(controller);
       } 
       if(NODE_AuxPortCfg.equals(key) ||NODE_SYSAuxPortCfg.equals(key)){
           // Like the port mirror view, the auxiliary IP view needs the device type as well as the
           // NE.
           SystemOLTAuxIPController controller =module.getController(SystemOLTAuxIPModel.class, SystemOLTAuxIPView.class,  SystemOLTAuxIPController.class);
           controller.getClientView().setOltNe(oltNe);
           controller.getClientView().setOltType(oltType);
           list.add(controller);
       } 
       if(NODE_IPV6AuxPortCfg.equals(key)){
           SysIPV6AuxController controller = module.getController(SysIPV6AuxModel.class, SysIPV6AuxView.class, SysIPV6AuxController.class);
           controller.getClientView().setOltNe(oltNe);
           list.add(controller);
        }
        if(NODE_RtcCfg.equals(key) ||NODE_sysTime.equals(key)){
            SystemRtcCfgController controller =module.getController(SystemRtcCfgModel.class, SystemRtcCfgView.class, SystemRtcCfgController.class);
            // The RTC view takes the NE through setNaming rather than setOltNe.
            controller.getClientView().setNaming(oltNe);
            list.add(controller);
        } 
        if(NODE_FanCfg.equals(key)||NODE_SYSFan.equals(key)){
            SystemFanController controller = module.getController(SystemFanModel.class, SystemFanView.class, SystemFanController.class);
            list.add(controller);
        } 
        if(NODE_timeParamcfg.equals(key)){
            // No NE is passed here; SystemTimeModel.init reads it from the selected node's
            // business object instead.
            SystemTimeController controller = module.getController(SystemTimeModel.class, SystemTimeView.class, SystemTimeController.class);
            list.add(controller);
        } 
        if(NODE_dasParamcfg.equals(key)||NODE_SYSdasParamcfg.equals(key)){
            SystemDNSController controller = module.getController(SystemDNSModel.class, SystemDNSView.class, SystemDNSController.class);
            list.add(controller);
        } 
        if(NODE_dnsIPV6Paramcfg.equals(key)){
            SysIPV6DNSController controller = module.getController(SysIPV6DNSModel.class, SysIPV6DNSView.class, SysIPV6DNSController.class);
            list.add(controller);
        }
        //告警信息
        if(NODE_OPTICALALARM.equals(key)||NODE_ALARM.equals(key)){
        	// The optical alarm controller serves both NODE_ALARM and NODE_OPTICALALARM.
        	AlarmOpticalController controller = module.getController(AlarmOpticalModel.class, AlarmOpticalView.class, AlarmOpticalController.class);
			list.add(controller);
		}
        if (NODE_ALARMCONTROL.equals(key) ) {
			AlarmControlController controller = module.getController(AlarmControlModel.class, AlarmControlView.class, AlarmControlController.class);
			list.add(controller);
		}
        if (NODE_ALARMCONTROLTHID.equals(key) ) {
			AlarmCtrlThidController controller = module.getController(AlarmCtrlThidModel.class, AlarmCtrlThidView.class, AlarmCtrlThidController.class);
			list.add(controller);
		}
        if(NODE_SYSAccess.equals(key)||NODE_access.equals(key)){
            LoginAccessController controller = module.getController(LoginAccessModel.class, LoginAccessView.class,LoginAccessController.class);
            list.add(controller);
        } 
        if(NODE_IPV6CfgFile.equals(key)){
            // The IPv6 file transfer tab reuses SystemFileUploadModel with its own view and
            // controller, and its view is not given oltNe here as it is at the IPv4 branch.
            SysIPV6FileUpDownLoadController controller = module.getController(SystemFileUploadModel.class, SysIPV6FileUpDownLoadView.class, SysIPV6FileUpDownLoadController.class); 
            list.add(controller);
        }
        if(NODE_Ipv6Access.equals(key)){
            // LoginAccessModel is shared by this controller and by both SSH controllers below,
            // each with a different view.
            SysIpV6LoginAccessController controller = module.getController(LoginAccessModel.class, SysIPV6LoginAccessView.class, SysIpV6LoginAccessController.class); 
            list.add(controller);
        }
        //ssh配置
        if(NODE_SSHServerState.equals(key) || NODE_SYSSSH.equals(key)){
            // The SSH root maps to the server state tab, matching the rule that a group root shows
            // its first sub node's controller.
            SSHServerStateController controller = module.getController(LoginAccessModel.class, SSHServerStateView.class, SSHServerStateController.class); 
            list.add(controller);
        }
        if(NODE_SSHEnable.equals(key)){
            SSHEnableController controller = module.getController(LoginAccessModel.class, SSHEnableView.class, SSHEnableController.class); 
            list.add(controller);
        }
        if(NODE_SNMPV1_V2.equals(key)){
            SysSNMPController controller = module.getController(SysSNMPModel.class, SysSNMPView.class, SysSNMPController.class); 
            list.add(controller);
        }
        // The SNMP root and the community key share this branch.
        if(NODE_SNMPCommunity.equals(key)||NODE_SYSSNMP.equals(key)){
            SysCommunityController controller = module.getController(SysCommunityModel.class, SysCommunityView.class, SysCommunityController.class); 
            list.add(controller);
        }
       return list;
    }
    public EqNaming getOltNe() {
        return oltNe;
    }
    /**
     * Must be called before getNavigationNodes. Nodes that are already built keep the EqNaming
     * they were given, so changing it later does not update the existing tree.
     */
    public void setOltNe(EqNaming oltNe) {
        this.oltNe = oltNe;
    }
}
