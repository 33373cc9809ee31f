/*
 * Opens the V1600D4 port main window for the network element behind the first selected topology
 * element. It stores that NE's device name on the port controller's model and opens the controller
 * as a frame. It then loads the controller's data and selects the model's initial node in the
 * navigation tree. The controller comes from the CM module, keyed by its model, view and
 * controller classes.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.port.PortMainController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.port.PortMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PortMainView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;

/**
 * OpenPortMainAction.
 */
public class OpenPortMainAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = -1577486859913094347L;

    /**
     * constructor.
     * @param isMultiple isMultiple
     * @param actionId actionId
     * @param selectedObjects selectedObjects
     * @param paramObj paramObj
     * @param paramClazz paramClazz
     */
    public OpenPortMainAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
            String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);

    }

    /**
     * Only the first selected object is used; it must be a calralia Element whose user object is an
     * NeNode.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        PortMainController controller = module.getController(PortMainModel.class, PortMainView.class,
                PortMainController.class);
        // The cast chain requires the selection to be a calralia Element whose user object is an
        // NeNode; anything else throws ClassCastException before any window opens.
        NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
        // The OLT name must be on the model before initData runs.
        controller.getClientModel().setOltNe(neNode.getDeviceName());
        // The frame opens first and is filled by initData afterwards.
        ClientContext.getWindowManager().openAsFrame(controller);
        controller.initData();
        TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
        // The initial node is read from the model after initData, so the selection reflects what
        // initData left there; the selection goes through the tree's data box selection model.
        Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
        box.getSelectionModel().setSelection(initSelectedNode);
    }
}
