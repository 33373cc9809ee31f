/*
 * Loads the connect mode configurations for the ONU selected in the navigation tree. init first
 * notifies observers with the network element of the ONU's uplink port. It then asks the CM
 * module's com facade for the configurations by device name alone and notifies again with the
 * list. A failure in that query shows an error dialog over the window of this tab's own
 * controller.
 */
package com.dradetia.lorvero.cm.onu.xt4044.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.xt4044.controller.OnuComConnectModeConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.view.OnuComConnectModeConfigView;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ConnectModeConfig;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.util.List;

import calralia.Node;

public class OnuComConnectModeConfigModel extends AbstractTabModel<ConnectModeConfig> {

    @Override
    public void init(Object... params) {
        boolean reload = false;
        // Only a Boolean first argument sets reload.
        if (params.length != 0 && (params[0] instanceof Boolean)) {
            reload = (boolean) params[0];
        }
        Node selectNode = getSelectNode();
        NeNode onuBO = (NeNode) selectNode.getBusinessObject();
        // Observers receive two notifications for each successful init, a network element and then
        // a list, so they must tell them apart by type. The first notification is sent even if the
        // query later fails.
        setChanged();
        notifyObservers(onuBO.getUpLinkPort().getNe());
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        try {
            List<ConnectModeConfig> connectModeConfigs = module.getComFacade().getConnectModeConfigs(onuBO.getDeviceName(), reload);
            setChanged();
            notifyObservers(connectModeConfigs);
        } catch (Exception ie) {
            OnuComConnectModeConfigController controller = module.getController(OnuComConnectModeConfigModel.class, OnuComConnectModeConfigView.class, OnuComConnectModeConfigController.class);
            DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), ie);
        }
    }


}
