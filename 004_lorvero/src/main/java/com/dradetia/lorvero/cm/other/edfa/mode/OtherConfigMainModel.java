/*
 * Builds the navigation tree for one network element's other-config module and binds each tree
 * node to the tab controllers shown for it. A caller first sets the element with setOltNe.
 * getNavigationNodes then fetches its NetworkElement, records the device type, creates one root
 * and four child nodes in a flat list, and stores a controller list for each node key in the
 * inherited tab map. getInitSelectedNode returns the root once the tree has been built.
 */
package com.dradetia.lorvero.cm.other.edfa.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.other.edfa.controller.AlarmPHOTONController;
import com.dradetia.lorvero.cm.other.edfa.controller.EdfaDetailedController;
import com.dradetia.lorvero.cm.other.edfa.controller.EdfaPowerSupplyController;
import com.dradetia.lorvero.cm.other.edfa.controller.EdfaSnmpController;
import com.dradetia.lorvero.cm.other.edfa.view.AlarmPHOTONView;
import com.dradetia.lorvero.cm.other.edfa.view.EdfaDetailedView;
import com.dradetia.lorvero.cm.other.edfa.view.EdfaPowerSupplyView;
import com.dradetia.lorvero.cm.other.edfa.view.EdfaSnmpView;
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

/**
 * 左树 其他配置 模块 Model.
 */
public class OtherConfigMainModel extends DataNavigationModel<Bo> {
    /**
     * Must be set through setOltNe before getNavigationNodes, which passes it to getNetworkElement
     * and attaches it as the business object of every node.
     */
    private EqNaming oltNe;
    /**
     * Looked up once when the model is created; it supplies the EQM facade and the tab controller
     * instances.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Stays null until getNavigationNodes runs, so getInitSelectedNode returns null before then.
     */
    private Node initNode = null;
    /**
     * Filled from the NetworkElement in getNavigationNodes and handed to each tab view by
     * getNodeController.
     */
    private DeviceType deviceType;
    //OLT commonIdent 导航Node
    public static final String NODE_CommonIdent = "commonIdent";
    //OLT detailed 导航Node
    public static final String NODE_Detailed = "detailed";
    //OLT 导航Node
    public static final String NODE_SnmpCfg = "snmp";
    //OLT 导航Node
    public static final String NODE_PowerSupply = "powerSupply";
    //OLT 导航Node
    public static final String NODE_Alarm = "alarmcontrolthid";
    //OLT HFC链路巡检 导航Node
    public static final String NODE_HFCManage = "hfcManage";
    //OLT 光OA,光泵浦 导航Node
    public static final String NODE_OAPUMP = "oaPump";
    //OLT 光开关 导航Node
    public static final String NODE_PhotoSwitch = "photoswitch";
    // 一般设备信息
    public static final String NODE_DeviceInfo = "commonDeviceInfo";

    public OtherConfigMainModel() {
        super();
    }

    /**
     * Does nothing; the model's state comes from setOltNe and getNavigationNodes instead.
     */
    @Override
    public void init(Object... objs) {
    }

    /**
     * Nodes are added in order: the common root, then the detailed, snmp, power-supply and alarm
     * children. Each node's controllers are registered right after the node is created.
     */
    @Override
    protected List<Element> getNavigationNodes() {
        List<Element> datas = new ArrayList<Element>();
        NetworkElement ne = module.getEqmFacade().getNetworkElement(oltNe);
        // Must be read before the first setTabPageController call, because getNodeController
        // passes deviceType to every view it configures.
        deviceType = ne.getDeviceType();

        Node commonRoot = newRootNode(datas, NODE_CommonIdent); // 常规标识
        setTabPageController(NODE_CommonIdent);
        newSubNode(datas, commonRoot, NODE_Detailed); // 详细信息
        setTabPageController(NODE_Detailed);

        newSubNode(datas, commonRoot, NODE_SnmpCfg); // snmp配置
        setTabPageController(NODE_SnmpCfg);

        newSubNode(datas, commonRoot, NODE_PowerSupply); // 电源
        setTabPageController(NODE_PowerSupply);

        newSubNode(datas, commonRoot, NODE_Alarm); // alarm模块
        setTabPageController(NODE_Alarm);

        // The common root becomes the node selected first.
        initNode = commonRoot;
        return datas;
    }

