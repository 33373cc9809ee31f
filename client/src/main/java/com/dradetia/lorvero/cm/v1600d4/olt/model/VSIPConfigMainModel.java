/*
 * Builds the navigation tree of configuration pages for one OLT network element and records which
 * tab controllers serve each tree node. getNavigationNodes reads the element's device type and a
 * list of at least three integers from the OLT system facade. It then appends root and child nodes
 * to a flat list, adding every parent before its children, and uses those integers to decide which
 * IPv6 and routing-protocol groups appear. After each node is added, setTabPageController stores
 * the controllers built by getNodeController in the inherited tab map under that node's key.
 * setOltNe must be called before the tree is built, and the DHCP root becomes the initially
 * selected node.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.Dhcpv6BindTableController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.Dhcpv6RelayConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.Dhcpv6ServerController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.Dhcpv6ServerPoolController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.slaac.SLAACIPv6Controller;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.slaac.SLAACPrefixController;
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
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.ArpConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.Ipv6VlanController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.VlanIpConfigController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.Dhcpv6BindTableModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.Dhcpv6RelayConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.Dhcpv6ServerModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.Dhcpv6ServerPoolModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.slaac.SLAACIPv6Model;
import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.slaac.SLAACPrefixModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.ArpConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.Ipv6VlanModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.VlanIpConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.controller.DhcpBindingController;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.controller.DhcpExcludeAddrController;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.controller.DhcpInterFaceController;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.controller.DhcpPoolController;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.controller.DhcpReservedAddrController;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.mode.DhcpBindingModel;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.mode.DhcpExcludeAddrModel;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.mode.DhcpInterFaceModel;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.mode.DhcpPoolModel;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.mode.DhcpReservedAddrModel;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.view.DhcpBindingView;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.view.DhcpExcludeAddrView;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.view.DhcpInterFaceView;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.view.DhcpPoolView;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.view.DhcpReservedAddrView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.Dhcpv6BindTableView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.Dhcpv6RelayConfigView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.Dhcpv6ServerPoolView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.Dhcpv6ServerView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.slaac.SLAACIPv6View;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.slaac.SLAACPrefixView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.DyTTreeNode;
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
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.ArpConfigView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.Ipv6VlanView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.VlanIpConfigView;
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
 * Navigation model whose nodes are Element/Node tree items and whose business objects are Bo
 * instances; every node created here carries oltNe as its business object.
 */
public class VSIPConfigMainModel extends DataNavigationModel<Bo> {
	/**
	 * Naming of the OLT being configured; it is set through setOltNe and must be non-null before
	 * getNavigationNodes runs, because it is passed to the element and route queries and attached
	 * to every node.
	 */
	private EqNaming oltNe;
	/**
	 * Resolved from the client module manager when the model is constructed, so the client context
	 * must already hold a CmClientModule by then; it supplies the facades and every tab
	 * controller.
	 */
	private CmClientModule module = ClientContext
			.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Holds the DHCP root once getNavigationNodes has run; before that, getInitSelectedNode
	 * returns null.
	 */
	private Node initNode = null;
	/**
	 * Taken from the network element in getNavigationNodes and later pushed into both SLAAC views,
	 * so it must be assigned before those keys reach getNodeController.
	 */
	private DeviceType oltType;

	/**
	 * Element 1 of the route list after ObjectUtil.getTenToTwo; getSupport(3, 4, ...) on it gates
	 * the key chain and RIP nodes, and getSupport(2, 3, ...) gates the OSPF nodes.
	 */
	private String protoSupport;
	/**
	 * Element 2 of the route list after ObjectUtil.getTenToTwo; one test, getSupport(3, 4,
	 * ipv6Support), gates the DHCPv6, SLAAC and IPv6 route groups.
	 */
	private String ipv6Support;
	
