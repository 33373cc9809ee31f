/*
 * Opens the create-permission dialog for the module's create controller and then initialises its
 * data.
 */
package com.dradetia.lorvero.sm.action.permission;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.permission.CreatePermissionController;
import com.dradetia.lorvero.sm.model.permission.CreatePermissionModel;
import com.dradetia.lorvero.sm.view.permission.CreatePermissionView;

import java.awt.event.ActionEvent;

public class OpenCreatePermissionViewAction  extends DradetiaAbstractAction{

	private static final long serialVersionUID = 4039724823341308932L;

	public OpenCreatePermissionViewAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		SmClientModule clientModule = ClientContext.getModuleManager().getModule(SmClientModule.class);
		CreatePermissionController controller = clientModule.getController(CreatePermissionModel.class, CreatePermissionView.class, CreatePermissionController.class);
		// The dialog is opened first and initData runs afterwards, so the controller's data is
		// loaded into a view that is already shown; CreatePermissionAction later reads this same
		// controller's view.
		ClientContext.getWindowManager().openAsDialog(controller);
        controller.initData();
	}

}
