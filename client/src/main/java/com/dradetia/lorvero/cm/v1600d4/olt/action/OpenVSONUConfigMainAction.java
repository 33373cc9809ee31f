/*
 * Opens the VS ONU configuration frame for the OLT behind the first selected topology element. The
 * device name is registered through ClientUtils.setDeviceInfo with type "OLT" and stored on the
 * model of the controller returned by getEponOnuAuthMainController. The frame is then opened, its
 * data loaded, and the model's initial node selected in the navigation tree. Unlike the IP and OLT
 * config actions, this one accepts only topology elements and has no link-state check.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.VSONUConfigMainController;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.ClientUtils;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;

/**
 * OpenVSONUConfigMainAction.
 */
public class OpenVSONUConfigMainAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = -1577486859913094347L;

    /**
     * constructor.
     * @param isMultiple isMultiple
     * @param actionId actionId
     * @param selectedObjects selectedObjects
     * @param paramObj paramObj
     * @param paramClazz paramClazz
     */
    public OpenVSONUConfigMainAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
            String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        // The first selected object must be a calralia Element holding an NeNode; any other type
        // throws ClassCastException.
        NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
        ClientUtils.setDeviceInfo(neNode.getDeviceName(), "OLT");
        VSONUConfigMainController controller = module.getV1600d4OnuClientModule().getEponOnuAuthMainController();
        // The device name must be on the model before initData runs.
        controller.getClientModel().setOltNe(neNode.getDeviceName());
        ClientContext.getWindowManager().openAsFrame(controller);
        controller.initData();
        TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
        // The initial node is read after initData, so it matches the data just loaded.
        Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
        box.getSelectionModel().setSelection(initSelectedNode);
    }
}
