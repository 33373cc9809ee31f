/*
 * Fetches the IP configuration records of the ONU selected in the navigation tree and passes them
 * to the model's observers. init takes an optional reload flag, reads the NeNode behind the
 * selected node and queries the CM module's com facade. If anything throws, it shows an expandable
 * error dialog over the window of the OnuComConfigController's view.
 */
package com.dradetia.lorvero.cm.onu.xt4044.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.xt4044.controller.OnuComConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.view.OnuComConfigView;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComIpConfig;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.util.List;

import calralia.Node;

public class ComIpConfigModel extends AbstractTabModel<ComIpConfig> {

    @Override
    public void init(Object... params) {
        boolean reload = false;
        // Only a Boolean first argument sets reload; init() and init("yes") both leave it false.
        if (params.length != 0 && (params[0] instanceof Boolean)) {
            reload = (boolean) params[0];
        }
        Node selectNode = getSelectNode();
        NeNode onuBO = (NeNode) selectNode.getBusinessObject();
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        try {
            // The ONU is reached through the network element of its uplink port, with its device
            // name picking the device.
            List<ComIpConfig> comIpConfigs = module.getComFacade().getComIpConfig(onuBO.getUpLinkPort().getNe(), onuBO.getDeviceName(), reload);
            setChanged();
            notifyObservers(comIpConfigs);
        } catch (Exception ex) {
            OnuComConfigController controller = module.getController(OnuComConfigModel.class, OnuComConfigView.class, OnuComConfigController.class);
            DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), ex);
        }
    }

}
