/*
 * Opens the create-role dialog. It fetches the create-role controller from the module, shows it as
 * a dialog through the window manager, and then asks the controller to load its initial data, so
 * the data is loaded into a dialog that is already open.
 */
package com.dradetia.lorvero.sm.action.role;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.role.CreateRoleController;
import com.dradetia.lorvero.sm.model.role.CreateRoleModel;
import com.dradetia.lorvero.sm.view.role.CreateRoleView;

import java.awt.event.ActionEvent;

/**
 * 
 *  打开创建角色视图Action.
 */
public class OpenCreateRoleViewAction extends DradetiaAbstractAction
{
	
	private static final long serialVersionUID = 4039724823341308932L;

	public OpenCreateRoleViewAction(String actionId)
	{
		super(actionId);
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		SmClientModule smClientModule = ClientContext.getModuleManager().getModule(SmClientModule.class);
		
		CreateRoleController createRoleController = smClientModule.getController(
				CreateRoleModel.class, CreateRoleView.class, CreateRoleController.class);
		
		ClientContext.getWindowManager().openAsDialog(createRoleController);
		// No selection is read; the dialog starts from whatever initData loads.
		createRoleController.initData();
	}
	
	
}
