/*
 * Opens the ONU batch upgrade dialog for the NE behind the first selected topology element, using
 * a controller looked up in the CM client module by model, view and controller classes. Unlike the
 * frame-based open actions beside it, it opens a dialog. It hands the whole NeNode to initData
 * rather than setting a device name on the model first, and no tree selection follows.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.onu;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onu.OnuBatchUpgradeController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.OnuBatchUpgradeModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.OnuBatchUpgradeView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;

public class OpenOnuBatchUpgradeAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = -6689374658442421672L;

    public OpenOnuBatchUpgradeAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        OnuBatchUpgradeController controller = module.getController(OnuBatchUpgradeModel.class, OnuBatchUpgradeView.class, OnuBatchUpgradeController.class);
        // The casts throw ClassCastException unless selectedObjects[0] is a calralia Element whose
        // user object is an NeNode.
        NeNode neNode = (NeNode)((Element)(selectedObjects[0])).getUserObject();
        ClientContext.getWindowManager().openAsDialog(controller);
        controller.initData(neNode);
    }

}
