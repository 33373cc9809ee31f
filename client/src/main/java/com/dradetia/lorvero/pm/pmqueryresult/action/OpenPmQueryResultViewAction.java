/*
 * Opens the PM query-result window. It fetches the query-result controller from the module
 * registered as "pm", shows that controller as a frame, and then loads its data.
 */
package com.dradetia.lorvero.pm.pmqueryresult.action;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.pm.PmClientModule;
import com.dradetia.lorvero.pm.pmqueryresult.controller.PmQueryResultMainController;
import com.dradetia.lorvero.pm.pmqueryresult.model.PmQueryResultMainModel;
import com.dradetia.lorvero.pm.pmqueryresult.view.PmQueryResultMainView;

import java.awt.event.ActionEvent;

public class OpenPmQueryResultViewAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = -6956204759348904512L;

    public OpenPmQueryResultViewAction(String actionId) {
        super(actionId);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The cast expects the module registered under "pm" to be a PmClientModule.
        final PmClientModule pmClientModule = (PmClientModule) ClientContext.getModuleManager().getModule("pm");
        PmQueryResultMainController pmQueryResultMainController = pmClientModule.getController(PmQueryResultMainModel.class,
                PmQueryResultMainView.class, PmQueryResultMainController.class);
        ClientContext.getWindowManager().openAsFrame(pmQueryResultMainController);
        // Data loading runs only after the frame has been opened; this call also initializes the
        // navigate view before the base data load.
        pmQueryResultMainController.initData();
    }

}
