/*
 * Builds the navigation tree for the OLT MAC pages: one root node with three leaf pages, each
 * mapped in the tab map to the controllers that render it. getNavigationNodes creates the nodes
 * and registers their controllers in a single pass, and getInitSelectedNode then returns the
 * aging-time leaf. The naming given to setOltNe is copied onto every leaf and into the aging-time
 * view, so it must be set before the nodes are built.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.mac;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.mac.MacAddressListController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.mac.MacAgingTimeController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.mac.PortMacAddressListController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.mac.MacAddressListView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.mac.MacAgingTimeView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.mac.PortMacAddressListView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import calralia.Element;
import calralia.Node;

public class MacLearnMainModel extends DataNavigationModel<Bo> {

    /**
     * Read by newSubNode and getNodeController; if setOltNe has not been called, the leaves and
     * the aging-time view receive null.
     */
    private EqNaming oltNe;

    /**
     * Holds the aging-time leaf created in getNavigationNodes and stays null until that method
     * runs.
     */
    private Node initNode = null;

    /**
     * Each node name is used as the tab-map key, the user object and the suffix of the
     * display-name resource key, so "agingTime" looks up cm.vs.olt.mac.nodes.agingTime.
     */
    public static final String NODE_ROOT = "root";

    public static final String NODE_AGINGTIME = "agingTime";

    public static final String NODE_MACARRR = "macAddr";

    public static final String NODE_PORTMACADDR = "portMacAddr";

    /**
     * Does nothing here; all of the tree setup happens in getNavigationNodes.
     */
    @Override
    public void init(Object... objects) {

    }

    @Override
    protected List<Element> getNavigationNodes() {
        // The root is added first and the leaves follow in display order, each registered with
        // setTabPageController right after it is created.
        List<Element> view = new ArrayList<Element>();
        Node root = newRootNode(view, NODE_ROOT);
        // The root is still registered, but with an empty controller list.
        setTabPageController(NODE_ROOT);

        initNode = newSubNode(view, root, NODE_AGINGTIME);// mac 老化时间
        setTabPageController(NODE_AGINGTIME);
        newSubNode(view, root, NODE_MACARRR);// 全局mac地址表
        setTabPageController(NODE_MACARRR);
        newSubNode(view, root, NODE_PORTMACADDR);// 端口mac地址表
        setTabPageController(NODE_PORTMACADDR);
        return view;
    }

    @Override
    public Node getInitSelectedNode() {
        return initNode;
    }

    /**
     * Unlike a leaf, the root has no parent and carries its own name string as its business object
     * instead of the OLT naming.
     */
    private Node newRootNode(List<Element> view, String nodeTreeName) {
        Node rootNode = new Node(nodeTreeName);
        rootNode.setIcon(ResourceUtils.getRootNodeIcon());
        String nodeDisplayname = ClientContext.getString("cm.vs.olt.mac.nodes." + nodeTreeName);
        rootNode.setName(nodeDisplayname);
        rootNode.setBusinessObject(nodeTreeName);
        rootNode.setUserObject(nodeTreeName);

        view.add(rootNode);
        return rootNode;
    }

    /**
     * Creates a leaf parented to root, labels it from resources, attaches the current oltNe and
     * appends it to view.
     */
    private Node newSubNode(List<Element> view, Node root, String subNodeTreeName) {
        Node subNode = new Node(subNodeTreeName);
        subNode.setIcon(ResourceUtils.getLeafNodeIcon());
        String nodeDisplayname = ClientContext.getString("cm.vs.olt.mac.nodes." + subNodeTreeName);
        subNode.setName(nodeDisplayname);
        subNode.setUserObject(subNodeTreeName);
        subNode.setBusinessObject(oltNe);
        subNode.setParent(root);
        view.add(subNode);
        return subNode;
    }

    /**
     * Stores the node's controller list in the tab map under the node name, the same string the
     * node holds as its user object.
     */
    private void setTabPageController(String nodeTreeName) {
        List<AbstractTabController<?, ?, ?>> controllers = getNodeController(nodeTreeName);
        getTabMap().put(nodeTreeName, controllers);
    }

    /**
     * Maps a node name to its page controllers, which are obtained from CmClientModule by model,
     * view and controller class. A name that matches no branch falls through and yields an empty
     * list, just as the root does.
     */
    private List<AbstractTabController<?, ?, ?>> getNodeController(String nodeTreeName) {
        CmClientModule clientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
        List<AbstractTabController<?, ?, ?>> controllers = new ArrayList<AbstractTabController<?, ?, ?>>();
        if (NODE_ROOT.equals(nodeTreeName)) {// root
            return controllers;
        } else if (NODE_AGINGTIME.equals(nodeTreeName)) {
            MacAgingTimeController agingTimeController = clientModule.getController(MacAgingTimeModel.class,
                    MacAgingTimeView.class, MacAgingTimeController.class);
            // Only the aging-time page has the OLT naming pushed straight onto its view, and that
            // happens at registration time.
            agingTimeController.getClientView().setOltNe(oltNe);
            controllers.add(agingTimeController);
        } else if (NODE_MACARRR.equals(nodeTreeName)) {
            MacAddressListController macAddressListController = clientModule.getController(MacAddressListModel.class,
                    MacAddressListView.class, MacAddressListController.class);
            controllers.add(macAddressListController);
        } else if (NODE_PORTMACADDR.equals(nodeTreeName)) {
            PortMacAddressListController portMacAddressListController = clientModule.getController(PortMacAddressListModel.class,
                    PortMacAddressListView.class, PortMacAddressListController.class);
            controllers.add(portMacAddressListController);
        }
        return controllers;
    }

    public EqNaming getOltNe() {
        return oltNe;
    }

    public void setOltNe(EqNaming oltNe) {
        this.oltNe = oltNe;
    }

}
