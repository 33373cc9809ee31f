/*
 * Opens the VS OLT configuration frame for one OLT. The OLT can come from a device query result or
 * from a topology element holding an NeNode, and query results with link state 0 open nothing. The
 * naming is registered through ClientUtils.setDeviceInfo with type "OLT" and stored on the OLT
 * config controller's model. The frame's title is taken from the event's action command. The frame
 * is then opened, its data loaded, and the initial tree node selected.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.VSOLTConfigMainController;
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

/**
 * OpenVSOLTConfigMainAction.
 */
public class OpenVSOLTConfigMainAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = -1577486859913094347L;

    /**
     * constructor.
     * @param isMultiple isMultiple
     * @param actionId actionId
     * @param selectedObjects selectedObjects
     * @param paramObj paramObj
     * @param paramClazz paramClazz
     */
    public OpenVSOLTConfigMainAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
            String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);

    }

    @SuppressWarnings("unused")
    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        EqNaming oltNaming = null;
        // Only the first selected object is examined; anything other than a DeviceQueryResult must
        // be an Element whose user object is an NeNode.
        if (selectedObjects[0] instanceof DeviceQueryResult) {
            DeviceQueryResult queryResult = (DeviceQueryResult) this.selectedObjects[0];
            // Link state 0 stops the action silently before any device info is set.
            if (queryResult.getLinkState() == 0) {
                return;
            }
            oltNaming = queryResult.getNe();
        } else {
            NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
            oltNaming = neNode.getDeviceName();
        }
        ClientUtils.setDeviceInfo(oltNaming, "OLT");
        VSOLTConfigMainController controller = module.getV1600d4OnuClientModule().getOLTConfigMainController();
        // The OLT naming must be on the model before initData runs.
        controller.getClientModel().setOltNe(oltNaming);
        // The title comes from the triggering event's action command and is set before the frame
        // opens; a null command is passed through as it is.
        controller.getClientView().SetTitle(e.getActionCommand());
        ClientContext.getWindowManager().openAsFrame(controller);
        controller.initData();
        TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
        // The initial node is read after initData, so the tree selection matches the data just
        // loaded.
        Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
        box.getSelectionModel().setSelection(initSelectedNode);
    }
}
