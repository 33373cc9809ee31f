/*
 * Builds the navigation tree of configuration pages for one OLT network element and ties each tree
 * node to the tab controllers that serve it. A caller sets the element with setOltNe.
 * getNavigationNodes then reads the element's device type and the integer list from
 * getIsRouteByNe, and appends root and child nodes to a flat list. Right after each node is made,
 * it stores that node's controller list in the inherited tab map under the node's key. The same
 * key string is also the node's user object and the suffix of its display-name resource key.
 * getInitSelectedNode returns the VLAN root made by the latest build.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.LookBackController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.EffectController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.ExtIPController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.IPv6EffectController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.IPv6ExtIPController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.IPv6PortBaseController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.IPv6StdIPController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.MacIPController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.PortBaseAclController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.QosBaseController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.StdIPController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.DhcpConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.DhcpLeaseTableController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.DhcpSNIPBindController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.DhcpSNIPGuardController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.DhcpSNPortCfgTableController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.DhcpSNVlanController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.DhcpServerConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.Dhcpv6BindTableController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.Dhcpv6RelayConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.Dhcpv6ServerController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.Dhcpv6ServerPoolController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.RelayServerController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.SnBindingConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp.IgmpGroupController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp.IgmpMrouterPortController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp.IgmpPortController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp.IgmpSnoopingController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp.IgmpStaticGroupController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp.UserVlanController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp.mVlanController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.igmp.MLDGlobalController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.igmp.MLDGroupController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.igmp.MLDPortController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.igmp.MLDPortMrouterController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.igmp.MLDPortUserController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.igmp.MLDStaticGroupController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.slaac.SLAACIPv6Controller;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.slaac.SLAACPrefixController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.mac.MacAddressListController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.mac.MacAgingTimeController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.mac.PortMacAddressListController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.port.DynamicLacpController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.port.PonConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.port.PonPortController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.port.PonPortTSController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.port.PortChannelGroupController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.port.PortOpticalController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.port.UplinkPortController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.port.UplinkPortTSController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.qos.QosQueueSchedulerController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.Ipv6RouteController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.Ipv6RouteTabController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.KeyChainController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.OSPFAreaSummaryController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.OSPFAreaTypeController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.OSPFGlobalController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.OSPFInfoController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.OSPFInterfaceController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.OSPFRouteController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.RIPEnableController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.RIPGlobalController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.RIPRedistributeController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.RIPRouteController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.ROUTEAccessController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.ROUTEMapController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.ROUTEPrefixController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.RipInfoController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.RipInterfaceController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.RouteTableController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.StaticRouteSController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.rstp.RstpBridgeController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.rstp.RstpPortController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.rstp.RstpPortStatusController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.rstp.RstpRootBridgeController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.ArpConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.Ipv6VlanController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.QinqConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.VlanIpConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.VlanTableController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.IPv6ExtIPModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.IPv6PortBaseModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.IPv6StdIPModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.StdIPModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.DhcpConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.DhcpLeaseTableModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.DhcpSNIPBindModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.DhcpSNIPGuardModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.DhcpSNPortCfgTableModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.DhcpSNVlanModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.DhcpServerConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.Dhcpv6BindTableModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.Dhcpv6RelayConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.Dhcpv6ServerModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.Dhcpv6ServerPoolModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.RelayServerModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.SnBindingConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.igmp.IgmpGroupModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.igmp.IgmpMrouterPortModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.igmp.IgmpPortModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.igmp.IgmpSnoopingModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.igmp.IgmpStaticGroupModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.igmp.UserVlanModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.igmp.mVlanModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.igmp.MLDGlobalModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.igmp.MLDGroupModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.igmp.MLDPortModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.igmp.MLDPortMrouterModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.igmp.MLDPortUserModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.igmp.MLDStaticGroupModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.slaac.SLAACIPv6Model;
import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.slaac.SLAACPrefixModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.mac.MacAddressListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.mac.MacAgingTimeModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.mac.PortMacAddressListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.port.DynamicLacpModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.port.PonConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.port.PonPortModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.port.PortChannelGroupModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.port.PortOpticalModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.port.UplinkPortModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.port.UplinkPortTSModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.qos.QosQueueSchedulerModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.rstp.RstpBridgeModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.rstp.RstpPortModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.rstp.RstpPortStatusModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.rstp.RstpRootBridgeModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.ArpConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.Ipv6VlanModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.QinqConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.VlanIpConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.VlanTableModel;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.controller.MPortUserController;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.mode.MPortUserModel;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.view.MPortUserView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.LookBackView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.IPv6ExtIPView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.IPv6PortBaseView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.IPv6StdIPView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.StdIPView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.DhcpConfigView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.DhcpLeaseTableView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.DhcpSNIPBindView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.DhcpSNIPGuardView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.DhcpSNPortCfgTableView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.DhcpSNVlanView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.DhcpServerConfView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.Dhcpv6BindTableView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.Dhcpv6RelayConfigView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.Dhcpv6ServerPoolView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.Dhcpv6ServerView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.RelayServerView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.SnBindingConfigView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.IgmpGroupView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.IgmpMrouterPortView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.IgmpPortView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.IgmpSnoopingView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.IgmpStaticGroupView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.UserVlanView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.mVlanView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.igmp.MLDGlobalView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.igmp.MLDGroupView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.igmp.MLDPortMrouterView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.igmp.MLDPortUserView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.igmp.MLDPortView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.igmp.MLDStaticGroupView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.slaac.SLAACIPv6View;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.slaac.SLAACPrefixView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.mac.MacAddressListView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.mac.MacAgingTimeView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.mac.PortMacAddressListView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.DynamicLacpView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PonDownConfigView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PonPortTSView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PonPortView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PortChannelGroupView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PortOpticalView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.UplinkPortTSView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.UplinkPortView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.DyTTreeNode;
import com.dradetia.lorvero.cm.v1600d4.olt.view.qos.QosQueueSchedulerView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.Ipv6RouteTabView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.Ipv6RouteView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.KeyChainView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.OSPFAreaSummaryView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.OSPFAreaTypeView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.OSPFGlobalView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.OSPFInfoView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.OSPFInterfaceView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.OSPFRouteView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.RIPEnableView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.RIPGlobalView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.RIPRedistributeView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.RIPRouteView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.ROUTEAccessView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.ROUTEMapView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.ROUTEPrefixView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.RipInfoView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.RipInterfaceView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.RouteTableView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.StaticRouteView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.rstp.RstpBridgeTabView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.rstp.RstpPortStatusTabView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.rstp.RstpPortTabView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.rstp.RstpRootBridgeTabView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.ArpConfigView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.Ipv6VlanView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.QinqConfigView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.VlanIpConfigView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.VlanTableView;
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
 * Flat-list tree model: every Node goes into one list, and sub-nodes point to their parent through
 * setParent rather than being nested. Each NODE_ and Dhcp_ string constant plays three roles at
 * once: tab map key, node user object and resource key suffix. So each must hold a distinct value.
 * Two constants with equal strings would share one tab map entry and the first matching branch in
 * getNodeController.
 */
public class VSOLTConfigMainModel extends DataNavigationModel<Bo> {
	/**
	 * Element whose pages the tree shows. It is passed to both facades, set as every node's
	 * business object and handed to several views. It must be set through setOltNe before
	 * getNavigationNodes, which calls getDeviceType on the NetworkElement looked up for it.
	 */
	private EqNaming oltNe;
	/**
	 * Client module, looked up once when the instance is built. It supplies the EQM and OLT system
	 * facades and creates or hands out every controller in getNodeController.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	/**
	 * Node returned by getInitSelectedNode. It stays null until getNavigationNodes has run, and
	 * then holds the VLAN information root.
	 */
	private Node initNode=null;
	/**
	 * Device type of oltNe, refreshed on each build. It must be assigned before the first
	 * setTabPageController call, because getNodeController reads it for the PON port, port MAC,
	 * static group, DHCP snooping, MLD and SLAAC pages.
	 */
	private DeviceType oltType;
	/**
	 * String made by ObjectUtil.getTenToTwo from entry 1 of routeList. getSupport(3, 4, ...) on it
	 * gates the KeyChain and RIP pages, and getSupport(2, 3, ...) gates the OSPF pages.
	 */
	private String protoSupport;
	/**
	 * String made the same way from entry 2 of routeList. getSupport(3, 4, ...) on it gates every
	 * IPv6 group: ACL, MLD, DHCPv6, SLAAC and IPv6 routing. getSupport(2, 3, ...) on it gates the
	 * dynamic LACP page.
	 */
	private String ipv6Support;
	/* VLAN信息 0级结点 */
	public final static String NODE_VLANInfo="vlan";
	/* VLAN列表 1级结点 */
	public final static String NODE_VLANCFG="vlancfg";
	/**
	 * QinQ配置
	 */
	public static final String NODE_QINQ="qinq";
	/* 端口管理 0级结点*/
	public final static String NODE_Port="root";
	/* 上联端口管理 1级结点 */
	public final static String NODE_UPLINKPORT="uplinkPort";
	/* 上联端口管理 1级结点 */
	public final static String NODE_UPLINKPORTTS="uplinkPortTS";
	/* PON端口管理 1级结点 */
	public final static String NODE_PONPORTTS="ponPortTS";
	/* PON端口管理 1级结点 */
	public final static String NODE_PONPORT="ponPort";
	/**
	 * PON接口配置
	 */
	public final static String NODE_ponCfg="ponConfig";
	/* portOptical  V3500 SFP 2级结点*/
	public final static String NODE_portOptical="portOptical";
	/** portChannelGroup */
	public final static String NODE_portChannel="portChannel";
	/** portChannelGroup */
	public final static String NODE_PORTCHANNELGROUP="portChannelGroup";
	/** dynamicLacp */
	public final static String NODE_DynamicLacp="dynamicLacp";
	
