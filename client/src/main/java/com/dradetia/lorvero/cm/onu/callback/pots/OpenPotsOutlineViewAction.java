/*
 * Popup-menu action that opens the POTS tab dialog for the selected network element with the
 * outside-line test tab selected. It follows the same steps as the inline action: open the dialog,
 * pass the node to the tab view's controller, then choose the tab whose title matches the outline
 * view's title.
 */
package com.dradetia.lorvero.cm.onu.callback.pots;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;

import java.awt.event.ActionEvent;

import calralia.Element;
import calralia.Node;

public class OpenPotsOutlineViewAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = 1081399270402803865L;

    public OpenPotsOutlineViewAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
            String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        DefaultClientController<Object, OnuPotsTabView, DefaultClientModel<Object>> controller = module.getDefaultClientController(OnuPotsTabView.class);
        // The first selected object must be a calralia Element whose user object is a NeNode,
        // otherwise the casts throw ClassCastException.
        NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
        ClientContext.getWindowManager().openAsDialog(controller);
        controller.initData(neNode);
        // The title comes from the outline view's own controller, so it equals the title used when
        // that view was added as tab 0, and showViewByTitle selects index 0.
        String title = module.getDefaultClientController(OnuPotsOutlineView.class).getClientView().getTitle();
        controller.getClientView().showViewByTitle(title);
    }

    @Override
    public boolean bussinessAllowabled(Object[] selectedObjects) {
        // The first selected object must be a calralia Node whose user object is a NeNode, or the
        // casts throw ClassCastException; any selection that passes them yields false.
        Node object = (Node) selectedObjects[0];
        NeNode userObject = (NeNode) object.getUserObject();
        userObject.getDeviceType();
        return false;
    }
}
