/*
 * Fetches the VLAN configuration list of the ONU selected in the navigation tree and hands it to
 * observers.
 */
package com.dradetia.lorvero.cm.onu.xt4044.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.xt4044.controller.OnuComConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.view.OnuComConfigView;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComVlanConfig;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.util.List;

import calralia.Node;

public class ComVlanConfigModel extends AbstractTabModel<ComVlanConfig> {

    @Override
    public void init(Object... params) {
        boolean reload = false;
        // A Boolean first argument such as true sets reload; any other or missing argument leaves
        // it false.
        if (params.length != 0 && (params[0] instanceof Boolean)) {
            reload = (boolean) params[0];
        }
        Node selectNode = getSelectNode();
        NeNode onuBO = (NeNode) selectNode.getBusinessObject();
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        try {
            // The query goes through the network element of the ONU's uplink port, with the ONU's
            // device name picking the device.
            List<ComVlanConfig> comVlanConfigs = module.getComFacade().getComVlanConfig(onuBO.getUpLinkPort().getNe(), onuBO.getDeviceName(), reload);
            setChanged();
            notifyObservers(comVlanConfigs);
        } catch (Exception ex) {
            // The error dialog is parented to the OnuComConfigController's window, the same
            // controller the other com tabs use, rather than to one tied to this tab.
            OnuComConfigController controller = module.getController(OnuComConfigModel.class, OnuComConfigView.class, OnuComConfigController.class);
            DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), ex);
        }
    }

}
