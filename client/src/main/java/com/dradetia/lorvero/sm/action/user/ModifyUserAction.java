/*
 * Confirms the modify-user dialog. The collected User is validated for role names, a root domain
 * key and expiry dates, and then sent to the facade's updateUser. It follows the create flow,
 * using the modify controller's window as the parent of every message and the console controller
 * to restore its selected node after the update.
 */
package com.dradetia.lorvero.sm.action.user;

import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.SmConsoleController;
import com.dradetia.lorvero.sm.controller.user.ModifyUserController;
import com.dradetia.lorvero.sm.model.SmConsoleModel;
import com.dradetia.lorvero.sm.model.user.ModifyUserModel;
import com.dradetia.lorvero.sm.view.SmConsoleView;
import com.dradetia.lorvero.sm.view.user.ModifyUserView;

import java.awt.event.ActionEvent;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import calralia.Node;

/**
 * 
 *  修改用户Action.
 */
public class ModifyUserAction extends DradetiaAbstractAction
{

	
	private static final long serialVersionUID = 4039724823341308932L;

	public ModifyUserAction(String actionId)
	{
		super(actionId);
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		SmClientModule smClientModule = ClientContext.getModuleManager().getModule(SmClientModule.class);
		
		ModifyUserController modifyUserController = smClientModule.getController(
				ModifyUserModel.class, ModifyUserView.class, ModifyUserController.class);
		
		SmConsoleController smConsoleController = smClientModule.getController(
				SmConsoleModel.class, SmConsoleView.class, SmConsoleController.class);
		
		ModifyUserView modifyUserView = modifyUserController.getClientView();
		// An empty or null list from collectData ends the action silently and leaves the dialog
		// open.
		List<Object> list = modifyUserView.collectData();
		
		if(CollectionUtils.isEmpty(list))
		{
			return;
		}
		// The node is read before the update and reselected on the console afterwards.
		Node selectNode = smConsoleController.getClientView().getSelectedNode();

		// Only the first collected element is taken, cast to User.
		User user = (User)list.get(0);

		// The checks run in order and only the first failure is shown. Modifying adds a
		// root-domain check that creating does not have.
		if (CollectionUtils.isEmpty(user.getRoleNames()))
		{
			DialogUtils.showErrorDialog(modifyUserController.getClientView()
					.getWindow(), "sm.rolelist is empty");
		}
		else if (StringUtils.isEmpty(user.getRootDomainKey()))
		{
			// StringUtils.isEmpty treats null and the empty string alike, so either one refuses
			// the update, while a key made only of spaces passes.
			DialogUtils.showErrorDialog(modifyUserController.getClientView()
					.getWindow(), "sm.rootdomain is empty");
		}
		else if (user.getPermanent() == false
				&& user.getExpireTime() == null)
		{
			// The account expiry is required only for a non-permanent user, so permanent false
			// with a null expiry time stops here.
			DialogUtils.showErrorDialog(modifyUserController.getClientView()
					.getWindow(), "sm.ExpireTime is empty");
		}
		else if (user.getPwdPermanent() == false
				&& user.getPwdExpireTime() == null)
		{
			// Checked last: a non-permanent password must carry its own expiry time.
			DialogUtils.showErrorDialog(modifyUserController.getClientView()
					.getWindow(), "sm.PwdExpireTime is empty");
		}
		else
		{
			try
			{

				// The window is disposed only after updateUser succeeds. On an exception it stays
				// open showing the error.
				smClientModule.getSmFacade().updateUser(user);
				modifyUserController.getClientView().getWindow().dispose();
				smConsoleController.selectedNode(selectNode);
			}
			catch (Exception ex)
			{
				// Failures from the update are reported in an expandable error dialog over the
				// modify window.
				DialogUtils.showErrorExpandDialog(modifyUserController.getClientView().getWindow(), ex);
			}
		}
	}
}
