/*
 * Opens the task management window as a frame, then asks its controller to load the initial data.
 * The action has no selection checks.
 */
package com.dradetia.lorvero.pm.pmtask.action;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.pm.PmClientModule;
import com.dradetia.lorvero.pm.pmtask.controller.PmTaskManagementController;
import com.dradetia.lorvero.pm.pmtask.model.PmTaskManagementModel;
import com.dradetia.lorvero.pm.pmtask.view.PmTaskManagementView;

import java.awt.event.ActionEvent;

public class OpenPmTaskManagementViewAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -112403388081323534L;

	public OpenPmTaskManagementViewAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The module is looked up by its name string, as in the popup actions.
		PmClientModule pmClientModule = (PmClientModule) ClientContext.getModuleManager().getModule("pm");
		final PmTaskManagementController pmTaskManagementController =
				pmClientModule.getController(PmTaskManagementModel.class, PmTaskManagementView.class, PmTaskManagementController.class);
		// initData runs after the frame is opened, on the event thread that delivered the action.
		ClientContext.getWindowManager().openAsFrame(pmTaskManagementController);
		pmTaskManagementController.initData();
	}

}
