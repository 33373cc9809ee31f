/*
 * Saves edits from the modify-role dialog. It takes the first object the dialog's view collects as
 * a Role and, unless that role is flagged reserved, sends it to the facade's updateRole. A
 * reserved role brings up an info dialog with the message key sm.role.reserved.modify, and the
 * dialog stays open. After a successful update the dialog is closed and the console's previously
 * selected node is selected again; an exception is shown over the dialog instead.
 */
package com.dradetia.lorvero.sm.action.role;

import com.dradetia.lorvero.framework.bo.sm.Role;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.SmConsoleController;
import com.dradetia.lorvero.sm.controller.role.ModifyRoleController;
import com.dradetia.lorvero.sm.model.SmConsoleModel;
import com.dradetia.lorvero.sm.model.role.ModifyRoleModel;
import com.dradetia.lorvero.sm.view.SmConsoleView;
import com.dradetia.lorvero.sm.view.role.ModifyRoleView;

import java.awt.event.ActionEvent;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import calralia.Node;

/**
 * 
 *  修改角色Action.
 */
public class ModifyRoleAction extends DradetiaAbstractAction
{

	
	private static final long serialVersionUID = 4039724823341308932L;

	public ModifyRoleAction(String actionId)
	{
		super(actionId);
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		SmClientModule smClientModule = ClientContext.getModuleManager().getModule(SmClientModule.class);
		
		ModifyRoleController modifyRoleController = smClientModule.getController(
				ModifyRoleModel.class, ModifyRoleView.class, ModifyRoleController.class);
		SmConsoleController smConsoleController = smClientModule.getController(
				SmConsoleModel.class, SmConsoleView.class, SmConsoleController.class);
		
		ModifyRoleView modifyRoleView = modifyRoleController.getClientView();
		List<Object> list = modifyRoleView.collectData();
		
		// Nothing collected means nothing to save, so the action returns before the reserved
		// check.
		if(CollectionUtils.isEmpty(list))
		{
			return;
		}
		Node selectNode = smConsoleController.getClientView().getSelectedNode();

		Role role = (Role)list.get(0);
		// The reserved flag is unboxed into a primitive boolean. When it is true, the user gets an
		// info message and the facade is not called.
		boolean isReserved = role.getReserved();
		if (isReserved)
		{
			DialogUtils.showInfoDialog(modifyRoleController.getClientView().getWindow(),
					"sm.role.reserved.modify");
		}
		else
		{
			try
			{

				smClientModule.getSmFacade().updateRole((Role)list.get(0));
				// The dialog is disposed only after updateRole returns, so a failed update keeps
				// the user's input on screen.
				modifyRoleController.getClientView().getWindow().dispose();
				
				smConsoleController.selectedNode(selectNode);
			}
			catch (Exception ex)
			{
				DialogUtils.showErrorExpandDialog(modifyRoleController.getClientView().getWindow(), ex);
			}
		}
		
	}
}
