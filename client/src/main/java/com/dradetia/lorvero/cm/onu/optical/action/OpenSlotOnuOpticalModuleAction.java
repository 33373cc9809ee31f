/*
 * Popup-menu action that opens the per-slot ONU optical module window as a frame for a selected
 * topology node. It gets the slot controller from the CM module and opens the frame. It then reads
 * the NeNode behind the selected NodeView and hands that node's device naming to the controller's
 * model as a one-element list.
 */
package com.dradetia.lorvero.cm.onu.optical.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.optical.controller.SlotOnuOpticalModuleController;
import com.dradetia.lorvero.cm.onu.optical.model.SlotOnuOpticalModuleModel;
import com.dradetia.lorvero.cm.onu.optical.view.SlotOnuOpticalModuleView;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.event.ActionEvent;
import java.util.Arrays;

public class OpenSlotOnuOpticalModuleAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = 7315065620623507149L;

    public OpenSlotOnuOpticalModuleAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
            String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Here the CM module is looked up by its string key "cm" and cast, unlike the class-based
        // lookup in the other actions.
        CmClientModule cmClientModule = (CmClientModule)ClientContext.getModuleManager().getModule("cm");
        SlotOnuOpticalModuleController onuOpticalStatisticSwitchController = cmClientModule.getController(
                SlotOnuOpticalModuleModel.class, SlotOnuOpticalModuleView.class, SlotOnuOpticalModuleController.class);
        ClientContext.getWindowManager().openAsFrame(onuOpticalStatisticSwitchController);
        NodeView nodeView = (NodeView)selectedObjects[0];
        NeNode node = (NeNode)nodeView.getUserObject();
        EqNaming oltNaming = node.getDeviceName();
        // A one-element List of EqNaming is the shape that SlotOnuOpticalModuleView.update casts
        // its argument to and that initializeData turns into the tree's root array.
        onuOpticalStatisticSwitchController.getClientModel().setModel(Arrays.asList(oltNaming));
    }

}