	/**
	 * Node keys follow. Each key is stored as a node's user object, used as its tab-map key, and
	 * appended to "cm.vs.olt.port.nodes." to look up its display text. All of them are distinct,
	 * case included ("route" versus "Route"), so no key matches more than one branch in
	 * getNodeController.
	 */
	public static final String NODE_DHCP = "dhcp";
	public static final String NODE_DhcpPool = "dhcpPool";
	public static final String NODE_PoolReservedAddr = "dhcpPoolReservedAddr";
	public static final String NODE_PoolExcludeAddr = "dhcpPoolExcludeAddr";
	public static final String NODE_PoolInterfaceEnable = "dhcpPoolInterfaceEnable";
	public static final String NODE_DhcpBinding = "dhcpBinding";
	/**
	 * IPv6 DHCP group: the root and its four children are added only when the IPv6 test passes.
	 */
	public static final String NODE_DHCPIPv6 = "ipv6dhcp";
	public static final String NODE_DhcpBindInforIPv6 = "ipv6dhcpServerBind";

	public static final String NODE_DhcpServerConfigIPv6 = "ipv6dhcpServerConfig";
	public static final String NODE_DhcpServerPoolIPv6 = "ipv6dhcpServerPool";
	public static final String Dhcp_DhcpRelayConfigIPv6 = "ipv6dhcpRelayConfig";

	/**
	 * SLAAC group, gated by the same IPv6 test as the DHCPv6 group.
	 */
	public static final String NODE_SLAACIPv6 = "ipv6slaac";
	public static final String NODE_SLAACConfigIPv6 = "ipv6SlaacConfig";
	public static final String NODE_SLAACPrefixConfigIPv6 = "ipv6SlaacPrefixConfig";
	
	/**
	 * Static-route group. Its root and the ipRoute child are always added, and route is placed at
	 * one of two depths depending on the first route-list value.
	 */
	public static final String NODE_STATIC = "staticRoute";
	public static final String NODE_IPROUTE = "ipRoute";
	public static final String NODE_VLANIP = "vlanip";
	/**
	 * The only key that getNavigationNodes adds from both branches of the route-list test, at a
	 * different parent and depth in each.
	 */
	public static final String NODE_STATICRoute = "route";
	public static final String NODE_ArpProxy = "ArpProxy";
	public static final String NODE_KeyChain = "keyChain";
	public static final String NODE_RIP = "RIP";
	public static final String NODE_RIPInfo = "ripInformation";
	public static final String NODE_RIPGlobal = "ripGlobal";
	public static final String NODE_RIPEnable = "ripEnable";
	public static final String NODE_RIPRoute = "ripRoute";
	public static final String NODE_RIPRedistribute = "ripRedistribute";
	public static final String NODE_RIPInterface = "ripInterface";
	/**
	 * OSPF group, built only under the routed branch and only when getSupport(2, 3, protoSupport)
	 * returns 1.
	 */
	public static final String NODE_OSPF = "OSPF";
	public static final String NODE_OSPFInfo = "OSPFInfo";
	public static final String NODE_OSPFGlobal = "OSPFGlobal";
	public static final String NODE_OSPFArea = "OSPFArea";
	public static final String NODE_OSPFRoute = "OSPFRoute";
	public static final String NODE_OSPFAreaType = "OSPFAreaType";
	public static final String NODE_OSPFAreaSummary = "OSPFAreaSummary";
	public static final String NODE_OSPFInterface = "OSPFInterface";

	
	/**
	 * These keys have controller mappings in getNodeController; of them, only routeTable is added
	 * as a tree node by getNavigationNodes.
	 */
	public static final String NODE_ROUTE = "Route";
	public static final String NODE_RouteAccess = "routeAccess";
	public static final String NODE_RoutePrefix = "routePrefix";
	public static final String NODE_RouteMap = "routeMap";
	public static final String NODE_RouteTable = "routeTable";
	
