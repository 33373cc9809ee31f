/*
 * Opens the create dialog and seeds its model with one blank PmTask; the action is enabled for any
 * selection, including none.
 */
package com.dradetia.lorvero.pm.pmtask.action;

import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.pm.PmClientModule;
import com.dradetia.lorvero.pm.pmtask.controller.CreatePmTaskController;
import com.dradetia.lorvero.pm.pmtask.model.PmTaskModel;
import com.dradetia.lorvero.pm.pmtask.view.CreatePmTaskView;

import java.awt.event.ActionEvent;
import java.util.Arrays;

public class OpenCreatePmTaskViewAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 4349614822733101901L;

	public OpenCreatePmTaskViewAction(String actionId) {
		// Stores the label under Swing's Action.NAME key; no selection or parameters are preset.
		super(Boolean.valueOf(true), actionId, null, null, null);
		this.putValue("Name", "pm.pmtask.create");
	}

	public OpenCreatePmTaskViewAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PmClientModule pmClientModule = (PmClientModule) ClientContext.getModuleManager().getModule("pm");
		WindowManager windowManager = ClientContext.getWindowManager();
		CreatePmTaskController createPmTaskController = pmClientModule.getController(PmTaskModel.class, CreatePmTaskView.class, CreatePmTaskController.class);
		// Unlike the check and modify actions, this one opens the dialog first and sets the model
		// afterwards, so the blank task reaches the view only after the dialog is opening.
		windowManager.openAsDialog(createPmTaskController);
		createPmTaskController.getClientModel().setModel(Arrays.asList(new PmTask()));
	}

	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		return true;
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		return true;
	}

}
