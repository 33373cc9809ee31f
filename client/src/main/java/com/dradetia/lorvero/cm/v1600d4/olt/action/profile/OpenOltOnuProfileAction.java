/*
 * Opens the OLT ONU profile configuration window for a device picked either from a device query
 * result row or from a topology element. Either way the device naming is resolved first and passed
 * to ClientUtils.setDeviceInfo with the type "OLT". It is then stored as the controller's OLT
 * name. The frame is opened, its data loaded, and the model's initial node selected in the
 * navigation tree. The controller comes from a getter on the V1600D4 ONU client module rather than
 * a lookup by model and view classes.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.profile;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OltOnuProfileMainController;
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

public class OpenOltOnuProfileAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = 8860536095954336218L;

    public OpenOltOnuProfileAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        EqNaming oltNaming = null;
        // A DeviceQueryResult supplies the naming through getNe(). Any other selection is cast as
        // a calralia Element holding an NeNode, and the casts throw ClassCastException if it is
        // not one.
        if (selectedObjects[0] instanceof DeviceQueryResult) {
            DeviceQueryResult queryResult = (DeviceQueryResult) selectedObjects[0];
            // link state 0: device is disconnected
            if (queryResult.getLinkState() == 0) {
                return;
            }
            oltNaming = queryResult.getNe();
        } else {
            NeNode neNode = (NeNode)((Element)(selectedObjects[0])).getUserObject();
            oltNaming = neNode.getDeviceName();
        }
        ClientUtils.setDeviceInfo(oltNaming, "OLT");
        OltOnuProfileMainController controller = module.getV1600d4OnuClientModule().getEPONProfileConfigMainController();
        controller.getClientModel().setOltName(oltNaming);
        
        ClientContext.getWindowManager().openAsFrame(controller);
        controller.initData();
        
        TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
        Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
        box.getSelectionModel().setSelection(initSelectedNode);
    }

}
