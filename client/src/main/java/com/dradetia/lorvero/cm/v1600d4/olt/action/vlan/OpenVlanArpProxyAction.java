/*
 * Opens the VLAN ARP proxy dialog for the network element selected in a popup menu. The controller
 * is fetched from the CM module by its model, view and controller classes. The dialog is then
 * opened, and initData is given the element's device name.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.VlanArpProxyController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.VlanArpProxyModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.VlanArpProxyView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;

/***
 *  <p>Title: OpenVlanArpProxyAction </p>
 *  <p>Description: OpenVlanArpProxyAction </p>
 *  ****************************************************************
 */
public class OpenVlanArpProxyAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = -8385243359350104362L;

    public OpenVlanArpProxyAction(Boolean isMultiple, String actionId, Object[] selectedObjects,
                                  Object paramObj, String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    /**
     * Reads the NeNode from the first selected calralia Element. Any other selection type fails on
     * the cast.
     */
    @Override
    public void actionPerformed (ActionEvent event) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        VlanArpProxyController controller = module.getController(VlanArpProxyModel.class, VlanArpProxyView.class,
                                                               VlanArpProxyController.class);

        // 打开模态对话框
        NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
        // The NeNode is read before the dialog opens, and initData receives only its device name.
        // Nothing is written into the controller's model beforehand, unlike the main-window
        // actions.
        ClientContext.getWindowManager().openAsDialog(controller);
        controller.initData(neNode.getDeviceName());

    }
}
