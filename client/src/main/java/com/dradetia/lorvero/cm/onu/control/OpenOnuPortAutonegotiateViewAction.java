/*
 * A popup menu action that opens the ONU port autonegotiation dialog for the network element the
 * user selected. It gets the controller from CmClientModule by its model, view and controller
 * classes. It opens that controller as a dialog, then passes the selected NeNode to initData.
 */
package com.dradetia.lorvero.cm.onu.control;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;

/**
 * 弹出窗口的动作，其selectedObjects的第一个元素，必须是用户对象为NeNode的Element
 */
public class OpenOnuPortAutonegotiateViewAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = 1081399270402803865L;

    public OpenOnuPortAutonegotiateViewAction(Boolean isMultiple, String actionId,
            Object[] selectedObjects, Object paramObj, String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        OnuPortAutonegotiateController controller = module.getController(
                OnuPortAutonegotiateModel.class, OnuPortAutonegotiateView.class,
                OnuPortAutonegotiateController.class);

        // Both casts happen before the dialog opens. An empty selection, or one of the wrong type,
        // throws before any window appears.
        Element element = (Element) selectedObjects[0];
        NeNode neNode = (NeNode) element.getUserObject();

        // The dialog is opened first, and initData then loads data for the NeNode into it.
        ClientContext.getWindowManager().openAsDialog(controller);
        controller.initData(neNode);
    }
}
