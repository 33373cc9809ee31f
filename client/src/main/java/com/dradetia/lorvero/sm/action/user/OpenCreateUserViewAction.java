/*
 * Opens the create-user dialog. It fetches the create-user controller from the module, shows it as
 * a dialog through the window manager, and then lets the controller load its initial data. No
 * selection is read, so the action behaves the same whatever the user list shows.
 */
package com.dradetia.lorvero.sm.action.user;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.user.CreateUserController;
import com.dradetia.lorvero.sm.model.user.CreateUserModel;
import com.dradetia.lorvero.sm.view.user.CreateUserView;

import java.awt.event.ActionEvent;

/**
 * 
 *  打开创建用户视图Action.
 */
public class OpenCreateUserViewAction extends DradetiaAbstractAction
{

	
	private static final long serialVersionUID = 4039724823341308932L;

	public OpenCreateUserViewAction(String actionId)
	{
		super(actionId);
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		SmClientModule smClientModule = ClientContext.getModuleManager().getModule(SmClientModule.class);
		CreateUserController createUserController = smClientModule.getController(
				CreateUserModel.class, CreateUserView.class, CreateUserController.class);
		ClientContext.getWindowManager().openAsDialog(createUserController);
		// Called after openAsDialog, so the data loads into a dialog that is already open.
		createUserController.initData();
	}
}
