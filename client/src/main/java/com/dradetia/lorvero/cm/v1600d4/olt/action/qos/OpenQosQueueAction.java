/*
 * Opens the QoS queue window as a frame for the OLT behind the first selected topology element.
 * The controller is fetched from the CM client module by its model, view and controller classes.
 * Its model receives the OLT's device name before the frame opens and initData runs. The model's
 * initial node is read and selected in the view's navigation tree only after loading.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.qos;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.qos.QosQueueMainController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.qos.QosQueueMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.qos.QosQueueMainView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;

public class OpenQosQueueAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = 4607104967982976721L;

    public OpenQosQueueAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        QosQueueMainController controller = module.getController(QosQueueMainModel.class, QosQueueMainView.class, QosQueueMainController.class);
        // Only the first selected object is used. It must be a calralia Element whose user object is
        // an NeNode, or the casts throw ClassCastException.
        NeNode neNode = (NeNode)((Element)(selectedObjects[0])).getUserObject();
        controller.getClientModel().setOltNe(neNode.getDeviceName());
        ClientContext.getWindowManager().openAsFrame(controller);
        controller.initData();
        // The selection goes through the selection model of the data box the navigation tree
        // returns, and it is the last step so that it follows initData.
        TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
        Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
        box.getSelectionModel().setSelection(initSelectedNode);
    }

}
