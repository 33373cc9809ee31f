/*
 * Saves a new role from the create-role dialog. It fetches the create-role and console controllers
 * from the module, takes the first object the dialog's view collects, and passes it to the
 * facade's addRole. On success it closes the dialog and selects again the console node that was
 * selected before the call. On any exception the dialog stays open and the error is shown over it.
 */
package com.dradetia.lorvero.sm.action.role;

import com.dradetia.lorvero.framework.bo.sm.Role;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.SmConsoleController;
import com.dradetia.lorvero.sm.controller.role.CreateRoleController;
import com.dradetia.lorvero.sm.model.SmConsoleModel;
import com.dradetia.lorvero.sm.model.role.CreateRoleModel;
import com.dradetia.lorvero.sm.view.SmConsoleView;
import com.dradetia.lorvero.sm.view.role.CreateRoleView;

import java.awt.event.ActionEvent;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import calralia.Node;

/**
 * 
 *  创建角色Action.
 */
public class CreateRoleAction extends DradetiaAbstractAction
{

	
	private static final long serialVersionUID = 4039724823341308932L;

	public CreateRoleAction(String actionId)
	{
		super(actionId);
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		SmClientModule smClientModule = ClientContext.getModuleManager().getModule(SmClientModule.class);
		
		CreateRoleController createRoleController = smClientModule.getController(
				CreateRoleModel.class, CreateRoleView.class, CreateRoleController.class);
		
		SmConsoleController smConsoleController = smClientModule.getController(
				SmConsoleModel.class, SmConsoleView.class, SmConsoleController.class);
		
		CreateRoleView createRoleView = createRoleController.getClientView();
		// An empty or null list means nothing was collected, so the action stops before the facade
		// is touched.
		List<Object> list = createRoleView.collectData();
		
		if(CollectionUtils.isEmpty(list))
		{
			return;
		}
		// Read before the save so that the same node can be selected again afterwards.
		Node selectNode = smConsoleController.getClientView().getSelectedNode();

		// Only the first collected object is used, and it is cast to Role.
		Role role = (Role)list.get(0);
		
		try
		{
			smClientModule.getSmFacade().addRole(role);
			createRoleController.getClientView().getWindow().dispose();
			smConsoleController.selectedNode(selectNode);
		}
		catch (Exception ex)
		{
			DialogUtils.showErrorExpandDialog(createRoleController.getClientView().getWindow(), ex);
		}
	}
}
