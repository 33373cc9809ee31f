/*
 * Opens the VLAN main window for the network element chosen in a popup menu. The VLAN main
 * controller is fetched from the CM module by its model, view and controller classes, and its
 * model is given the element's device name. The controller is then opened as a frame, its data
 * loaded, and the model's initial node selected in the navigation tree.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.VlanMainController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.VlanMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.VlanMainView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;

public class OpenVlanMainAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = -806468793757423344L;

    public OpenVlanMainAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
            String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        VlanMainController controller = module.getController(VlanMainModel.class, VlanMainView.class,
                                                               VlanMainController.class);

        // selectedObjects[0] must be a calralia Element whose user object is an NeNode.
        NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
        // 设置OltNe
        controller.getClientModel().setOltNe(neNode.getDeviceName());

        // The steps run in this order: the device name is already in the model when the frame
        // opens and initData runs. The initial node is read only after initData and then becomes
        // the tree selection.
        ClientContext.getWindowManager().openAsFrame(controller);
        controller.initData();
        TDataBox box = controller.getClientView().getNavigationTree().getDataBox();
        Node initSelectedNode = controller.getClientModel().getInitSelectedNode();
        box.getSelectionModel().setSelection(initSelectedNode);

    }

}
