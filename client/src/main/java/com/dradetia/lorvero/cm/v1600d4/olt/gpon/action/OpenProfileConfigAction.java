/*
 * Popup menu action that opens the GPON profile configuration window for one selected OLT.
 * actionPerformed resolves the device naming from the first selected object, which is either a
 * DeviceQueryResult or a calralia Element wrapping an NeNode. It records that naming through
 * ClientUtils as an OLT, stores it on the controller's model, opens the controller as a frame and
 * loads its data. Last, it selects the model's initial node in the navigation tree. Only
 * selectedObjects[0] is read, so any further selections are ignored.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.ProfileConfigController;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.ClientUtils;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;

public class OpenProfileConfigAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = -1577486859913094347L;

    public OpenProfileConfigAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object metaObject,
            String moduleClass) {
        super(isMultiple, actionId, selectedObjects, metaObject, moduleClass);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        EqNaming oltNaming = null;
        // A DeviceQueryResult with link state 0 stops the action before any window opens, and any
        // other link state takes the naming from getNe.
        if (selectedObjects[0] instanceof DeviceQueryResult) {
            DeviceQueryResult queryResult = (DeviceQueryResult) selectedObjects[0];
            if (queryResult.getLinkState() == 0) {
                return;
            }
            oltNaming = queryResult.getNe();
        } else {
            // Any other selection must be a calralia Element holding an NeNode, or the casts throw.
            NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
            oltNaming = neNode.getDeviceName();
        }
        ClientUtils.setDeviceInfo(oltNaming, "OLT");
        ProfileConfigController controller = module.getV1600d4OnuClientModule().getGPONProfileConfigMainController();
        controller.getClientModel().setOltName(oltNaming);
        ClientContext.getWindowManager().openAsFrame(controller);
        // initData runs after the frame opens and before the selection is set, so the model's
        // initial node is read only after the data load.
        controller.initData();
        TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
        Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
        box.getSelectionModel().setSelection(initSelectedNode);
    }

}