	/* MAC管理列表 0级结点 */
	public final static String NODE_MAC="mac";
	/**
	 * Key of the MAC aging time page, a child of the MAC root. Its controller's view is given
	 * oltNe when the node is built.
	 */
	public final static String NODE_AGINGTIME="agingTime";
	/* MAC地址表 1级结点 */
	public final static String NODE_MACARRR="macAddr";
	/* 端口MAC表 1级结点 */
	public final static String NODE_PORTMACADDR="portMacAddr";
	/* IGMP 0级结点 */
	public final static String NODE_IGMP = "igmp";
	/* IGMP 组播成员  1级结点 */
	public final static String NODE_igmpGROUP = "group";
	/* IGMP 基本配置    1级结点 */
	public final static String NODE_igmpBASIC = "igmpBasic";
	/* IGMP 组播路由端口   1级结点 */
	public final static String NODE_igmpROUTER = "router";
	/* MVLAN管理  2级结点 */
	public final static String NODE_MVLAN = "mvlan";
	/* IGMP 端口配置    1级结点 */
	public final static String NODE_IGMPPORT = "igmpPort";
	/* 用户VLAN成员  1级结点 */
	public final static String NODE_USERVLAN = "uservlan";
	/* 静止组播组  1级结点 */
	public final static String NODE_STATICGROUP = "staticgroup";
	/************************* MLD IPv6 0级 ******************/
	public final static String NODE_MLD = "mldIPv6";
	/** MLD 视频组管理 1级结点*/
	public final static String NODE_MLDGroup = "mldGroup";
	/** MLD 配置 1级结点*/
	public final static String NODE_MLDGlobal = "mldGlobal";
	/** MLD 端口配置  */
	public final static String NODE_MLDPortUser = "mldPortUser";
	/** MLD 端口配置  1级结点*/
	public final static String NODE_MLDPort = "mldPort";
	/** MLD 路由端口  1级结点*/
	public final static String NODE_MLDPortMrouter = "mldPortMrouter";
	/** MLD 静止组播组  1级结点*/
	public final static String NODE_MLDStaticGroup = "mldStaticGroup";
	
	
	/************************ ACL 访问列表 *****************/
	/* ACL访问列表 0级结点 */
	public final static String NODE_ACL = "acl";
	/** 标准IP过滤  1级结点*/
	public final static String NODE_stdIPFilterCfg = "stdIPFilterCfg";
	/** 扩展IP过滤  1级结点*/
	public final static String NODE_extIPFilterCfg = "extIPFilterCfg";
	/** MAC过滤  1级结点*/
	public final static String NODE_macFilterCfg = "macFilterCfg";
	/** 端口流策略  1级结点*/
	public final static String NODE_portBaseAclCfg = "portBaseAclCfg";
	/** 服务流策略  1级结点*/
	public final static String NODE_qosBaseAclCfg = "qosBaseAclCfg";
	/** 生效列表  1级结点*/
	public final static String NODE_aclEffectTable = "aclEffectTable";
	
	/** IPv6 ACL访问列表  0级结点*/
	public final static String NODE_ACLIPv6 = "ipv6acl";
	/** 标准IP过滤IPv6  1级结点*/
	public final static String NODE_stdIPFilterCfgIPv6 = "stdIPv6FilterCfg";
	/** 扩展IP过滤IPv6  1级结点*/
	public final static String NODE_extIPFilterCfgIPv6 = "extIPv6FilterCfg";
	/** 端口流策略IPv6  1级结点*/
	public final static String NODE_portBaseAclCfgIPv6 = "portBaseIPv6AclCfg";
	/** 生效列表IPv6  1级结点*/
	public final static String NODE_aclEffectTableIPv6 = "aclEffectIPv6Table";
	
	/***************************IPv4 DHCP  0级结点*********************/
	/** DHCP 0级 */
	public final static String NODE_DHCP="dhcp";
	/***上联端口配置 1级结点*/
	public final static String NODE_dhcpconfig="dhcpCfg";
	/** DHCPLeaseTable 1级结点*/
	public final static String NODE_DhcpLeaseTable="dhcpleasetable";
	/**DHCPServer配置 1级结点*/
	public final static String NODE_DhcpServerConfig="dhcpserverconfig";
	/**DHCPSNPortCfgTable 1级结点*/
	public final static String Dhcp_SNPortCfgTable="dhcpsnportcfg";
	/**DHCP SN VLAN  1级结点*/
	public final static String NODE_DhcpSNVlan="dhcpsnvlan";
	/** DHCPRelayServer 1级结点*/
	public final static String NODE_RelayServer="dhcprelayserver";
	/** DHCPSNBindingConfig 1级结点*/
	public final static String NODE_SnBindingConfig="dhcpsnbindingcfg";
	/** DHCPSNIPBin 1级结点*/
	public final static String NODE_DhcpSNIPBind="dhcpsnIPBind";
	/** NODE_DhcpSNIPGuard 1级结点*/
	public final static String NODE_DhcpSNIPGuard="dhcpsnIPGuard";
	
	/**
	 * IPv6 DHCP 配置结点
	 */
	public final static String NODE_DHCPIPv6="ipv6dhcp";
	/** DHCP  Server Bind Inform */
	public final static String NODE_DhcpBindInforIPv6="ipv6dhcpServerBind";
	/**DHCP  Sever Config*/
	public final static String NODE_DhcpServerConfigIPv6="ipv6dhcpServerConfig";
	/**DHCP  Server Pool */
	public final static String NODE_DhcpServerPoolIPv6="ipv6dhcpServerPool";
	/**DHCP  DhcpRelayConfig */
	public final static String Dhcp_DhcpRelayConfigIPv6="ipv6dhcpRelayConfig";
	
	/**
	 * IPv6 SLAAC 配置结点
	 */
	public final static String NODE_SLAACIPv6="ipv6slaac";
	/** SLAAC Config */
	public final static String NODE_SLAACConfigIPv6="ipv6SlaacConfig";
	/** SLAAC Prefix Config */
	public final static String NODE_SLAACPrefixConfigIPv6="ipv6SlaacPrefixConfig";
	
	/************************* RSTP 0级结点 ********************************/
	public final static String NODE_RSTP = "rstp";
	/**RSTP Bridge 1级结点  */
	public final static String NODE_RstpBridge = "rstpbridge";
	/**RSTP Port Table 1级结点  */
	public final static String NODE_RstpPort = "rstpport";
	/**RSTP Port Status 1级结点  */
	public final static String NODE_RstpPortStatus = "rstpportstatus";
	/**RSTP Root Bridge 1级结点  */
	public final static String Dhcp_RstpRootBridge = "rstprootbridge";
	
	/*****************lookBack 0级结点 ****************/
	public final static String NODE_LookBack = "lookBack";
	/** lookBackCfg 1级结点*/
	public final static String NODE_LookBackCfg = "lookBackCfg";
	
	 /*QoS 服务流策略*/
	public final static String NODE_QOS="qos";
	/**
	 * Key of the queue scheduler page under the QoS root. The QoS root key maps to the same
	 * scheduler controller.
	 */
	public final static String NODE_QOSQUEUE="qosQueue";
	
