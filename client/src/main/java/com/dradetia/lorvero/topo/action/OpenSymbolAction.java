package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.util.DradetiaGuiUtils;
import com.dradetia.lorvero.topo.view.DradetiaSymbolView;

import java.awt.event.ActionEvent;

/**
 * Opens the DradetiaSymbolView as a dialog. The controller is looked up by view class, and the
 * action needs no selection.
 */
public class OpenSymbolAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = 8556879375582693278L;


    public OpenSymbolAction(String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The generic types must match those the lookup returns for DradetiaSymbolView.
        DefaultClientController<Object, DradetiaSymbolView, DefaultClientModel<Object>> clientController = DradetiaGuiUtils.getClientController(DradetiaSymbolView.class);
        WindowManager windowManager = ClientContext.getWindowManager();
        windowManager.openAsDialog(clientController);
    }
    
}
