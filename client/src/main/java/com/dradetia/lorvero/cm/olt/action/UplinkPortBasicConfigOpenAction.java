/*
 * Opens the uplink port basic config dialog for an OLT chosen from a popup menu. The first
 * selected object is read as an OLT node. The controller for the config view and model is fetched
 * and opened as a dialog. Its data is then loaded for that OLT's device name, and the same naming
 * is also handed to the view.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.model.UplinkPortBasicConfigModel;
import com.dradetia.lorvero.cm.olt.view.UplinkPortBasicConfigView;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.topo.view.components.OltNode;

import java.awt.event.ActionEvent;

import calralia.Element;

public class UplinkPortBasicConfigOpenAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = -2936311771580767625L;

    public UplinkPortBasicConfigOpenAction(String actionId) {
        super(actionId);
    }

    public UplinkPortBasicConfigOpenAction(Boolean isMultiple, String actionId,
            Object[] selectedObjects, Object paramObj, String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Only the first selected object is used. It must be an OltNode that is also an Element,
        // or the casts here and below throw ClassCastException.
        OltNode node = (OltNode) selectedObjects[0];
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
        DefaultClientController<EthernetPort, UplinkPortBasicConfigView, UplinkPortBasicConfigModel> controller = module.getDefaultClientController(
                UplinkPortBasicConfigView.class,
                UplinkPortBasicConfigModel.class);
        // The dialog is opened before any data is loaded, and the controller is switched to
        // background mode just before initData runs.
        ClientContext.getWindowManager().openAsDialog(controller);
        controller.setInBackgroud(true);
        EqNaming oltNaming = node.getBoObject().getDeviceName();
        // Loads the ports for the OLT's device name; the view then receives the same naming
        // through setOltNaming.
        controller.initData(oltNaming);
        controller.getClientView().setOltNaming(oltNaming);
    }
}
