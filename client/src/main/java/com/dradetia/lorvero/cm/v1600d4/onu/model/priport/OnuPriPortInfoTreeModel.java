/*
 * Builds the navigation tree for the ONU's Ethernet ports and registers the tab controllers shown
 * for each node. getNavigationNodes fills the shared static map three times, once per root key,
 * with one entry per port of onuNe. It then creates three root nodes, each followed by its port
 * children in map key order. For each node, setTabPageController stores in the tab map the
 * controllers that getNodeController picks from the key. Because getNodeController checks map
 * membership, controllers must be registered before the map is cleared at the end. onuNe must be
 * set before the tree is built.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.priport;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.priport.OnuPriPortControlInfoController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.priport.OnuPriPortMacLimitInfoController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.priport.OnuPriPortPKGInfoController;
import com.dradetia.lorvero.cm.v1600d4.onu.view.priport.OnuPriPortControlInfoView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.priport.OnuPriPortMacLimitInfoView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.priport.OnuPriPortPKGInfoView;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTreeInTabModel;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import calralia.Element;
import calralia.Node;

public class OnuPriPortInfoTreeModel extends AbstractTreeInTabModel {

    /**
     * Must be set through setOnuNe before getNavigationNodes, because initPortMap queries the
     * Ethernet ports under it.
     */
    private EqNaming onuNe;

    /**
     * No shown code assigns this field, so getInitSelectedNode returns null.
     */
    private Node initNode = null;

    /**
     * The three root keys serve as node ids, as suffixes of the display-name resource keys and as
     * prefixes of the port map keys. None contains another, so the contains filters below never
     * mix groups.
     */
    private static final String NODE_PRIPORTMAC = "priPortMac";
    private static final String NODE_PRIPORTPKG = "priPortPkg";
    private static final String NODE_PRIPORTCONTROL = "priPortControl";

    /**
     * key=root node name + port name,value =ethernetPort
     */
    private static Map<String, EthernetPort> map = new TreeMap<String, EthernetPort>();

    /**
     * 
     * @param root
     *            root node name used as key prefix
     */
    public void initPortMap(String root) {
        CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
        // Fetches every EthernetPort whose parent is onuNe.
        List<EthernetPort> children = cmClientModule.getEqmFacade().getChildren(EthernetPort.class, new EqNaming[] { onuNe });

        for (EthernetPort ethernetPort : children) {
            // Key example: root "priPortMac" and port number 3 give "priPortMacPort 3". Ports with
            // the same number overwrite each other. The TreeMap orders keys as strings, so "Port
            // 10" sorts before "Port 2".
            map.put(root + "Port " + ethernetPort.getPortNo().intValue(), ethernetPort);
        }
    }

    @Override
    public Node getInitSelectedNode() {
        return initNode;
    }

    @Override
    protected List<Element> getNavigationNodes() {

        // 初始化树节点
        // 首先获取ONU下所有的EtherNetPort
        initPortMap(NODE_PRIPORTMAC);
        // Each call adds one entry per port, so an ONU with 4 ports leaves 12 entries in the map.
        initPortMap(NODE_PRIPORTPKG);
        initPortMap(NODE_PRIPORTCONTROL);

        List<Element> datas = new ArrayList<Element>();

        // MAC limit 根节点
        Node portMacInfo = newRootNode(datas, NODE_PRIPORTMAC);
        // Root keys are never put in the map, so a root node gets an empty controller list.
        setTabPageController(NODE_PRIPORTMAC);

        // Keys are visited in TreeMap order, which fixes the order of the child nodes under each
        // root.
        for (String key : map.keySet()) {
            if (!key.contains(NODE_PRIPORTMAC))
                continue;
            newSubNode(datas, portMacInfo, key, map.get(key));
            setTabPageController(key);
        }

        // PKG 根节点
        Node portPkgInfo = newRootNode(datas, NODE_PRIPORTPKG);
        setTabPageController(NODE_PRIPORTPKG);
        for (String key : map.keySet()) {
            if (!key.contains(NODE_PRIPORTPKG))
                continue;

            newSubNode(datas, portPkgInfo, key, map.get(key));

            setTabPageController(key);
        }

        // Control 根节点
        Node portControlInfo = newRootNode(datas, NODE_PRIPORTCONTROL);
        setTabPageController(NODE_PRIPORTCONTROL);

        for (String key : map.keySet()) {
            if (!key.contains(NODE_PRIPORTCONTROL))
                continue;

            newSubNode(datas, portControlInfo, key, map.get(key));

            setTabPageController(key);
        }

        // Clearing the map lets the next build start again from the facade's current ports. The
        // map is static and shared by all instances of this model.
        map.clear();

        return datas;
    }

    /**
     * The root node's name comes from the resource "cm.vs.olt.port.nodes." plus the key. Its
     * business and user objects are both the plain key string.
     */
    private Node newRootNode(List<Element> datas, String nodeName) {

        Node node = new Node(nodeName);
        node.setIcon(ResourceUtils.getRootNodeIcon());

        String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes." + nodeName);

        node.setName(nodeDisplayName);
        node.setBusinessObject(nodeName);
        node.setUserObject(nodeName);
        datas.add(node);
        return node;
    }

    /**
     * The display name is looked up by the last six characters of the key. For "priPortMacPort 12"
     * that gives "ort 12", not "Port 12".
     */
    private Node newSubNode(List<Element> datas, Node root, String subNodeName, EthernetPort port) {
        Node node = new Node(subNodeName);
        node.setIcon(ResourceUtils.getPortIcon());

        // last 6 characters of the key, e.g. "Port 1"
        String nodeDisplayName = ClientContext.getString(subNodeName.substring(subNodeName.length() - 6, subNodeName.length()));

        node.setName(nodeDisplayName);
        node.setUserObject(subNodeName);
        // The port stored here is what the port tab models read back as the selected node's
        // business object.
        node.setBusinessObject(port);
        node.setParent(root);
        datas.add(node);
        return node;
    }

    /**
     * Every node key gets a tab map entry, even when the controller list is empty.
     */
    private void setTabPageController(String key) {
        List<AbstractTabController<?, ?, ?>> nodeControllers = getNodeController(key);

        getTabMap().put(key, nodeControllers);
    }

    private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {

        CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);

        List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();

        // Each check needs both map membership and the group prefix, so exactly one controller is
        // returned for a port key and none for a root key. All three controllers are looked up
        // against OnuPriPortInfoModel.
        if (map.containsKey(key) && key.contains(NODE_PRIPORTMAC)) {
            OnuPriPortMacLimitInfoController priorMacLimitInfoController = cmClientModule.getController(OnuPriPortInfoModel.class, OnuPriPortMacLimitInfoView.class, OnuPriPortMacLimitInfoController.class);
            list.add(priorMacLimitInfoController);
        }

        if (map.containsKey(key) && key.contains(NODE_PRIPORTPKG)) {
            OnuPriPortPKGInfoController priorPKGInfoController = cmClientModule.getController(OnuPriPortInfoModel.class, OnuPriPortPKGInfoView.class, OnuPriPortPKGInfoController.class);
            list.add(priorPKGInfoController);
        }

        if (map.containsKey(key) && key.contains(NODE_PRIPORTCONTROL)) {
            OnuPriPortControlInfoController priorControlInfoController = cmClientModule.getController(OnuPriPortInfoModel.class, OnuPriPortControlInfoView.class, OnuPriPortControlInfoController.class);
            list.add(priorControlInfoController);
        }

        return list;

    }

    /**
     * @return the onuNe
     */
    public EqNaming getOnuNe() {
        return onuNe;
    }

    /**
     * @param onuNe
     *            the onuNe to set
     */
    public void setOnuNe(EqNaming onuNe) {
        this.onuNe = onuNe;
    }

}