	/**
	 * Key of the static route root. It holds the IP route node and, when entry 0 of routeList is
	 * 1, also the static route, KeyChain, RIP, OSPF and route table pages.
	 */
	public final static String NODE_STATIC="staticRoute";
	/* IP路由 1级结点*/
	public final static String NODE_IPROUTE="ipRoute";
	/**
	 * Key of the VLAN IP page, a type-3 node under the IP route node. The static root and the IP
	 * route node map to the same VlanIpConfigController.
	 */
	public final static String NODE_VLANIP="vlanip";
	/**
	 * Key of the static route page. Its parent depends on entry 0 of routeList: either the IP
	 * route node, as a type-3 node, or the static root directly.
	 */
	public final static String NODE_STATICRoute="route";
	/**
	 * Key of the ARP proxy page, a type-3 node under the IP route node. The resource key is built
	 * from it with its capital letters unchanged.
	 */
	public final static String NODE_ArpProxy="ArpProxy";
	/** KeyChain配置 1级结点 */
	public final static String NODE_KeyChain="keyChain";
	/**
	 * Key of the RIP node under the static root. It maps to the RIP information controller, the
	 * same one as its first child.
	 */
	public final static String NODE_RIP="RIP";
	/** RIPInfo    2级结点 */
	public final static String NODE_RIPInfo="ripInformation";
	/** RIPGlobal  3级结点 */
	public final static String NODE_RIPGlobal="ripGlobal";
	/** RIPEnable  3级结点 */
	public final static String NODE_RIPEnable="ripEnable";
	/** RIPRoute   3级结点 */
	public final static String NODE_RIPRoute="ripRoute";
	/** RIPRedistribute   3级结点 */
	public final static String NODE_RIPRedistribute="ripRedistribute";
	/** RIPInterface   3级结点 */
	public final static String NODE_RIPInterface="ripInterface";
	/**
	 * Key of the OSPF node under the static root, built only when getSupport(2, 3, protoSupport)
	 * is 1. It shares the OSPF information controller with its first child.
	 */
	public final static String NODE_OSPF="OSPF";
	public final static String NODE_OSPFInfo="OSPFInfo";
	public final static String NODE_OSPFGlobal="OSPFGlobal";
	public final static String NODE_OSPFArea="OSPFArea";//没有
	public final static String NODE_OSPFRoute="OSPFRoute";
	public final static String NODE_OSPFAreaType="OSPFAreaType";
	public final static String NODE_OSPFAreaSummary="OSPFAreaSummary";
	public final static String NODE_OSPFInterface="OSPFInterface";
	/**
	 * getNodeController maps this key to the KeyChain controller, the same as NODE_KeyChain.
	 */
	public final static String NODE_ROUTE="Route";
	/** 基本路由访问列表  2级结点*/
	public final static String NODE_RouteAccess="routeAccess";
	/** RoutePrefix  3级结点*/
	public final static String NODE_RoutePrefix="routePrefix";
	/** RouteMap    3级结点*/
	public final static String NODE_RouteMap="routeMap";
	/** 路由表 1级结点*/
	public final static String NODE_RouteTable="routeTable";
	
	/** IPv6路由管理 0级结点*/
	public final static String NODE_ROUTEIPv6="ipv6Route";
	/** IPv6 VLAN 1级结点*/
	public final static String NODE_ROUTEVLANIPv6="ipv6VLAN";
	/** 静态IPv6路由管理 1级结点*/
	public final static String NODE_ROUTEStaticIPv6="ipv6StaticRoute";
	/** 动态IPv6路由管理 1级结点*/
	public final static String NODE_ROUTERouteTabIPv6="ipv6RouteTable";
	
