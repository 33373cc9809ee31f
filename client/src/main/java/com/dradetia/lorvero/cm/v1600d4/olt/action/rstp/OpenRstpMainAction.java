/*
 * Opens the RSTP main window for a network element picked from a popup menu. actionPerformed gets
 * the RSTP controller from the CM client module and writes the selected element's device name into
 * the controller's model. It then opens the controller as a frame, loads its data, and selects the
 * model's initial node in the navigation tree.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.rstp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.rstp.RstpMainController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.rstp.RstpMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.rstp.RstpMainView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;

public class OpenRstpMainAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = 5963464785145043380L;

    public OpenRstpMainAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
                              String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        // The controller is looked up by its model, view and controller classes. The device name
        // written below goes into whichever controller the module returns for that set of classes.
        RstpMainController controller = module.getController(RstpMainModel.class, RstpMainView.class,
                                                             RstpMainController.class);
        // selectedObjects[0] must be a calralia Element whose user object is an NeNode. Any other
        // selection fails here with a ClassCastException.
        NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
        // 设置OltNE
        controller.getClientModel().setOltNe(neNode.getDeviceName());

        ClientContext.getWindowManager().openAsFrame(controller);
        controller.initData();
        // initData is called before the initial node is read and selected, so the node used for
        // the tree selection is the one the model holds after loading has been requested.
        TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
        Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
        box.getSelectionModel().setSelection(initSelectedNode);
    }
}
