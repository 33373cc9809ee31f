/*
 * A popup menu action that opens the ONU port loopback dialog for the selected network element. It
 * gets the loopback controller from CmClientModule, opens it as a dialog, and then calls initData
 * with the NeNode taken from the first selected Element.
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
public class OpenOnuPortLoopBackViewAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = 1081399270402803865L;

    public OpenOnuPortLoopBackViewAction(Boolean isMultiple, String actionId,
            Object[] selectedObjects, Object paramObj, String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        OnuPortLoopBackController controller = module.getController(
                OnuPortLoopBackModel.class, OnuPortLoopBackView.class,
                OnuPortLoopBackController.class);

        // An empty selectedObjects array, or a first entry that is not an Element holding a
        // NeNode, throws here before the dialog opens.
        Element element = (Element) selectedObjects[0];
        NeNode neNode = (NeNode) element.getUserObject();

        ClientContext.getWindowManager().openAsDialog(controller);
        controller.initData(neNode);
    }

}
