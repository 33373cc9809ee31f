/*
 * Confirms the create-user dialog. It collects the dialog's data, checks the first collected User
 * for role names and for expiry dates that are required when not permanent, and only then passes
 * it to the facade's addUser. The create and console controllers are both looked up from the SM
 * client module: the create controller supplies the dialog window, and the console controller lets
 * the console return to its selected node after a successful add.
 */
package com.dradetia.lorvero.sm.action.user;

import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.SmConsoleController;
import com.dradetia.lorvero.sm.controller.user.CreateUserController;
import com.dradetia.lorvero.sm.model.SmConsoleModel;
import com.dradetia.lorvero.sm.model.user.CreateUserModel;
import com.dradetia.lorvero.sm.view.SmConsoleView;
import com.dradetia.lorvero.sm.view.user.CreateUserView;

import java.awt.event.ActionEvent;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import calralia.Node;

/**
 * 
 *  创建用户Action.
 */
public class CreateUserAction extends DradetiaAbstractAction
{

	
	private static final long serialVersionUID = 4039724823341308932L;

	public CreateUserAction(String actionId)
	{
		super(actionId);
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		SmClientModule smClientModule = ClientContext.getModuleManager().getModule(SmClientModule.class);
		
		CreateUserController createUserController = smClientModule.getController(
				CreateUserModel.class, CreateUserView.class, CreateUserController.class);
		
		SmConsoleController smConsoleController = smClientModule.getController(
				SmConsoleModel.class, SmConsoleView.class, SmConsoleController.class);
		
		CreateUserView createUserView = createUserController.getClientView();
		// The values entered in the dialog come back as a list, and only its first element is used
		// below.
		List<Object> list = createUserView.collectData();
		
		if(CollectionUtils.isEmpty(list))
		{
			return;
		}
		// The node is captured before addUser and reselected on the console after success.
		Node selectNode = smConsoleController.getClientView().getSelectedNode();

		// The first element must be a User, otherwise this cast throws ClassCastException before
		// any check runs.
		User user = (User)list.get(0);
		// Checks run in this order and only the first failure is reported. Every failure leaves
		// the dialog open without calling the facade.
		if (CollectionUtils.isEmpty(user.getRoleNames()))
		{
			// A user with no role names is refused first, so an empty or null list stops here even
			// when the dates are valid.
			DialogUtils.showErrorDialog(createUserController.getClientView()
					.getWindow(), "sm.rolelist is empty");
		}
		else if (user.getPermanent() == false
				&& user.getExpireTime() == null)
		{
			// Reached only when the user has roles. The account expiry is required just when the
			// user is not marked permanent.
			DialogUtils.showErrorDialog(createUserController.getClientView()
					.getWindow(), "sm.ExpireTime is empty");
		}
		else if (user.getPwdPermanent() == false
				&& user.getPwdExpireTime() == null)
		{
			// The same rule applies to the password: a non-permanent password needs its own expiry
			// time.
			DialogUtils.showErrorDialog(createUserController.getClientView()
					.getWindow(), "sm.PwdExpireTime is empty");
		}
		else
		{
			try
			{

				// The dialog is disposed only when addUser returns normally. Otherwise the error
				// is shown over the still-open dialog.
				smClientModule.getSmFacade().addUser(user);
				createUserController.getClientView().getWindow().dispose();
				smConsoleController.selectedNode(selectNode);
			}
			catch (Exception ex)
			{
				// Exceptions from the facade call are shown in an expandable error dialog parented
				// to the create window.
				DialogUtils.showErrorExpandDialog(createUserController.getClientView().getWindow(), ex);
			}
		}
	}
}
