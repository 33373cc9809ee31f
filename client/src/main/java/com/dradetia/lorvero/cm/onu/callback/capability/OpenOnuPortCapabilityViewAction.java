/*
 * Popup-menu action that opens the ONU capability tab dialog for the selected topology element and
 * switches it to the port capability page. It reads only the first selected object, which has to
 * be an Element holding an NeNode as its user object. The dialog is opened before initData
 * receives the node. The page is then chosen by the title of the OnuPortCapabilityView
 * controller's view.
 */
package com.dradetia.lorvero.cm.onu.callback.capability;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;

import java.awt.event.ActionEvent;

import calralia.Element;

public class OpenOnuPortCapabilityViewAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = 1081399270402803865L;

    public OpenOnuPortCapabilityViewAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        DefaultClientController<Object, OnuCapabilityTabView, DefaultClientModel<Object>> clientController = module
                .getDefaultClientController(OnuCapabilityTabView.class);

        // A selection of another type fails these casts with ClassCastException, and objects after
        // the first are not used.
        Element ele = (Element) selectedObjects[0];
        NeNode neNode = (NeNode) ele.getUserObject();
        ClientContext.getWindowManager().openAsDialog(clientController);
        clientController.initData(neNode);
        String title=module.getDefaultClientController(OnuPortCapabilityView.class).getClientView().getTitle();
        clientController.getClientView().showViewByTitle(title);

    }

}