	/**
	 * Ignores its arguments. The element must be supplied through setOltNe before the tree is
	 * built.
	 */
	@Override
	public void init(Object... objects) {
	}
	
	
	/**
	 * Builds the whole tree and fills the tab map as it goes. Two facade calls come first: the
	 * device type picks which groups exist, and routeList must have at least three entries,
	 * because entries 1 and 2 are read unconditionally. Groups are added in a fixed order: VLAN,
	 * ports, MAC, port channel, QoS, then the non-MINI groups, then the DHCP and routing groups.
	 * Calling it again builds a new list and replaces the tab map entries stored under the same
	 * keys.
	 */
	@Override
	protected List<Element> getNavigationNodes() {
		// Result list, in creation order. A child's place in the tree comes only from setParent,
		// not from where it sits in this list.
		List<Element> datas = new ArrayList<Element>();
		// Fetches the current NetworkElement for the stored name. Its device type decides the
		// port, ACL/IGMP and DHCP/routing branches below.
		NetworkElement ne=module.getEqmFacade().getNetworkElement(oltNe);
		// Stored in the field rather than a local, because getNodeController reads oltType through
		// each setTabPageController call. It is overwritten on every build.
		oltType=ne.getDeviceType();
		/*支持协议信息*/
		List<Integer> routeList=module.getOltSystemFacade().getIsRouteByNe(oltNe);
		// Entry 0 of routeList decides where the static route page sits. Entries 1 and 2 become
		// protoSupport and ipv6Support, which ObjectUtil.getSupport tests with argument pairs such
		// as (3, 4) and (2, 3). A list with fewer than three entries throws
		// IndexOutOfBoundsException here.
		protoSupport=ObjectUtil.getTenToTwo(routeList.get(1));
		ipv6Support=ObjectUtil.getTenToTwo(routeList.get(2));		
		/*VLAN信息根结点*/
		Node vlancfg=newRootNode(datas,NODE_VLANInfo);
		// Every node creation is followed by setTabPageController with the same key, so each node
		// made has a tab map entry. A root reuses the controller of its main child, here the VLAN
		// table controller.
		setTabPageController(NODE_VLANInfo);
		/*VLAN列表结点*/
		newSubNode(datas, vlancfg,NODE_VLANCFG);
		setTabPageController(NODE_VLANCFG);
		
		/*端口管理根结点*/
		Node portRoot=newRootNode(datas,NODE_Port);
		setTabPageController(NODE_Port);
		
		//上联端口管理TS
		newSubNode(datas, portRoot, NODE_UPLINKPORTTS); 
		// The uplink TS page is appended before the plain uplink page. The port root key maps to
		// the same UplinkPortTSController as this page.
		setTabPageController(NODE_UPLINKPORTTS);
		//上联端口管理
		newSubNode(datas, portRoot, NODE_UPLINKPORT); 
		setTabPageController(NODE_UPLINKPORT);
		// The V3500_28X type gets the SFP optical page instead of the two PON pages; every other
		// type gets both PON pages. For example, a V3500_28X port root ends up with uplinkPortTS,
		// uplinkPort and portOptical as children.
		if(oltType!=DeviceType.V3500_28X){
			//PON端口管理TS
			newSubNode(datas, portRoot, NODE_PONPORTTS); 
			setTabPageController(NODE_PONPORTTS);
			//PON端口管理
			newSubNode(datas, portRoot, NODE_PONPORT); 
			setTabPageController(NODE_PONPORT);
		}else{	//SFP端口管理
			newSubNode(datas, portRoot, NODE_portOptical); 
			setTabPageController(NODE_portOptical);
		}
		
		/*MAC列表根结点*/
		Node macRoot=newRootNode(datas,NODE_MAC);
		setTabPageController(NODE_MAC);
		
		/*MAC地址表结点*/
		newSubNode(datas, macRoot, NODE_MACARRR);
		setTabPageController(NODE_MACARRR);
		newSubNode(datas, macRoot, NODE_AGINGTIME);
		// Aging time is appended between the MAC address table and the port MAC table.
		setTabPageController(NODE_AGINGTIME);
		/*端口MAC表*/
		newSubNode(datas, macRoot, NODE_PORTMACADDR);
		setTabPageController(NODE_PORTMACADDR);
		//portChannel
		Node lacpRoot=newRootNode(datas,NODE_portChannel);
		setTabPageController(NODE_portChannel);
		newSubNode(datas, lacpRoot, NODE_PORTCHANNELGROUP); 
		setTabPageController(NODE_PORTCHANNELGROUP);
		/*dynamicLacp*/
		if(ObjectUtil.getSupport(2, 3, ipv6Support)==1){
			// Dynamic LACP is gated on ipv6Support, not protoSupport.
			newSubNode(datas, lacpRoot, NODE_DynamicLacp); 
			setTabPageController(NODE_DynamicLacp);
		}
		/*QOSQUEUE*/
		Node qosRoot=newRootNode(datas,NODE_QOS);
		setTabPageController(NODE_QOS);
		newSubNode(datas, qosRoot, NODE_QOSQUEUE);
		setTabPageController(NODE_QOSQUEUE);
		
		// This whole block is left out for V1600D_MINI: the IPv4 and IPv6 ACL groups, IGMP, MLD,
		// RSTP, the loopback group, and the QinQ page under the VLAN root.
		if(oltType!=DeviceType.V1600D_MINI){
			/*ACL访问列表管理根结点*/
			Node aclRoot=newRootNode(datas,NODE_ACL);
			setTabPageController(NODE_ACL);
			/*标准IP过滤配置*/
			newSubNode(datas,aclRoot,NODE_stdIPFilterCfg);
			setTabPageController(NODE_stdIPFilterCfg);
			/*扩展IP过滤配置*/
			newSubNode(datas,aclRoot,NODE_extIPFilterCfg);
			setTabPageController(NODE_extIPFilterCfg);
			/*MAC过滤配置*/
			newSubNode(datas,aclRoot,NODE_macFilterCfg);
			setTabPageController(NODE_macFilterCfg);
			/*端口流策略配置*/
			newSubNode(datas,aclRoot,NODE_portBaseAclCfg);
			setTabPageController(NODE_portBaseAclCfg);
			/*服务流策略配置*/
			newSubNode(datas,aclRoot,NODE_qosBaseAclCfg);
			setTabPageController(NODE_qosBaseAclCfg);
			/*生效列表配置*/
			newSubNode(datas,aclRoot,NODE_aclEffectTable);
			setTabPageController(NODE_aclEffectTable);
			/*IPv6 ACL访问列表管理根结点*/
			if(ObjectUtil.getSupport(3, 4, ipv6Support)==1){
				// The IPv6 ACL root is nested inside the non-MINI block, so it needs both a
				// non-MINI device and getSupport(3, 4, ipv6Support) equal to 1. It follows the
				// IPv4 ACL group in the list.
				Node aclRootIPv6=newRootNode(datas,NODE_ACLIPv6);
				setTabPageController(NODE_ACLIPv6);
				/*标准IP过滤配置*/
				newSubNode(datas,aclRootIPv6,NODE_stdIPFilterCfgIPv6);
				setTabPageController(NODE_stdIPFilterCfgIPv6);
				/*扩展IP过滤配置*/
				newSubNode(datas,aclRootIPv6,NODE_extIPFilterCfgIPv6);
				setTabPageController(NODE_extIPFilterCfgIPv6);
				/*端口流策略配置*/
				newSubNode(datas,aclRootIPv6,NODE_portBaseAclCfgIPv6);
				setTabPageController(NODE_portBaseAclCfgIPv6);
				/*生效列表配置*/
				newSubNode(datas,aclRootIPv6,NODE_aclEffectTableIPv6);
				setTabPageController(NODE_aclEffectTableIPv6);
			}
			
			/*IGMP 根结点*/
			Node igmpRoot=newRootNode(datas,NODE_IGMP);
			// IGMP root. Its children are appended in this order: group, basic, router, port, the
			// optional multicast VLAN, user VLAN, and static group.
			setTabPageController(NODE_IGMP);
			/*IGMP 组播成员*/
			newSubNode(datas,igmpRoot,NODE_igmpGROUP);
			setTabPageController(NODE_igmpGROUP);
			/*IGMP 基本配置*/
			newSubNode(datas,igmpRoot,NODE_igmpBASIC);
			setTabPageController(NODE_igmpBASIC);
			/*IGMP 组播路由端口*/
			newSubNode(datas,igmpRoot,NODE_igmpROUTER);
			setTabPageController(NODE_igmpROUTER);
			/*IGMP 组播端口配置*/
			newSubNode(datas,igmpRoot,NODE_IGMPPORT);
			setTabPageController(NODE_IGMPPORT);
			//组播VLAN管理
			if(ObjectUtil.getOltByType(oltType)==1){
				/* MVLAN配置 2级结点*/
				newSubNode(datas,igmpRoot,NODE_MVLAN);
				// The multicast VLAN page exists only when ObjectUtil.getOltByType(oltType) is 1.
				// The same test makes the PON port page use PonConfigController and the MLD port
				// user page use MLDPortUserController.
				setTabPageController(NODE_MVLAN);
			}
			/*用户VLAN成员*/
			newSubNode(datas,igmpRoot,NODE_USERVLAN);
			setTabPageController(NODE_USERVLAN);
			/*静态组播组*/
			newSubNode(datas,igmpRoot,NODE_STATICGROUP);
			setTabPageController(NODE_STATICGROUP);
			if(ObjectUtil.getSupport(3, 4, ipv6Support)==1){
				// The MLD root follows the IGMP group and uses the same getSupport(3, 4,
				// ipv6Support) call as the IPv6 ACL group.
				Node mldRoot=newRootNode(datas,NODE_MLD);
				setTabPageController(NODE_MLD);
				/* MLD 组播成员 */
				newSubNode(datas,mldRoot,NODE_MLDGroup);
				setTabPageController(NODE_MLDGroup);
				/* MLD 全局配置 */
				newSubNode(datas,mldRoot,NODE_MLDGlobal);
				setTabPageController(NODE_MLDGlobal);
				/* MLD 端口用户表 */
				newSubNode(datas,mldRoot,NODE_MLDPortUser);
				setTabPageController(NODE_MLDPortUser);
				/*MLD 端口配置*/
				newSubNode(datas,mldRoot,NODE_MLDPort);
				setTabPageController(NODE_MLDPort);
				/*MLD 路由端口配置*/
				newSubNode(datas,mldRoot,NODE_MLDPortMrouter);
				setTabPageController(NODE_MLDPortMrouter);
				/*静态组播组*/
				newSubNode(datas,mldRoot,NODE_MLDStaticGroup);
				setTabPageController(NODE_MLDStaticGroup);
			}
			/* RSTP 根结点   1级结点*/
			Node rstpRoot=newRootNode(datas,NODE_RSTP);
			// The RSTP root maps to the root bridge controller, which it shares with its first
			// child.
			setTabPageController(NODE_RSTP);
			/* RSTP 根网桥   2级结点*/
			newSubNode(datas,rstpRoot,Dhcp_RstpRootBridge);
			setTabPageController(Dhcp_RstpRootBridge);
			/* RSTP 网桥   2级结点*/
			newSubNode(datas,rstpRoot,NODE_RstpBridge);
			setTabPageController(NODE_RstpBridge);
			/* RSTP 端口状态  2级结点*/
			newSubNode(datas,rstpRoot,NODE_RstpPortStatus);
			setTabPageController(NODE_RstpPortStatus);
			/* RSTP 端口管理  2级结点*/
			newSubNode(datas,rstpRoot,NODE_RstpPort);
			setTabPageController(NODE_RstpPort);
			// QinQ is a child of the VLAN root created at the start, but it is appended here,
			// after the RSTP nodes, so it only exists for non-MINI devices. setParent still places
			// it under VLAN information despite its late list position.
			newSubNode(datas,vlancfg,NODE_QINQ);
			setTabPageController(NODE_QINQ);
			/* 回环接口  根结点*/
			Node lookBackRoot=newRootNode(datas,NODE_LookBack);
			// The loopback group is the last group of the non-MINI block. Its root and child both
			// map to LookBackController.
			setTabPageController(NODE_LookBack);
			/*回环接口配置*/
			newSubNode(datas,lookBackRoot,NODE_LookBackCfg);
			setTabPageController(NODE_LookBackCfg);
		}
		
		// The DHCP and routing block is skipped when ObjectUtil.getLowOltByType(oltType) is true,
		// and for V1600D_MINI and V3500_28X. Example: a V3500_28X device gets no DHCP, DHCPv6,
		// SLAAC, static route or IPv6 route groups, whatever routeList holds.
		if(!ObjectUtil.getLowOltByType(oltType)&&oltType!=DeviceType.V1600D_MINI&&oltType!=DeviceType.V3500_28X){
			/* Dhcp 根结点  1级结点*/
			Node dhcpRoot=newRootNode(datas,NODE_DHCP);
			// The DHCP root key maps to the DHCP server configuration controller, shared with its
			// first child.
			setTabPageController(NODE_DHCP);
			/* DHCP 服务配置 2级结点*/
			newSubNode(datas,dhcpRoot,NODE_DhcpServerConfig);
			setTabPageController(NODE_DhcpServerConfig);
			/* DhcpLeaseTable 2级结点*/
			newSubNode(datas,dhcpRoot,NODE_DhcpLeaseTable);
			setTabPageController(NODE_DhcpLeaseTable);
			/* DHCP 中继管理 2级结点*/
			newSubNode(datas,dhcpRoot,NODE_RelayServer);
			setTabPageController(NODE_RelayServer);
			/* DHCP 上联端口配置 2级结点*/
			newSubNode(datas,dhcpRoot,NODE_dhcpconfig);
			setTabPageController(NODE_dhcpconfig);
			/* DhcpSNPortCfgTable 2级结点*/
			newSubNode(datas,dhcpRoot,Dhcp_SNPortCfgTable);
			setTabPageController(Dhcp_SNPortCfgTable);
			/* DhcpSNIPBind结点*/
			newSubNode(datas,dhcpRoot,NODE_DhcpSNIPBind);
			setTabPageController(NODE_DhcpSNIPBind);
			/* DhcpSNIPGuard结点*/
			newSubNode(datas,dhcpRoot,NODE_DhcpSNIPGuard);
			setTabPageController(NODE_DhcpSNIPGuard);
			/** DhcpSNBindingCfg结点*/
			newSubNode(datas,dhcpRoot,NODE_SnBindingConfig);
			setTabPageController(NODE_SnBindingConfig);
			
			// The DHCPv6 group and the SLAAC group below are tested separately with the same
			// getSupport(3, 4, ipv6Support) call, so they form two consecutive roots.
			if(ObjectUtil.getSupport(3, 4, ipv6Support)==1){
				//========================DHCPv6=================	
				Node dhcpIPv6Root=newRootNode(datas,NODE_DHCPIPv6);
				setTabPageController(NODE_DHCPIPv6);
				 /**DHCP Server Bind Inform */
				newSubNode(datas,dhcpIPv6Root,NODE_DhcpBindInforIPv6);
				setTabPageController(NODE_DhcpBindInforIPv6);
				/**DHCP  Sever Config*/
				newSubNode(datas,dhcpIPv6Root,NODE_DhcpServerConfigIPv6);
				setTabPageController(NODE_DhcpServerConfigIPv6);
				/**DHCP  Server Pool */
				newSubNode(datas,dhcpIPv6Root,NODE_DhcpServerPoolIPv6);
				setTabPageController(NODE_DhcpServerPoolIPv6);
				/**DHCP  DhcpRelayConfig */
				newSubNode(datas,dhcpIPv6Root,Dhcp_DhcpRelayConfigIPv6);
				setTabPageController(Dhcp_DhcpRelayConfigIPv6);
			}
			
			if(ObjectUtil.getSupport(3, 4, ipv6Support)==1){
				//========================SLAAC=================	
				Node slaacIPv6Root=newRootNode(datas,NODE_SLAACIPv6);
				setTabPageController(NODE_SLAACIPv6);
				 /**SLAAC Config */
				newSubNode(datas,slaacIPv6Root,NODE_SLAACConfigIPv6);
				setTabPageController(NODE_SLAACConfigIPv6);
				/**SLAAC Prefix Config */
				newSubNode(datas,slaacIPv6Root,NODE_SLAACPrefixConfigIPv6);
				setTabPageController(NODE_SLAACPrefixConfigIPv6);
			}
			//静态路由
			Node staticRoot=newRootNode(datas,NODE_STATIC);
			// Static route root, built whenever this block runs. The IP route node made under it
			// becomes the parent of the type-3 VLAN IP and ARP proxy pages.
			setTabPageController(NODE_STATIC);
			//==============================IP=======================				
			Node ipRouteRoot=newSubNode(datas,staticRoot,NODE_IPROUTE);
			setTabPageController(NODE_IPROUTE);
			//VLANIP
			newSubNode(datas,ipRouteRoot,NODE_VLANIP,3);
			setTabPageController(NODE_VLANIP);
			//ArpProxy ipRouteRoot
			newSubNode(datas,ipRouteRoot,NODE_ArpProxy,3);
			setTabPageController(NODE_ArpProxy);
			// Entry 0 of routeList chooses the layout, and the comparison unboxes the Integer. Any
			// value other than 1, for example 0, puts the static route page under the IP route
			// node and adds nothing else. A value of 1 puts the page directly under the static
			// root and adds KeyChain and RIP (when getSupport(3, 4, protoSupport) is 1), OSPF
			// (when getSupport(2, 3, protoSupport) is 1) and the route table.
			if(routeList.get(0)!=1){
				//静态路由配置
				newSubNode(datas,ipRouteRoot,NODE_STATICRoute,3);
				setTabPageController(NODE_STATICRoute);
			}else{
				// Uses the same key, NODE_STATICRoute, as the other branch, so the tab map entry
				// is the same either way. Only the parent and the node type differ.
				newSubNode(datas,staticRoot,NODE_STATICRoute);
				setTabPageController(NODE_STATICRoute);
				// KeyChain and RIP share one test. RIP is a child of the static root that gets
				// five type-3 children.
				if(ObjectUtil.getSupport(3, 4, protoSupport)==1){
					/*KeyChain 1级结点*/
					newSubNode(datas,staticRoot,NODE_KeyChain);
					setTabPageController(NODE_KeyChain);
					/*RIP  1级结点*/
					Node ripRoot=newSubNode(datas,staticRoot,NODE_RIP);
					// The RIP node is kept so its children can point to it. Its key maps to the
					// RIP information controller.
					setTabPageController(NODE_RIP);
					/*RIP  Information 2级结点*/
					newSubNode(datas,ripRoot,NODE_RIPInfo,3);
					setTabPageController(NODE_RIPInfo);
					/*RIP  RIPEnable 2级结点*/
					newSubNode(datas,ripRoot,NODE_RIPEnable,3);
					setTabPageController(NODE_RIPEnable);
					/*RIP  Route 2级结点*/
					newSubNode(datas,ripRoot,NODE_RIPRoute,3);
					setTabPageController(NODE_RIPRoute);
					/*RIP  RipRedistribute 2级结点*/
					newSubNode(datas,ripRoot,NODE_RIPRedistribute,3);
					setTabPageController(NODE_RIPRedistribute);
					/*RIP  RIPInterface 2级结点*/
					newSubNode(datas,ripRoot,NODE_RIPInterface,3);
					setTabPageController(NODE_RIPInterface);
				}
				// OSPF is tested independently of RIP, so a device can show either, both or
				// neither.
				if(ObjectUtil.getSupport(2, 3, protoSupport)==1){
					/*OSPF  1级结点*/
					Node ospfRoot=newSubNode(datas,staticRoot,NODE_OSPF);
					setTabPageController(NODE_OSPF);
					/*OSPFInfo  2级结点*/
					newSubNode(datas,ospfRoot,NODE_OSPFInfo,3);
					setTabPageController(NODE_OSPFInfo);
					/*OSPFGlobal  2级结点*/
					newSubNode(datas,ospfRoot,NODE_OSPFGlobal,3);
					setTabPageController(NODE_OSPFGlobal);
					/*OSPFRoute  2级结点*/
					newSubNode(datas,ospfRoot,NODE_OSPFRoute,3);
					setTabPageController(NODE_OSPFRoute);
					/*OSPFAreaType  2级结点*/
					newSubNode(datas,ospfRoot,NODE_OSPFAreaType,3);
					setTabPageController(NODE_OSPFAreaType);
					/*OSPFAreaSummary  2级结点*/
					newSubNode(datas,ospfRoot,NODE_OSPFAreaSummary,3);
					setTabPageController(NODE_OSPFAreaSummary);
					/*OSPFInterface  2级结点*/
					newSubNode(datas,ospfRoot,NODE_OSPFInterface,3);
					setTabPageController(NODE_OSPFInterface);
				}
				/*路由表  1级结点*/
				newSubNode(datas,staticRoot,NODE_RouteTable);
				// The route table page is added in the entry-0-equals-1 branch whether or not the
				// RIP or OSPF pages were added.
				setTabPageController(NODE_RouteTable);
			}
			// IPv6 routing is the last group. It lies inside the DHCP block, so V3500_28X,
			// V1600D_MINI and types for which getLowOltByType is true never get it.
			if(ObjectUtil.getSupport(3, 4, ipv6Support)==1){
				/* IPv6路由管理 0级结点*/
				Node ipv6Route=newRootNode(datas,NODE_ROUTEIPv6);
				setTabPageController(NODE_ROUTEIPv6);
				/* IPv6 VLAN 1级结点*/
				newSubNode(datas,ipv6Route,NODE_ROUTEVLANIPv6);
				setTabPageController(NODE_ROUTEVLANIPv6);
				
				/* 静态IPv6路由管理 1级结点*/
				newSubNode(datas,ipv6Route,NODE_ROUTEStaticIPv6);
				setTabPageController(NODE_ROUTEStaticIPv6);
				
				/* 动态IPv6路由管理 1级结点*/
				newSubNode(datas,ipv6Route,NODE_ROUTERouteTabIPv6);
				setTabPageController(NODE_ROUTERouteTabIPv6);
			}
		}
		
		
		// The VLAN information root is created unconditionally at the start, so the initial
		// selection is set on every build. Its tab entry holds the VLAN table controller.
		initNode=vlancfg;
		return datas;
		
	}
	/**
	 * Returns the node to select first; it is null if called before getNavigationNodes.
	 */
	@Override
	public Node getInitSelectedNode(){
		return initNode;
	}
	/**
	 * Creates a top-level node with no parent and appends it to datas. The display name comes from
	 * the resource key cm.vs.olt.port.nodes plus the key, for example cm.vs.olt.port.nodes.vlan
	 * for NODE_VLANInfo, and serves as both label and node name. The key itself is stored as the
	 * user object, which is the same string used as the tab map key.
	 */
	private Node newRootNode(List<Element> datas,String nodeName){
		// A new ImageIcon is made for each node from a path relative to the working directory.
		// Root nodes use a different image than sub-nodes.
		Icon icon=new ImageIcon("resource/META-INF/images/topo/collect.png");
		String nodeDisplayName=ClientContext.getString("cm.vs.olt.port.nodes."+nodeName);
		Node node=new DyTTreeNode(icon,nodeDisplayName);
		node.setName(nodeDisplayName);
		node.setBusinessObject(oltNe);
		node.setUserObject(nodeName);
		datas.add(node);
		return node;
	}
	/**
	 * Creates a child node, passing the "subnode" argument, and links it to root through
	 * setParent. It is still appended to the same flat list as the roots. The node is returned so
	 * callers can attach further children to it, as done for the IP route, RIP and OSPF nodes.
	 */
	private Node newSubNode(List<Element> datas,Node root,String subNodeName) {
		Icon icon=new ImageIcon("resource/META-INF/images/topo/NodeUnSelect-Gray.png");
		String nodeDisplayName=ClientContext.getString("cm.vs.olt.port.nodes."+subNodeName);
		Node node=new DyTTreeNode(icon,nodeDisplayName,"subnode");
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		node.setBusinessObject(oltNe);
		node.setParent(root);
		datas.add(node);
		return node;
	}
	/**
	 * Same as the three-argument form, but passes nodeType to the DyTTreeNode constructor. Every
	 * call in this file passes 3.
	 */
	private Node newSubNode(List<Element> datas,Node root,String subNodeName,int nodeType) {
		Icon icon=new ImageIcon("resource/META-INF/images/topo/NodeUnSelect-Gray.png");
		String nodeDisplayName=ClientContext.getString("cm.vs.olt.port.nodes."+subNodeName);
		Node node=new DyTTreeNode(icon,nodeDisplayName,"subnode",nodeType);
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		node.setBusinessObject(oltNe);
		node.setParent(root);
		datas.add(node);
		return node;
	}
	
	
	
	
	/**
	 * Resolves the controllers for key and stores them in the inherited tab map, replacing any
	 * list already held under that key. It runs once per node during getNavigationNodes, so
	 * controllers are fetched and their views configured while the tree is built.
	 */
	private void setTabPageController(String key){
		List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
		//保存结点与控件间关联关系
		this.getTabMap().put(key, controllers);
	}
	/**
	 * 针对不同node结点。返回对应功能控制层类
	 * @param key
	 * @return
	 */
	@SuppressWarnings({"unchecked","rawtypes"})
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {		
		// One if/else chain keyed on string equality: the first matching branch adds exactly one
		// controller, and a key with no branch gets an empty list. Root keys are tested together
		// with their main child, so both map to the same controller type. Most controllers come
		// from module.getController(model, view, controller). Several come ready-made from the
		// V1600d4 ONU client module, and one is built with new.
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<>();
		if(NODE_VLANCFG.equals(key)||NODE_VLANInfo.equals(key)){					//VLAN结点
			VlanTableController controller = module.getController(VlanTableModel.class, VlanTableView.class, VlanTableController.class);
			list.add(controller);
		}else if(NODE_QINQ.equals(key)){
			QinqConfigController controller = module.getController(QinqConfigModel.class, QinqConfigView.class, QinqConfigController.class);
			// Views that need the element or the device type get it here, at build time. QinQ and
			// the DHCP snooping port table take the element through setNeNaming; other views use
			// setOltNe or setOltType.
			controller.getClientView().setNeNaming(oltNe);
			list.add(controller);
		}else if(NODE_UPLINKPORT.equals(key)){				//上联端口结点
			UplinkPortController controller = module.getController(UplinkPortModel.class, UplinkPortView.class, UplinkPortController.class);
			list.add(controller);
		}else if(NODE_UPLINKPORTTS.equals(key)||NODE_Port.equals(key)){
			UplinkPortTSController controller = module.getController(UplinkPortTSModel.class, UplinkPortTSView.class, UplinkPortTSController.class);
			// The uplink TS and PON TS pages share UplinkPortTSModel. This branch passes false to
			// setPonProt; the PON TS branch passes true and also gives its view oltNe.
			controller.getClientView().setPonProt(false);
			list.add(controller);
		}else if(NODE_portOptical.equals(key)){
			PortOpticalController controller = module.getController(PortOpticalModel.class, PortOpticalView.class, PortOpticalController.class);
			list.add(controller);
		}else if(NODE_PONPORT.equals(key)){					//PON端口结点					
			if(ObjectUtil.getOltByType(oltType)==1){
				// Built with new rather than taken from the module, so each call for this key
				// yields a new controller, paired with PonDownConfigView and PonConfigModel. Other
				// device types get the module's PonPortController.
				PonConfigController controller =new PonConfigController(PonDownConfigView.class, PonConfigModel.class);
				list.add(controller);
			}else{
				PonPortController controller = module.getController(PonPortModel.class, PonPortView.class, PonPortController.class);
				list.add(controller);
			}
		}else if(NODE_PONPORTTS.equals(key)){
			PonPortTSController controller = module.getController(UplinkPortTSModel.class, PonPortTSView.class, PonPortTSController.class);
			controller.getClientView().setPonProt(true);
			controller.getClientView().setOltNe(oltNe);
			list.add(controller);
		}else if(NODE_PORTCHANNELGROUP.equals(key)||NODE_portChannel.equals(key)){
			PortChannelGroupController controller = module.getController(PortChannelGroupModel.class, PortChannelGroupView.class, PortChannelGroupController.class);
			controller.getClientView().setOltNe(oltNe);
			list.add(controller);
		}else if(NODE_DynamicLacp.equals(key)){
			DynamicLacpController controller = module.getController(DynamicLacpModel.class, DynamicLacpView.class,DynamicLacpController.class);
			controller.getClientView().setOltNe(oltNe);
			list.add(controller);
		}else if(NODE_ponCfg.equals(key)){
			// The PON config key reuses the PonConfigController held by the ONU client module
			// instead of building one.
			PonConfigController controller = module.getV1600d4OnuClientModule().getPonConfigController();
			list.add(controller);
		}else if(NODE_QOSQUEUE.equals(key)||NODE_QOS.equals(key)){
			QosQueueSchedulerController controller=module.getController(QosQueueSchedulerModel.class, QosQueueSchedulerView.class, QosQueueSchedulerController.class);
			list.add(controller);
		}else if(NODE_MACARRR.equals(key)||NODE_MAC.equals(key)){				//MAC地址表结点
			MacAddressListController controller = module.getController(MacAddressListModel.class, MacAddressListView.class, MacAddressListController.class);
			list.add(controller);
		}else if(NODE_AGINGTIME.equals(key)){
			MacAgingTimeController controller = module.getController(MacAgingTimeModel.class, MacAgingTimeView.class, MacAgingTimeController.class);
			controller.getClientView().setOltNe(oltNe);
			list.add(controller);
		}else if(NODE_PORTMACADDR.equals(key)){				//MAC端口表
			PortMacAddressListController controller = module.getController(PortMacAddressListModel.class, PortMacAddressListView.class, PortMacAddressListController.class);
			controller.getClientView().setOltType(oltType);
			list.add(controller);
		}else if(NODE_ACL.equals(key)||NODE_stdIPFilterCfg.equals(key)){						//ACL结点			
			StdIPController controller =module.getController(StdIPModel.class, StdIPView.class, StdIPController.class);
			controller.getClientView().setOltNe(oltNe);
			list.add(controller);
		}else if(NODE_extIPFilterCfg.equals(key)){						//ACL结点	
			// The IPv4 extended IP, MAC filter, port-based and QoS-based ACL controllers all come
			// from the ONU client module. Only the standard IP ACL controller is made through
			// module.getController.
			ExtIPController controller =module.getV1600d4OnuClientModule().getExtIPController();
			list.add(controller);
		}else if(NODE_macFilterCfg.equals(key)){						//ACL结点	
			MacIPController controller =module.getV1600d4OnuClientModule().getMacIPController();
			list.add(controller);
		}else if(NODE_aclEffectTable.equals(key)){						//ACL结点	
			// setOldOltNe hands this element to the ONU client module before the effect controller
			// is fetched. The IPv6 effect branch follows the same order.
			module.getV1600d4OnuClientModule().setOldOltNe(oltNe);
			EffectController controller =module.getV1600d4OnuClientModule().getEffectController();
			list.add(controller);
		}else if(NODE_qosBaseAclCfg.equals(key)){						//ACL结点	
			QosBaseController controller =module.getV1600d4OnuClientModule().getQosBaseController();
			list.add(controller);
		}else if(NODE_portBaseAclCfg.equals(key)){						//ACL结点	
			PortBaseAclController controller =module.getV1600d4OnuClientModule().getPortBaseController();
			list.add(controller);
		}else if(NODE_igmpGROUP.equals(key) || NODE_IGMP.equals(key)){			//IGMP组播成员
			IgmpGroupController controller = module.getController(IgmpGroupModel.class, IgmpGroupView.class, IgmpGroupController.class);
			list.add(controller);
		}else if(NODE_igmpBASIC.equals(key)){												//IGMP管理
			IgmpSnoopingController controller = module.getController(IgmpSnoopingModel.class, IgmpSnoopingView.class, IgmpSnoopingController.class);
			list.add(controller);
		}else if(NODE_igmpROUTER.equals(key)){												//IGMP路由端口结点
			IgmpMrouterPortController controller = module.getController(IgmpMrouterPortModel.class, IgmpMrouterPortView.class, IgmpMrouterPortController.class);
			list.add(controller);
		}else if(NODE_IGMPPORT.equals(key)){												//IGMP组播端口配置结点
			IgmpPortController controller = module.getController(IgmpPortModel.class, IgmpPortView.class, IgmpPortController.class);
			controller.getClientView().setOltNe(oltNe);
			list.add(controller);
		}else if(NODE_USERVLAN.equals(key)){												//用户VLAN成员结点
			UserVlanController controller = module.getController(UserVlanModel.class, UserVlanView.class, UserVlanController.class);
			controller.getClientView().setOltNe(oltNe);
			list.add(controller);
		}else if(NODE_MVLAN.equals(key)){												//mVlan组播端口配置结点
			mVlanController controller = module.getController(mVlanModel.class, mVlanView.class, mVlanController.class);
			controller.getClientView().setOltNe(oltNe);
			list.add(controller);
		}else if(NODE_STATICGROUP.equals(key)){												//静态组播组结点
			IgmpStaticGroupController controller = module.getController(IgmpStaticGroupModel.class, IgmpStaticGroupView.class, IgmpStaticGroupController.class);
			controller.getClientView().setOltType(oltType);
			list.add(controller);
		}else if(NODE_DhcpServerConfig.equals(key)||NODE_DHCP.equals(key)){										//DHCP服务器配置
			// The DHCP root key and the DHCP server configuration page share this controller.
			DhcpServerConfigController controller =module.getController(DhcpServerConfigModel.class, DhcpServerConfView.class, DhcpServerConfigController.class);
			list.add(controller);
		}else if(NODE_DhcpLeaseTable.equals(key)){										//DhcpLeaseTable
			DhcpLeaseTableController controller =module.getController(DhcpLeaseTableModel.class, DhcpLeaseTableView.class, DhcpLeaseTableController.class);
			list.add(controller);
		}else if(NODE_RelayServer.equals(key)){										//DHCP中继
			RelayServerController controller =module.getController(RelayServerModel.class, RelayServerView.class, RelayServerController.class);
			list.add(controller);
		}else if(NODE_dhcpconfig.equals(key)){										//DHCP配置
			DhcpConfigController controller =module.getController(DhcpConfigModel.class, DhcpConfigView.class, DhcpConfigController.class);
			list.add(controller);
		}else if(Dhcp_SNPortCfgTable.equals(key)){										//DHCP服务器端口配置
			DhcpSNPortCfgTableController controller =module.getController(DhcpSNPortCfgTableModel.class, DhcpSNPortCfgTableView.class, DhcpSNPortCfgTableController.class);
			controller.getClientView().setNeNaming(oltNe);
			list.add(controller);
		}else if(NODE_DhcpSNVlan.equals(key)){										//DHCP服务器VLAN配置
			DhcpSNVlanController controller =module.getController(DhcpSNVlanModel.class, DhcpSNVlanView.class, DhcpSNVlanController.class);
			list.add(controller);
		}else if(NODE_DhcpSNIPBind.equals(key)){										//DHCP绑定MAC地址配置
			DhcpSNIPBindController controller =module.getController(DhcpSNIPBindModel.class, DhcpSNIPBindView.class, DhcpSNIPBindController.class);
			controller.getClientView().setOltType(oltType);
			list.add(controller);
		}else if(NODE_DhcpSNIPGuard.equals(key)){										//DHCP防攻击配置
			DhcpSNIPGuardController controller =module.getController(DhcpSNIPGuardModel.class, DhcpSNIPGuardView.class, DhcpSNIPGuardController.class);
			controller.getClientView().setOltType(oltType);
			list.add(controller);
		}else if(NODE_SnBindingConfig.equals(key)){							//DHCP服务器MAC绑定配置
			SnBindingConfigController controller =module.getController(SnBindingConfigModel.class, SnBindingConfigView.class, SnBindingConfigController.class);
			list.add(controller);
		}else if(Dhcp_RstpRootBridge.equals(key)||NODE_RSTP.equals(key)){										//RSTP根网桥配置
			RstpRootBridgeController controller =module.getController(RstpRootBridgeModel.class, RstpRootBridgeTabView.class, RstpRootBridgeController.class);
			list.add(controller);
		}else if(NODE_RstpBridge.equals(key)){										//RSTP网桥配置
			RstpBridgeController controller =module.getController(RstpBridgeModel.class, RstpBridgeTabView.class, RstpBridgeController.class);
			list.add(controller);
		}else if(NODE_RstpPort.equals(key)){										//RSTP端口配置
			RstpPortController controller =module.getController(RstpPortModel.class, RstpPortTabView.class, RstpPortController.class);
			list.add(controller);
		}else if(NODE_RstpPortStatus.equals(key)){										//RSTP端口状态配置
			RstpPortStatusController controller =module.getController(RstpPortStatusModel.class, RstpPortStatusTabView.class, RstpPortStatusController.class);
			list.add(controller);
		}else if(NODE_LookBackCfg.equals(key) || NODE_LookBack.equals(key)){										//lookBack配置
			LookBackController controller =module.getController(LookBackModel.class, LookBackView.class, LookBackController.class);
			list.add(controller);
		}else if(NODE_VLANIP.equals(key)||NODE_STATIC.equals(key)||NODE_IPROUTE.equals(key)){										//VLAN IP配置
			VlanIpConfigController controller =module.getController(VlanIpConfigModel.class, VlanIpConfigView.class, VlanIpConfigController.class);
			list.add(controller);
		}else if(NODE_ArpProxy.equals(key)){										//ARP代理配置
			ArpConfigController controller =module.getController(ArpConfigModel.class, ArpConfigView.class, ArpConfigController.class);
			list.add(controller);
		}else if(NODE_STATICRoute.equals(key)){										//Static Route配置
			StaticRouteSController controller =module.getController(StaticModel.class, StaticRouteView.class, StaticRouteSController.class);
			list.add(controller);
		}else if(NODE_RIPInfo.equals(key)||NODE_RIP.equals(key)){										//RIP Information配置
			RipInfoController controller =module.getController(RipInfoModel.class, RipInfoView.class, RipInfoController.class);
			list.add(controller);
		}else if(NODE_RIPGlobal.equals(key)){										//RIP Global配置
			RIPGlobalController controller =module.getController(RIPGlobalModel.class, RIPGlobalView.class, RIPGlobalController.class);
			list.add(controller);
		}else if(NODE_RIPEnable.equals(key)){										//RIP RIPEnable配置
			// The RIP enable, route and redistribute pages reuse RIPGlobalModel with their own
			// views and controllers. RIP information and RIP interface have their own models.
			RIPEnableController controller =module.getController(RIPGlobalModel.class, RIPEnableView.class, RIPEnableController.class);
			list.add(controller);
		}else if(NODE_RIPRoute.equals(key)){										//RIP RIPRoute配置
			RIPRouteController controller =module.getController(RIPGlobalModel.class, RIPRouteView.class, RIPRouteController.class);
			list.add(controller);
		}else if(NODE_RIPRedistribute.equals(key)){										//RIP RIPRedistribute配置
			RIPRedistributeController controller =module.getController(RIPGlobalModel.class, RIPRedistributeView.class, RIPRedistributeController.class);
			list.add(controller);
		}else if(NODE_RIPInterface.equals(key)){										//RIP RIPInterface配置
			RipInterfaceController controller =module.getController(RipInterfaceModel.class, RipInterfaceView.class, RipInterfaceController.class);
			list.add(controller);
		}else if(NODE_OSPFInfo.equals(key)||NODE_OSPF.equals(key)){										//OSPF Information配置
			OSPFInfoController controller =module.getController(OSPFInfoModel.class, OSPFInfoView.class, OSPFInfoController.class);
			list.add(controller);
		}else if(NODE_OSPFGlobal.equals(key)){										//OSPF Global配置
			OSPFGlobalController controller =module.getController(OSPFGlobalModel.class, OSPFGlobalView.class, OSPFGlobalController.class);
			list.add(controller);
		}else if(NODE_OSPFRoute.equals(key)){										//OSPFRoute配置
			// The OSPF route, area type and area summary pages share OSPFAreaModel, each with its
			// own view and controller.
			OSPFRouteController controller =module.getController(OSPFAreaModel.class, OSPFRouteView.class, OSPFRouteController.class);
			list.add(controller);
		}else if(NODE_OSPFAreaType.equals(key)){										//OSPFAreaType配置
			OSPFAreaTypeController controller =module.getController(OSPFAreaModel.class, OSPFAreaTypeView.class, OSPFAreaTypeController.class);
			list.add(controller);
		}else if(NODE_OSPFAreaSummary.equals(key)){										//OSPFAreaSummary配置
			OSPFAreaSummaryController controller =module.getController(OSPFAreaModel.class, OSPFAreaSummaryView.class, OSPFAreaSummaryController.class);
			list.add(controller);
		}else if(NODE_OSPFInterface.equals(key)){										//OSPFInterface配置
			OSPFInterfaceController controller =module.getController(OSPFInterfaceModel.class, OSPFInterfaceView.class, OSPFInterfaceController.class);
			list.add(controller);
		}else if(NODE_ROUTE.equals(key)||NODE_KeyChain.equals(key)){										//KeyChain配置
			KeyChainController controller =module.getController(KeyChainModel.class, KeyChainView.class, KeyChainController.class);
			list.add(controller);
		}else if(NODE_RouteAccess.equals(key)){										//RouteAccess配置
			ROUTEAccessController controller =module.getController(ROUTEAccessModel.class, ROUTEAccessView.class, ROUTEAccessController.class);
			list.add(controller);
		}else if(NODE_RoutePrefix.equals(key)){										//RoutePrefix配置
			ROUTEPrefixController controller =module.getController(ROUTEPrefixModel.class, ROUTEPrefixView.class, ROUTEPrefixController.class);
			list.add(controller);
		}else if(NODE_RouteMap.equals(key)){										//RouteMap配置
			ROUTEMapController controller =module.getController(ROUTEMapModel.class, ROUTEMapView.class, ROUTEMapController.class);
			list.add(controller);
		}else if(NODE_RouteTable.equals(key)){										//routeTable配置
			// The route table reuses RipInfoModel with its own view and controller.
			RouteTableController controller =module.getController(RipInfoModel.class, RouteTableView.class, RouteTableController.class);
			list.add(controller);
		}else if(NODE_ACLIPv6.equals(key)||NODE_stdIPFilterCfgIPv6.equals(key)){						//ACL结点			
			IPv6StdIPController controller =module.getController(IPv6StdIPModel.class, IPv6StdIPView.class, IPv6StdIPController.class);
			controller.getClientView().setOltNe(oltNe);
			list.add(controller);
		}else if(NODE_extIPFilterCfgIPv6.equals(key)){						//ACL结点	
			IPv6ExtIPController controller =module.getController(IPv6ExtIPModel.class, IPv6ExtIPView.class, IPv6ExtIPController.class);
			list.add(controller);
		}else if(NODE_portBaseAclCfgIPv6.equals(key)){						//ACL结点	
			IPv6PortBaseController controller =module.getController(IPv6PortBaseModel.class, IPv6PortBaseView.class, IPv6PortBaseController.class);
			list.add(controller);
		}else if(NODE_aclEffectTableIPv6.equals(key)){						//ACL结点	
			module.getV1600d4OnuClientModule().setOldOltNe(oltNe);
			// As in the IPv4 effect branch, the element is handed to the ONU client module before
			// its IPv6 effect controller is fetched.
			IPv6EffectController controller =module.getV1600d4OnuClientModule().getIPv6EffectController();
			list.add(controller);
		}else if(NODE_DhcpBindInforIPv6.equals(key) || NODE_DHCPIPv6.equals(key)){										//DHCPIPv6_DHCP服务器绑定信息配置
			Dhcpv6BindTableController controller =module.getController(Dhcpv6BindTableModel.class, Dhcpv6BindTableView.class, Dhcpv6BindTableController.class);
			list.add(controller);
		}else if(NODE_DhcpServerConfigIPv6.equals(key)){										//DHCPIPv6_DHCP服务器配置
			Dhcpv6ServerController controller =module.getController(Dhcpv6ServerModel.class, Dhcpv6ServerView.class, Dhcpv6ServerController.class);
			list.add(controller);
		}else if(NODE_DhcpServerPoolIPv6.equals(key)){										//DHCPIPv6_DHCP服务器地址池管理
			Dhcpv6ServerPoolController controller =module.getController(Dhcpv6ServerPoolModel.class, Dhcpv6ServerPoolView.class, Dhcpv6ServerPoolController.class);
			list.add(controller);
		}else if(Dhcp_DhcpRelayConfigIPv6.equals(key)){										//DHCPIPv6_DHCP中继配置
			Dhcpv6RelayConfigController controller =module.getController(Dhcpv6RelayConfigModel.class, Dhcpv6RelayConfigView.class, Dhcpv6RelayConfigController.class);
			list.add(controller);
		}else if(NODE_ROUTEIPv6.equals(key)||NODE_ROUTEVLANIPv6.equals(key)){										//VLAN IPv6配置
			// The IPv6 routing root and the IPv6 VLAN page share Ipv6VlanController.
			Ipv6VlanController controller =module.getController(Ipv6VlanModel.class, Ipv6VlanView.class, Ipv6VlanController.class);
			list.add(controller);
		}else if(NODE_ROUTEStaticIPv6.equals(key)){										//IPv6静态路由配置
			Ipv6RouteController controller =module.getController(Ipv6RouteModel.class, Ipv6RouteView.class, Ipv6RouteController.class);
			list.add(controller);
		}else if(NODE_ROUTERouteTabIPv6.equals(key)){										//IPv6 ROUTE 路由
			Ipv6RouteTabController controller =module.getController(Ipv6RouteTabModel.class, Ipv6RouteTabView.class, Ipv6RouteTabController.class);
			list.add(controller);
		}else if(NODE_MLDGroup.equals(key) || NODE_MLD.equals(key)){										//MLD 组播成员查询
			MLDGroupController controller = module.getController(MLDGroupModel.class, MLDGroupView.class, MLDGroupController.class);
			list.add(controller);
		}else if(NODE_MLDGlobal.equals(key)){										//MLD 配置
			MLDGlobalController controller = module.getController(MLDGlobalModel.class, MLDGlobalView.class, MLDGlobalController.class);
			list.add(controller);
		}else if(NODE_MLDPortUser.equals(key)){										//MLD 端口配置
			// Uses the opposite test from the multicast VLAN and PON branches. When
			// getOltByType(oltType) is not 1, it takes MPortUserController from the v3500dhcp
			// package; otherwise it takes MLDPortUserController. Both views get oltNe.
			if(ObjectUtil.getOltByType(oltType)!=1){
				MPortUserController controller = module.getController(MPortUserModel.class, MPortUserView.class, MPortUserController.class);
				controller.getClientView().setOltNe(oltNe);
				list.add(controller);
			}else{
				MLDPortUserController controller = module.getController(MLDPortUserModel.class, MLDPortUserView.class, MLDPortUserController.class);
				controller.getClientView().setOltNe(oltNe);
				list.add(controller);
			}
			
		}else if(NODE_MLDPort.equals(key)){										//MLD 端口配置
			MLDPortController controller = module.getController(MLDPortModel.class, MLDPortView.class, MLDPortController.class);
			controller.getClientView().setOltNe(oltNe);
			list.add(controller);
		}else if(NODE_MLDPortMrouter.equals(key)){										//MLD MrouterPort配置
			MLDPortMrouterController controller = module.getController(MLDPortMrouterModel.class, MLDPortMrouterView.class, MLDPortMrouterController.class);
			controller.getClientView().setOltType(oltType);
			list.add(controller);
		}else if(NODE_MLDStaticGroup.equals(key)){										//MLD 静止组播组配置
			MLDStaticGroupController controller = module.getController(MLDStaticGroupModel.class, MLDStaticGroupView.class, MLDStaticGroupController.class);
			controller.getClientView().setOltType(oltType);
			list.add(controller);
		}else if(NODE_SLAACConfigIPv6.equals(key) || NODE_SLAACIPv6.equals(key)){										//ipv6 slaac 配置
			// The SLAAC root and the SLAAC config page share this controller. Both SLAAC views,
			// here and in the prefix branch, get oltType.
			SLAACIPv6Controller controller = module.getController(SLAACIPv6Model.class, SLAACIPv6View.class, SLAACIPv6Controller.class);
			controller.getClientView().setOltType(oltType);
			list.add(controller);
		}else if(NODE_SLAACPrefixConfigIPv6.equals(key)){										//ipv6 slaac 配置
			SLAACPrefixController controller = module.getController(SLAACPrefixModel.class, SLAACPrefixView.class, SLAACPrefixController.class);
			controller.getClientView().setOltType(oltType);
			list.add(controller);
		}
		// Never null. It is empty when key matched no branch, and setTabPageController still
		// stores that empty list.
		return list;
	}
	/**
	 * Returns the element given to setOltNe, or null before that.
	 */
	public EqNaming getOltNe() {
		return oltNe;
	}
	/**
	 * Sets the element used by the next getNavigationNodes call. The tab map and the views
	 * configured by an earlier build are not touched here.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}
}
