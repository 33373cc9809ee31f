/*
 * Opens the equipment query window. It clears the main query controller's model, shows the
 * controller as a frame through the window manager, and then refreshes it.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.MainQueryController;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;

import java.awt.event.ActionEvent;

public class NeQueryAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -3194608163268238071L;

	public NeQueryAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		final EqmClientModule module = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		MainQueryController controller = module.getMainQueryController();
		WindowManager windowManager = ClientContext.getWindowManager();
		
		// Clearing the model first keeps rows from an earlier query from showing; refresh runs
		// only after the frame is open.
		controller.getClientModel().setModel(null);
		windowManager.openAsFrame(controller);
		controller.refresh();
		
	}

}
