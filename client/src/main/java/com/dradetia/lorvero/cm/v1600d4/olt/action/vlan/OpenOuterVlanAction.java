/*
 * Opens the outer VLAN dialog for the network element selected in a popup menu. The controller
 * comes from the CM module by its model, view and controller classes. After the dialog is opened,
 * the element's device name is passed to initData and then set on the view.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.OuterVlanController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.OuterVlanModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.OuterVlanView;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;

public class OpenOuterVlanAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = -6698452875951151460L;

    public OpenOuterVlanAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
            String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        OuterVlanController controller = module.getController(OuterVlanModel.class, OuterVlanView.class,
                                                               OuterVlanController.class);
        // selectedObjects[0] has to be a calralia Element whose user object is an NeNode, or the
        // casts throw a ClassCastException.
        NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
        EqNaming oltNe = neNode.getDeviceName();
        ClientContext.getWindowManager().openAsDialog(controller);
        controller.initData(oltNe);
        controller.getClientView().setNe(oltNe);
    }
}
