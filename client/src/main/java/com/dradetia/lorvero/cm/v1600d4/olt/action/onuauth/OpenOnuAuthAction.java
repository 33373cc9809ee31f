/*
 * Opens the ONU authorization window as a frame for the OLT behind the first selected topology
 * element. The flow matches the MAC learning action. The controller is looked up in the CM client
 * module by its model, view and controller classes, and its model is given the OLT's device name.
 * The frame is then opened and initData called, and only after that is the model's initial node
 * read and selected in the navigation tree.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.onuauth;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onuauth.OnuAuthMainController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onuauth.OnuAuthMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onuauth.OnuAuthMainView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;

public class OpenOnuAuthAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = -1116860615116897716L;

    public OpenOnuAuthAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        OnuAuthMainController controller = module.getController(OnuAuthMainModel.class, OnuAuthMainView.class, OnuAuthMainController.class);
        // Only the first selected object is used. It must be a calralia Element whose user object is
        // an NeNode, or the casts throw ClassCastException.
        NeNode neNode = (NeNode)((Element)(selectedObjects[0])).getUserObject();
        controller.getClientModel().setOltNe(neNode.getDeviceName());
        ClientContext.getWindowManager().openAsFrame(controller);
        controller.initData();
        
        // The initial selection is applied last, after initData, through the selection model of
        // the data box behind the view's navigation tree.
        TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
        Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
        box.getSelectionModel().setSelection(initSelectedNode);
    }

}
