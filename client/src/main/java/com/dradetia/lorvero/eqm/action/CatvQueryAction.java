/*
 * Opens the cached CATV query controller as a frame, starting from an empty model, and then
 * refreshes it.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.CatvQueryController;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;

import java.awt.event.ActionEvent;

public class CatvQueryAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = -3194608163268238071L;

	public CatvQueryAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		EqmClientModule module = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		CatvQueryController controller = module.getCatvQueryController();
		WindowManager windowManager = ClientContext.getWindowManager();
		// Clearing the model first means data from an earlier opening is not shown; refresh comes
		// after openAsFrame, so it reloads into the window that is already open.
		controller.getClientModel().setModel(null);
		windowManager.openAsFrame(controller);
		controller.refresh();
	}

}
