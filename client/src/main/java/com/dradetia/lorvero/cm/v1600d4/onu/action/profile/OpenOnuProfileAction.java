/*
 * Opens the ONU profile window for the network element picked in a popup menu. It fetches a
 * controller from the CM client module and puts the selected node's device name on the
 * controller's model as the OLT name. Only then does it open the controller as a frame and call
 * initData. Once initData has run, it selects in the navigation tree the node that the model
 * reports as its initial selection.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.action.profile;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.OnuProfileMainController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.OnuProfileMainModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.OnuProfileMainView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;

public class OpenOnuProfileAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = -1285659904267474169L;

    public OpenOnuProfileAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz){
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        OnuProfileMainController controller = module.getController(OnuProfileMainModel.class, OnuProfileMainView.class, OnuProfileMainController.class);
        // Only the first selected object is used, and it must be an Element whose user object is a
        // NeNode, or these casts throw ClassCastException.
        NeNode neNode = (NeNode)((Element)selectedObjects[0]).getUserObject();
        controller.getClientModel().setOltName(neNode.getDeviceName());
        ClientContext.getWindowManager().openAsFrame(controller);
        controller.initData();
        TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
        // This node is read from the model after initData, not before, so it is taken once the
        // data load has completed.
        Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
        box.getSelectionModel().setSelection(initSelectedNode);
    }
}
