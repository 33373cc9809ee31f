/*
 * Fetches the single module configuration of the ONU selected in the navigation tree and passes it
 * to observers wrapped in a list. init takes an optional reload flag, reads the NeNode behind the
 * selected node and queries the CM module's com facade. On any exception it shows an expandable
 * error dialog over the OnuComConfigController's window.
 */
package com.dradetia.lorvero.cm.onu.xt4044.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.xt4044.controller.OnuComConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.view.OnuComConfigView;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComModuleConfig;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.util.SysUtils;

import calralia.Node;

public class ComModuleConfigModel extends AbstractTabModel<ComModuleConfig> {

    @Override
    public void init(Object... params) {
        boolean reload = false;
        // A Boolean first argument is the only way to set reload; an empty or differently typed
        // first argument means false.
        if (params.length != 0 && (params[0] instanceof Boolean)) {
            reload = (boolean) params[0];
        }
        Node selectNode = getSelectNode();
        NeNode onuBO = (NeNode) selectNode.getBusinessObject();
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        try {
            ComModuleConfig comModuleConfig = module.getComFacade().getComModuleConfig(onuBO.getUpLinkPort().getNe(), onuBO.getDeviceName(), reload);
            setChanged();
            // The facade returns one object, so it is wrapped in a one-element list, which gives
            // observers the same list shape as the other com tabs.
            notifyObservers(SysUtils.newArrayList(comModuleConfig));
        } catch (Exception ex) {
            OnuComConfigController controller = module.getController(OnuComConfigModel.class, OnuComConfigView.class, OnuComConfigController.class);
            DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), ex);
        }
    }

}
