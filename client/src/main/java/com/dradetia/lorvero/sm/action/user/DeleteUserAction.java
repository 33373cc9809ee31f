/*
 * Deletes the user selected in the user list and decides whether the delete is allowed. execute
 * takes the first selected row, deletes that user through the facade by user name, and selects the
 * console's previously selected node again, showing any exception over the console window.
 * bussinessAllowabled allows the action when nothing is selected. Otherwise the first selected
 * user must not be reserved, and the logged-in user name must be exactly root.
 */
package com.dradetia.lorvero.sm.action.user;

import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.client.AbstractDeleteAction;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.SmConsoleController;
import com.dradetia.lorvero.sm.controller.user.UserListController;
import com.dradetia.lorvero.sm.model.SmConsoleModel;
import com.dradetia.lorvero.sm.model.user.UserListModel;
import com.dradetia.lorvero.sm.view.SmConsoleView;
import com.dradetia.lorvero.sm.view.user.UserListView;

import java.awt.event.ActionEvent;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import calralia.Node;

/**
 * 
 * 删除Action. 已选中的表格中的第一条数据.
 */
public class DeleteUserAction extends AbstractDeleteAction
{
	private static final long serialVersionUID = 4039724823341308932L;

	public DeleteUserAction(String actionId)
	{
		super(actionId);
	}
	@Override
	public void execute(ActionEvent e)
	{
		SmClientModule smClientModule = ClientContext.getModuleManager().getModule(SmClientModule.class);
		UserListController userListController = smClientModule.getController(
				UserListModel.class, UserListView.class, UserListController.class);
		SmConsoleController smConsoleController = smClientModule.getController(
				SmConsoleModel.class, SmConsoleView.class, SmConsoleController.class);
		
		// 获得用户列表中已选择的数据
		DradetiaTTable<User> userListTable = userListController.getUserListTable();
		List<User> users = userListTable.getSelectRowDatas();
		
		if (CollectionUtils.isEmpty(users))
		{
			return;
		}
		// Read before the delete so that the console can show the same node again afterwards.
		Node selectNode = smConsoleController.getClientView().getSelectedNode();

		User user = users.get(0);

		
		try
		{
			// The facade receives only the user name, not the User object.
			smClientModule.getSmFacade().deleteUser(user.getUserName());
			smConsoleController.selectedNode(selectNode);
		}
		catch (Exception ex)
		{
			DialogUtils.showErrorExpandDialog(smConsoleController.getClientView().getWindow(), ex);
		}
	}
	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider)
	{
		// The cast assumes the instance provider is a table of User rows.
		DradetiaTTable<User> table = (DradetiaTTable<User>)instanceProvider;
		List<User> users = table.getSelectRowDatas();
		
		// 判断有没有选中数据，没有表示可以执行
		if (CollectionUtils.isEmpty(users))
		{
			return true;
		}
		
		// Only the first selected user is checked for the reserved flag.
		User user = users.get(0);
		Boolean reserved = user.getReserved();
		
		//根据是否是预留用户，判断当前选中的用户是否能执行操作
		if(reserved.equals(true)) 
		{
			return false;
		}else{
			//且只有root用户有删除用户的权限。如果当前用户不是root则无权限删除用户
			String loginUser = ClientContext.getLoginInfo().getUser();
			if(!loginUser.equals("root")){
				return false;
			}else{
				return true;
			}
		}
	}
}