	/**
	 * IPv6 route group; its root and three children follow the same IPv6 test as the DHCPv6 and
	 * SLAAC groups.
	 */
	public static final String NODE_ROUTEIPv6 = "ipv6Route";
	public static final String NODE_ROUTEVLANIPv6 = "ipv6VLAN";
	public static final String NODE_ROUTEStaticIPv6 = "ipv6StaticRoute";
	public static final String NODE_ROUTERouteTabIPv6 = "ipv6RouteTable";
	/**
	 * Does nothing; all setup happens lazily in getNavigationNodes, driven by oltNe.
	 */
	@Override
	public void init(Object... objects) {

	}

	/**
	 * Builds the node list and fills the tab map in one pass, with each setTabPageController call
	 * right after the node it serves. With routeList.get(0) not equal to 1 and the IPv6 test
	 * failing, the result is 11 nodes: dhcp plus its 5 children, then staticRoute, ipRoute,
	 * vlanip, ArpProxy and route.
	 */
	@Override
	protected List<Element> getNavigationNodes() {
		// Flat list; hierarchy is expressed only through setParent, so a parent must always be
		// added before its children.
		List<Element> datas = new ArrayList<Element>();
		// A null network element would fail on the next line, so the naming must refer to a known
		// element.
		NetworkElement ne = module.getEqmFacade().getNetworkElement(oltNe);
		oltType=ne.getDeviceType();
		// Only indices 0, 1 and 2 are read; the list must have at least three entries, or get
		// throws IndexOutOfBoundsException.
		List<Integer> routeList = module.getOltSystemFacade().getIsRouteByNe(oltNe);
		protoSupport = ObjectUtil.getTenToTwo(routeList.get(1));
		ipv6Support = ObjectUtil.getTenToTwo(routeList.get(2));

		// The DHCPv4 group is unconditional; its extra indentation below does not mean it sits
		// inside a branch.
		Node dhcpRoot = newRootNode(datas, NODE_DHCP);
		setTabPageController(NODE_DHCP);
			// DHCP
			newSubNode(datas, dhcpRoot, NODE_DhcpPool);
			setTabPageController(NODE_DhcpPool);

			newSubNode(datas, dhcpRoot, NODE_PoolReservedAddr);
			setTabPageController(NODE_PoolReservedAddr);

			newSubNode(datas, dhcpRoot, NODE_PoolExcludeAddr);
			setTabPageController(NODE_PoolExcludeAddr);
			
			
			newSubNode(datas, dhcpRoot, NODE_PoolInterfaceEnable);
			setTabPageController(NODE_PoolInterfaceEnable);

			newSubNode(datas, dhcpRoot, NODE_DhcpBinding);
			setTabPageController(NODE_DhcpBinding);
			
		
			// The returned value is compared to 1 exactly, so any other result hides the group.
			if (ObjectUtil.getSupport(3, 4, ipv6Support) == 1) {//DHCPv6
				Node dhcpIPv6Root = newRootNode(datas, NODE_DHCPIPv6);
				setTabPageController(NODE_DHCPIPv6);
				// v6
				newSubNode(datas, dhcpIPv6Root, NODE_DhcpBindInforIPv6);
				setTabPageController(NODE_DhcpBindInforIPv6);

				newSubNode(datas, dhcpIPv6Root, NODE_DhcpServerConfigIPv6);
				setTabPageController(NODE_DhcpServerConfigIPv6);
				
				newSubNode(datas, dhcpIPv6Root, NODE_DhcpServerPoolIPv6);
				setTabPageController(NODE_DhcpServerPoolIPv6);
				
				newSubNode(datas, dhcpIPv6Root, Dhcp_DhcpRelayConfigIPv6);
				setTabPageController(Dhcp_DhcpRelayConfigIPv6);

			}
		
		// Repeats the same IPv6 test, so the SLAAC group normally appears together with the DHCPv6
		// group.
		if (ObjectUtil.getSupport(3, 4, ipv6Support) == 1) {
			Node slaacRoot = newRootNode(datas, NODE_SLAACIPv6);
			setTabPageController(NODE_SLAACIPv6);

			newSubNode(datas, slaacRoot, NODE_SLAACConfigIPv6);
			setTabPageController(NODE_SLAACConfigIPv6);

			
			newSubNode(datas, slaacRoot, NODE_SLAACPrefixConfigIPv6);
			setTabPageController(NODE_SLAACPrefixConfigIPv6);

		}
		// Root for IP and routing pages; it and ipRoute map to the VLAN IP controller, the same
		// one used by the vlanip child.
		Node staticRoot = newRootNode(datas, NODE_STATIC);
		setTabPageController(NODE_STATIC);

		// Third-level nodes below this one use the overload with node type 3. That pattern holds
		// across the whole tree: every node whose parent is itself a sub node is given 3.
		Node ipRoot = newSubNode(datas, staticRoot, NODE_IPROUTE);
		setTabPageController(NODE_IPROUTE);

		// Passing 3 marks this as a child of a sub node rather than of a root.
		newSubNode(datas, ipRoot, NODE_VLANIP, 3);
		setTabPageController(NODE_VLANIP);

		newSubNode(datas, ipRoot, NODE_ArpProxy, 3);
		setTabPageController(NODE_ArpProxy);

		// Any first value other than 1, including 0 or a negative, puts route under ipRoute with
		// type 3 and skips key chain, RIP, OSPF and the route table entirely.
		if (routeList.get(0) != 1) {
			newSubNode(datas, ipRoot, NODE_STATICRoute, 3);
			setTabPageController(NODE_STATICRoute);
		} else {
			// When the first value is 1, route becomes a direct child of staticRoot without a node
			// type, beside ipRoute.
			newSubNode(datas, staticRoot, NODE_STATICRoute);
			setTabPageController(NODE_STATICRoute);
			
			// One test covers both keyChain and the RIP subtree, so they always appear or vanish
			// together.
			if (ObjectUtil.getSupport(3, 4, protoSupport) == 1) {
				newSubNode(datas, staticRoot, NODE_KeyChain);
				setTabPageController(NODE_KeyChain);

				Node ripRoot = newSubNode(datas, staticRoot, NODE_RIP);
				setTabPageController(NODE_RIP);

				newSubNode(datas, ripRoot, NODE_RIPInfo, 3);
				setTabPageController(NODE_RIPInfo);
				
				newSubNode(datas, ripRoot, NODE_RIPEnable, 3);
				setTabPageController(NODE_RIPEnable);
				
				newSubNode(datas, ripRoot, NODE_RIPRoute, 3);
				setTabPageController(NODE_RIPRoute);
				
				newSubNode(datas, ripRoot, NODE_RIPRedistribute, 3);
				setTabPageController(NODE_RIPRedistribute);
				
				newSubNode(datas, ripRoot, NODE_RIPInterface, 3);
				setTabPageController(NODE_RIPInterface);
			}
			
			// Checked independently of the RIP test on the same protoSupport string, so OSPF can
			// appear without RIP and RIP without OSPF.
			if (ObjectUtil.getSupport(2, 3, protoSupport) == 1) {
				Node ospfRoot = newSubNode(datas, staticRoot, NODE_OSPF);
				setTabPageController(NODE_OSPF);

				newSubNode(datas, ospfRoot, NODE_OSPFInfo, 3);
				setTabPageController(NODE_OSPFInfo);

				newSubNode(datas, ospfRoot, NODE_OSPFGlobal, 3);
				setTabPageController(NODE_OSPFGlobal);
				
				newSubNode(datas, ospfRoot, NODE_OSPFRoute, 3);
				setTabPageController(NODE_OSPFRoute);
				
				newSubNode(datas, ospfRoot, NODE_OSPFAreaType, 3);
				setTabPageController(NODE_OSPFAreaType);
				
				newSubNode(datas, ospfRoot, NODE_OSPFAreaSummary, 3);
				setTabPageController(NODE_OSPFAreaSummary);
				
				newSubNode(datas, ospfRoot, NODE_OSPFInterface, 3);
				setTabPageController(NODE_OSPFInterface);
			}
			
			// Added last in the routed branch, so it always follows any RIP or OSPF subtree under
			// staticRoot.
			newSubNode(datas, staticRoot, NODE_RouteTable);
			setTabPageController(NODE_RouteTable);

		}
		// Third use of the IPv6 test; this group is appended after all static-route nodes, so it
		// is the last root in the list.
		if(ObjectUtil.getSupport(3, 4, ipv6Support)==1){
			Node ipv6Root=newRootNode(datas, NODE_ROUTEIPv6);
			setTabPageController(NODE_ROUTEIPv6);
			
			newSubNode(datas, ipv6Root, NODE_ROUTEVLANIPv6);
			setTabPageController(NODE_ROUTEVLANIPv6);
			
			newSubNode(datas, ipv6Root, NODE_ROUTEStaticIPv6);
			setTabPageController(NODE_ROUTEStaticIPv6);
			
			newSubNode(datas, ipv6Root, NODE_ROUTERouteTabIPv6);
			setTabPageController(NODE_ROUTERouteTabIPv6);
		}
		
		// Set after the list is complete; every later call to getNavigationNodes replaces it with
		// a newly created DHCP root.
		initNode = dhcpRoot;
		return datas;
	}