    /**
     * 初始化选中的Node。
     */
    @Override
    public Node getInitSelectedNode() {
        return initNode;
    }

    // 新增根节点
    private Node newRootNode(List<Element> datas, String nodeName) {
        // ImageIcon loads this path as a file relative to the working directory.
        Icon group1icon = new ImageIcon("resource/META-INF/images/topo/collect.png");
        // The display text comes from a resource key formed from a prefix and the node key; for
        // example, "snmp" gives "cm.vs.olt.port.nodes.snmp".
        String nodeDisplayName = ClientContext.getString(new StringBuilder("cm.vs.olt.port.nodes.").append(nodeName).toString());
        Node node = new DyTTreeNode(group1icon, nodeDisplayName);
        node.setName(nodeDisplayName);
        // The tab models' init reads getBusinessObject from the selected node and casts it to
        // EqNaming, so every node carries oltNe.
        node.setBusinessObject(oltNe);
        node.setUserObject(nodeName);

        datas.add(node);
        return node;
    }

    // 新增子节点
    private Node newSubNode(List<Element> datas, Node root, String subNodeName) {
        Icon group1icon = new ImageIcon("resource/META-INF/images/topo/NodeUnSelect-Gray.png");
        String nodeDisplayName = ClientContext.getString(new StringBuilder("cm.vs.olt.port.nodes.").append(subNodeName).toString());
        // Child nodes get the gray icon and the extra "subnode" argument. setParent links each one
        // under root even though all nodes sit in the same flat list.
        Node node = new DyTTreeNode(group1icon, nodeDisplayName, "subnode");
        node.setName(nodeDisplayName);
        node.setUserObject(subNodeName);
        node.setBusinessObject(oltNe);
        node.setParent(root);

        datas.add(node);
        return node;
    }

    /**
     * Builds the controller list for the key and stores it in the base class tab map under that
     * key.
     */
    private void setTabPageController(String key) {
        List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
        getTabMap().put(key, controllers);
    }

    @SuppressWarnings("rawtypes")
    private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
        List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();

        // The root key and the detailed key both resolve to EdfaDetailedController, so selecting
        // the root shows the detailed tab.
        if (NODE_CommonIdent.equals(key) || NODE_Detailed.equals(key)) { //加入detailed子节点到common节点中。
            EdfaDetailedController controller = module.getController(EdfaDetailedModel.class, EdfaDetailedView.class, EdfaDetailedController.class);
            // Each view receives the deviceType read in getNavigationNodes; called earlier, it
            // would receive null.
            controller.getClientView().setDeviceType(deviceType);
            list.add(controller);
        } else if (NODE_SnmpCfg.equals(key)) { //snmp配置
            EdfaSnmpController controller = module.getController(EdfaSnmpModel.class, EdfaSnmpView.class, EdfaSnmpController.class);
            controller.getClientView().setDeviceType(deviceType);
            list.add(controller);
        } else if (NODE_PowerSupply.equals(key)) { //电源显示
            EdfaPowerSupplyController controller = module.getController(EdfaPowerSupplyModel.class, EdfaPowerSupplyView.class, EdfaPowerSupplyController.class);
            controller.getClientView().setDeviceType(deviceType);
            list.add(controller);
        }else if (NODE_Alarm.equals(key)) { //alarm模块
            AlarmPHOTONController controller = module.getController(AlarmPHOTONModel.class, AlarmPHOTONView.class, AlarmPHOTONController.class);
            controller.getClientView().setDeviceType(deviceType);
            list.add(controller);
        } else if (NODE_HFCManage.equals(key)) {

        } else if (NODE_OAPUMP.equals(key)) {

        } else if (NODE_PhotoSwitch.equals(key)) {

        } else if (NODE_DeviceInfo.equals(key)) {

        }
        return list;
    }

    public EqNaming getOltNe() {
        return oltNe;
    }

    /**
     * Call this before getNavigationNodes, since the node tree and the element lookup both use
     * this value.
     */
    public void setOltNe(EqNaming oltNe) {
        this.oltNe = oltNe;
    }
}
