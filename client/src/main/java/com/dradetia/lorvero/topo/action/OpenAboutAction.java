/*
 * Opens the about view as a dialog: the controller is looked up by the VSAboutView class through
 * DradetiaGuiUtils and passed to the client window manager. The action takes only an action ID and
 * uses no selection or event data.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.util.DradetiaGuiUtils;
import com.dradetia.lorvero.topo.view.VSAboutView;

import java.awt.event.ActionEvent;

public class OpenAboutAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = -8254411087304462087L;

    public OpenAboutAction(String actionId) {
        super(actionId);
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        // The declared generic types must match what the lookup returns for VSAboutView; both data
        // and model are typed on Object.
        DefaultClientController<Object, VSAboutView, DefaultClientModel<Object>> clientController = DradetiaGuiUtils.getClientController(VSAboutView.class);
        WindowManager windowManager = ClientContext.getWindowManager();
        windowManager.openAsDialog(clientController);
    }
}