	/**
	 * Returns the node that getNavigationNodes chose, or null if the tree has not been built yet.
	 */
	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}

	/**
	 * Creates a top-level node, meaning one with no parent set. The icon path and the display text
	 * are both derived from the node key.
	 */
	private Node newRootNode(List<Element> datas, String nodeName) {
		// The icon is loaded from a relative file path, so it resolves against the working
		// directory rather than the classpath.
		Icon group1icon = new ImageIcon("resource/META-INF/images/topo/collect.png");
		// Display text is looked up by key, for example NODE_RIP gives "cm.vs.olt.port.nodes.RIP".
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes."+nodeName);
		Node node = new DyTTreeNode(group1icon, nodeDisplayName);
		node.setName(nodeDisplayName);
		node.setBusinessObject(oltNe);
		// The user object holds the raw key, the same string that setTabPageController uses in the
		// tab map.
		node.setUserObject(nodeName);
		datas.add(node);
		return node;
	}

	/**
	 * Creates a child of root with the "subnode" marker and no node type, appends it to datas and
	 * returns it so it can parent deeper nodes.
	 */
	private Node newSubNode(List<Element> datas, Node root, String subNodeName) {
		Icon group1icon = new ImageIcon("resource/META-INF/images/topo/NodeUnSelect-Gray.png");
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes."+subNodeName);

		Node node = new DyTTreeNode(group1icon, nodeDisplayName, "subnode");
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		node.setBusinessObject(oltNe);
		// The link runs only from child to parent here; the parent is not told about the child in
		// this code.
		node.setParent(root);
		datas.add(node);
		return node;
	}
	/**
	 * Same as the three-argument overload, except that nodeType is passed to the DyTTreeNode
	 * constructor; every call in this class passes 3.
	 */
	private Node newSubNode(List<Element> datas, Node root, String subNodeName,int nodeType) {
		Icon group1icon = new ImageIcon("resource/META-INF/images/topo/NodeUnSelect-Gray.png");
		String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes."+subNodeName);

		Node node = new DyTTreeNode(group1icon, nodeDisplayName, "subnode",nodeType);
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		node.setBusinessObject(oltNe);
		node.setParent(root);
		datas.add(node);
		return node;
	}

	/**
	 * Overwrites any earlier entry for the key, so adding the same key twice leaves one controller
	 * list in the tab map.
	 */
	private void setTabPageController(String key) {
		List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
		// Even an unrecognised key gets an entry, mapped to an empty list.
		getTabMap().put(key, controllers);
	}

	/**
	 * Maps a node key to its tab controllers. Each branch is a separate if, but since the keys are
	 * all distinct, a key yields at most one controller, and an unknown key yields an empty list.
	 */
	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
		//dhcp
		if (NODE_DHCP.equals(key) || NODE_DhcpPool.equals(key)) {
			// Serves both the DHCP group root and the pool node, so the group opens on the pool
			// page.
			DhcpPoolController dhcpPoolviewController = module.getController(DhcpPoolModel.class, DhcpPoolView.class,DhcpPoolController.class);
			list.add(dhcpPoolviewController);
		}
		if (NODE_PoolReservedAddr.equals(key)) {
			DhcpReservedAddrController dhcpreservedAddrController = module.getController(DhcpReservedAddrModel.class, DhcpReservedAddrView.class, DhcpReservedAddrController.class);
			list.add(dhcpreservedAddrController);
		}
		
		if (NODE_PoolExcludeAddr.equals(key)) {
			DhcpExcludeAddrController dhcpExcludeAddrController = module.getController(DhcpExcludeAddrModel.class, DhcpExcludeAddrView.class, DhcpExcludeAddrController.class);
			list.add(dhcpExcludeAddrController);
		}
		if (NODE_PoolInterfaceEnable.equals(key)) {
			DhcpInterFaceController dhcpInterFaceController = module.getController(DhcpInterFaceModel.class, DhcpInterFaceView.class, DhcpInterFaceController.class);
			list.add(dhcpInterFaceController);
		}
		
		if (NODE_DhcpBinding.equals(key)) {
			DhcpBindingController dhcpBindingController = module.getController(DhcpBindingModel.class, DhcpBindingView.class, DhcpBindingController.class);
			list.add(dhcpBindingController);
		}
		//static
		if (NODE_VLANIP.equals(key) || 
			NODE_STATIC.equals(key) ||
			NODE_IPROUTE.equals(key)) {
			// Three keys, the static root, ipRoute and vlanip, resolve to this one VLAN IP
			// configuration controller.
			VlanIpConfigController vlanIpviewController = module.getController(VlanIpConfigModel.class,
					VlanIpConfigView.class, VlanIpConfigController.class);
			list.add(vlanIpviewController);
		}
		if (NODE_ArpProxy.equals(key)) {
			ArpConfigController arpConfigController = module.getController(ArpConfigModel.class, ArpConfigView.class,
					ArpConfigController.class);
			list.add(arpConfigController);
		}
		// The same controller is used whichever parent the route node was placed under.
		if (NODE_STATICRoute.equals(key)) {
			StaticRouteSController staticRouteController = module.getController(StaticModel.class, StaticRouteView.class,
					StaticRouteSController.class);
			list.add(staticRouteController);
		}
		// The RIP group node reuses the RIP information controller, matching its first child.
		if (NODE_RIPInfo.equals(key)||NODE_RIP.equals(key)) {
			RipInfoController ripInfoController = module.getController(RipInfoModel.class, RipInfoView.class,
					RipInfoController.class);
			list.add(ripInfoController);
		}
		if (NODE_RIPGlobal.equals(key)) {
			RIPGlobalController ripGlobalController = module.getController(RIPGlobalModel.class, RIPGlobalView.class,
					RIPGlobalController.class);
			list.add(ripGlobalController);
		}
		if (NODE_RIPEnable.equals(key)) {
			// Enable, route and redistribute pages all request their controllers with the
			// RIPGlobalModel class, each paired with its own view and controller class.
			RIPEnableController ripEnableController = module.getController(RIPGlobalModel.class, RIPEnableView.class, RIPEnableController.class);
			list.add(ripEnableController);
		}
		if (NODE_RIPRoute.equals(key)) {
			RIPRouteController ripRouteController = module.getController(RIPGlobalModel.class, RIPRouteView.class, RIPRouteController.class);
			list.add(ripRouteController);
		}
		if (NODE_RIPRedistribute.equals(key)) {
			RIPRedistributeController ripRedistributeController = module.getController(RIPGlobalModel.class, RIPRedistributeView.class, RIPRedistributeController.class);
			list.add(ripRedistributeController);
		}
		if (NODE_RIPInterface.equals(key)) {
			RipInterfaceController ripInterfaceController = module.getController(RipInterfaceModel.class, RipInterfaceView.class, RipInterfaceController.class);
			list.add(ripInterfaceController);
		}
		if (NODE_OSPFInfo.equals(key)||NODE_OSPF.equals(key)) {
			OSPFInfoController ospfInfoController = module.getController(OSPFInfoModel.class, OSPFInfoView.class,
					OSPFInfoController.class);
			list.add(ospfInfoController);
		}
		if (NODE_OSPFGlobal.equals(key)) {
			OSPFGlobalController ospfGlobalController = module.getController(OSPFGlobalModel.class, OSPFGlobalView.class,
					OSPFGlobalController.class);
			list.add(ospfGlobalController);
		}
		if (NODE_OSPFRoute.equals(key)) {
			// Route, area type and area summary pages all request their controllers with the
			// OSPFAreaModel class.
			OSPFRouteController ospfRouteController = module.getController(OSPFAreaModel.class, OSPFRouteView.class, OSPFRouteController.class);
			list.add(ospfRouteController);
		}
		if (NODE_OSPFAreaType.equals(key)) {
			OSPFAreaTypeController ospfAreaTypeController = module.getController(OSPFAreaModel.class, 
					OSPFAreaTypeView.class,OSPFAreaTypeController.class);
			list.add(ospfAreaTypeController);
		}
		if (NODE_OSPFAreaSummary.equals(key)) {
			OSPFAreaSummaryController ospfAreaSummaryController = module.getController(OSPFAreaModel.class,
					OSPFAreaSummaryView.class, OSPFAreaSummaryController.class);
			list.add(ospfAreaSummaryController);
		}
		if (NODE_OSPFInterface.equals(key)) {
			OSPFInterfaceController ospfInterfaceController = module.getController(OSPFInterfaceModel.class, 
					OSPFInterfaceView.class, OSPFInterfaceController.class);
			list.add(ospfInterfaceController);
		}
		// Both the Route key and the keyChain node resolve to the key chain controller.
		if (NODE_ROUTE.equals(key)||NODE_KeyChain.equals(key)) {
			KeyChainController keyChainController = module.getController(KeyChainModel.class, KeyChainView.class,
					KeyChainController.class);
			list.add(keyChainController);
		}
		if (NODE_RouteAccess.equals(key)) {
			ROUTEAccessController routeAccessController = module.getController(ROUTEAccessModel.class, 
					ROUTEAccessView.class, ROUTEAccessController.class);
			list.add(routeAccessController);
		}
		if (NODE_RoutePrefix.equals(key)) {
			ROUTEPrefixController routePrefixController = module.getController(ROUTEPrefixModel.class, 
					ROUTEPrefixView.class, ROUTEPrefixController.class);
			list.add(routePrefixController);
		}
		if (NODE_RouteMap.equals(key)) {
			ROUTEMapController routeMapController = module.getController(ROUTEMapModel.class, 
					ROUTEMapView.class, ROUTEMapController.class);
			list.add(routeMapController);
		}
		if (NODE_RouteTable.equals(key)) {
			// The route table page requests its controller with the RipInfoModel class, the model
			// class also used by the RIP information page.
			RouteTableController routeTableController = module.getController(RipInfoModel.class, RouteTableView.class,RouteTableController.class);
			list.add(routeTableController);
		}
		
		//v6
		if (NODE_DHCPIPv6.equals(key) || NODE_DhcpBindInforIPv6.equals(key)) {
			// The DHCPv6 group root and its binding child share this controller, so the group
			// opens on the binding page.
			Dhcpv6BindTableController dhcpBindInfoController = module.getController(Dhcpv6BindTableModel.class,
					Dhcpv6BindTableView.class, Dhcpv6BindTableController.class);
			list.add(dhcpBindInfoController);
		}
		if (NODE_DhcpServerConfigIPv6.equals(key)) {
			Dhcpv6ServerController dhcpServerConfigController = module.getController(Dhcpv6ServerModel.class,
					Dhcpv6ServerView.class, Dhcpv6ServerController.class);
			list.add(dhcpServerConfigController);
		}
		if (NODE_DhcpServerPoolIPv6.equals(key)) {
			Dhcpv6ServerPoolController dhcpServerPoolController = module.getController(
					Dhcpv6ServerPoolModel.class, Dhcpv6ServerPoolView.class, Dhcpv6ServerPoolController.class);
			list.add(dhcpServerPoolController);
		}
		if (Dhcp_DhcpRelayConfigIPv6.equals(key)) {
			Dhcpv6RelayConfigController dhcpRelayConfigController = module.getController(
					Dhcpv6RelayConfigModel.class, Dhcpv6RelayConfigView.class, Dhcpv6RelayConfigController.class);
			list.add(dhcpRelayConfigController);
		}
		// The IPv6 route group root shares the IPv6 VLAN controller with its first child.
		if(NODE_ROUTEIPv6.equals(key) || NODE_ROUTEVLANIPv6.equals(key)){
			Ipv6VlanController ipv6ROUTEVLANController=module.getController(Ipv6VlanModel.class, Ipv6VlanView.class, Ipv6VlanController.class);
			list.add(ipv6ROUTEVLANController);
		}
		if(NODE_ROUTEStaticIPv6.equals(key)){
			Ipv6RouteController ipv6RouteController=module.getController(Ipv6RouteModel.class, Ipv6RouteView.class,Ipv6RouteController.class);
			list.add(ipv6RouteController);
		}
		if(NODE_ROUTERouteTabIPv6.equals(key)){
			Ipv6RouteTabController ipv6RouteTabController=module.getController(Ipv6RouteTabModel.class, Ipv6RouteTabView.class, Ipv6RouteTabController.class);
			list.add(ipv6RouteTabController);
		}
		

		// The SLAAC group root and its config child share this controller.
		if (NODE_SLAACIPv6.equals(key) || NODE_SLAACConfigIPv6.equals(key)) {
			SLAACIPv6Controller slaacConfigIPv6Controller = module.getController(SLAACIPv6Model.class,
					SLAACIPv6View.class, SLAACIPv6Controller.class);
			// Relies on oltType having been set at the start of getNavigationNodes; the view is
			// updated each time this key is resolved.
			slaacConfigIPv6Controller.getClientView().setOltType(oltType);
			list.add(slaacConfigIPv6Controller);
		}
		
		
		if (NODE_SLAACPrefixConfigIPv6.equals(key)) {//prefix
			SLAACPrefixController slaacPrefixConfigIPv6Controller = module.getController(SLAACPrefixModel.class,
					SLAACPrefixView.class, SLAACPrefixController.class);
			// Same device-type hand-off as the SLAAC config view, done whenever the prefix key is
			// resolved.
			slaacPrefixConfigIPv6Controller.getClientView().setOltType(oltType);
			list.add(slaacPrefixConfigIPv6Controller);
		}
		
		// Holds zero or one controller, given the distinct keys above.
		return list;
	}

	/**
	 * Returns the naming set through setOltNe, or null if it was never set.
	 */
	public EqNaming getOltNe() {
		return oltNe;
	}

	/**
	 * Must be called before getNavigationNodes; changing the element afterwards does not update
	 * nodes that were already built, which keep the old naming as their business object.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}
}
