/*
 * Builds the navigation tree for the ONU com configuration dialog and registers the tab
 * controllers shown for each entry. init stores the OnuNode passed as its first argument in
 * boList. getNavigationNodes then turns each stored OnuNode into a navigation Node whose user
 * object and business object are the ONU's NeNode. It maps that NeNode to a fresh list of five tab
 * controllers and selects the first node. The tab models cast the selected node's business object
 * to NeNode, which this construction supplies.
 */
package com.dradetia.lorvero.cm.onu.xt4044.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.xt4044.controller.ComIpConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.controller.ComModuleConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.controller.ComPortConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.controller.ComVlanConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.controller.OnuComConnectModeConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.view.ComIpConfigView;
import com.dradetia.lorvero.cm.onu.xt4044.view.ComModuleConfigView;
import com.dradetia.lorvero.cm.onu.xt4044.view.ComPortConfigView;
import com.dradetia.lorvero.cm.onu.xt4044.view.ComVlanConfigView;
import com.dradetia.lorvero.cm.onu.xt4044.view.OnuComConnectModeConfigView;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;
import com.dradetia.lorvero.topo.view.components.OnuNode;

import java.util.ArrayList;
import java.util.List;

import calralia.Element;
import calralia.Node;

public class OnuComConfigModel extends DataNavigationModel<Object> {

    @Override
    protected List<Element> getNavigationNodes() {
        return constructNodes();
    }

    @Override
    public void init(Object... params) {
        // params[0] must be an OnuNode: an empty array throws ArrayIndexOutOfBoundsException and
        // any other type throws ClassCastException. Each call appends, so repeated calls add more
        // entries to the tree.
        OnuNode onuNode = (OnuNode) params[0];
        boList.add(onuNode);
    }

    private List<Element> constructNodes() {
        List<Element> datas = new ArrayList<Element>();
        for (Object bo : boList) {
            // The OnuNode's user object must be an NeNode, and its name becomes both the node text
            // and the node name.
            OnuNode onuNode = (OnuNode) bo;
            NeNode neNode = (NeNode) onuNode.getUserObject();
            String neDesc = onuNode.getName();
            Node navigationNode = new Node(neDesc);
            navigationNode.setName(neDesc);
            navigationNode.setUserObject(neNode);
            navigationNode.setBusinessObject(neNode);
            // The icon is resolved from the Onu class, so every entry shows the same icon.
            navigationNode.setIcon(ResourceUtils.getIconUrl(Onu.class));
            datas.add(navigationNode);
            // Each navigation entry gets its own freshly fetched controller list, keyed by the
            // same NeNode the tab models later read back from the selected node.
            getTabMap().put(neNode, getComControllers());
        }
        // With an empty boList, get(0) throws IndexOutOfBoundsException, so init must have added
        // at least one node before the tree is built.
        datas.get(0).setSelected(true);
        return datas;
    }

    /**
     * The order added here (module, port, VLAN, IP, connect mode) is the order of the tab list.
     * Each controller is looked up from the CM module by its model, view and controller classes.
     */
    private List<AbstractTabController<?, ?, ?>> getComControllers() {
        List<AbstractTabController<?, ?, ?>> list = new
                ArrayList<AbstractTabController<?, ?, ?>>();
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        ComModuleConfigController comModuleConfigController = module.getController(ComModuleConfigModel.class, ComModuleConfigView.class, ComModuleConfigController.class);
        ComPortConfigController comPortConfigController = module.getController(ComPortConfigModel.class, ComPortConfigView.class, ComPortConfigController.class);
        ComVlanConfigController comVlanConfigController = module.getController(ComVlanConfigModel.class, ComVlanConfigView.class, ComVlanConfigController.class);
        ComIpConfigController comIpConfigController = module.getController(ComIpConfigModel.class, ComIpConfigView.class, ComIpConfigController.class);
        OnuComConnectModeConfigController onuComConnectModeConfigController = module.getController(OnuComConnectModeConfigModel.class, OnuComConnectModeConfigView.class, OnuComConnectModeConfigController.class);

        list.add(comModuleConfigController);
        list.add(comPortConfigController);
        list.add(comVlanConfigController);
        list.add(comIpConfigController);
        list.add(onuComConnectModeConfigController);
        return list;
    }

}
