/*
 * Opens the modify-user dialog for the user selected in the user list and limits what a non-root
 * login can do in it. With no row selected, actionPerformed returns before opening anything.
 * Otherwise it opens the dialog, loads the whole selection into it, and, for any login other than
 * root, either hides the OK button when the selected user is someone else or disables the lifetime
 * calendars, check boxes and both trees when it is the login itself. bussinessAllowabled allows
 * root in every case. Other logins are allowed only with an empty selection, or when the first
 * selected user is not reserved and is the login itself.
 */
package com.dradetia.lorvero.sm.action.user;

import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.user.ModifyUserController;
import com.dradetia.lorvero.sm.controller.user.UserListController;
import com.dradetia.lorvero.sm.model.user.ModifyUserModel;
import com.dradetia.lorvero.sm.model.user.UserListModel;
import com.dradetia.lorvero.sm.view.user.ModifyUserView;
import com.dradetia.lorvero.sm.view.user.UserListView;

import java.awt.event.ActionEvent;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 
 *  打开修改用户视图Action.
 */
public class OpenModifyUserViewAction extends DradetiaAbstractAction
{

	
	private static final long serialVersionUID = 4039724823341308932L;
	/**
	 * Stored by actionPerformed and read by setOkBtnVisableFalse, which therefore depends on
	 * actionPerformed having set it.
	 */
	ModifyUserController modifyUserController;
	public OpenModifyUserViewAction(String actionId)
	{
		super(actionId);
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		SmClientModule smClientModule = ClientContext.getModuleManager().getModule(SmClientModule.class);

		UserListController listController = smClientModule
				.getController(UserListModel.class, UserListView.class,UserListController.class);
		// 获得用户列表中已选择的数据
		DradetiaTTable<User> userListTable = listController.getUserListTable();
		List<User> listUser = userListTable.getSelectRowDatas();
		// Checked before the controller is fetched and the dialog opened, so an empty selection
		// shows nothing.
		if(CollectionUtils.isEmpty(listUser)){
			return;
		}
		
		modifyUserController = smClientModule.getController(
				ModifyUserModel.class, ModifyUserView.class, ModifyUserController.class);
		ClientContext.getWindowManager().openAsDialog(modifyUserController);
		
		// The whole selected list is passed here, while the login checks below look only at its
		// first user.
		modifyUserController.initData(listUser); 
		
		
		// 当前登录用户只能操作自身，无法修改其他用户属性，且只能修改下列属性，其他属性均不可编辑
		String loginUser = ClientContext.getLoginInfo().getUser();
		if (!loginUser.equals("root")){
			User user = listUser.get(0);
			// Example: login u1 selecting u2 gets a dialog with no OK button and returns early.
			// Selecting u1 keeps the OK button but locks the fields below.
			if(!user.getUserName().equals(loginUser)){
				this.setOkBtnVisableFalse();
				return;
			}
			// Only these listed controls are disabled; any other field in the view stays as
			// initData left it.
			modifyUserController.getClientView().passwordLifeCalendar.getCalendarButton().setEnabled(false);
			modifyUserController.getClientView().userLifeCalendar.getCalendarButton().setEnabled(false);
			modifyUserController.getClientView().userCheckBox.setEnabled(false);
			modifyUserController.getClientView().passwordCheckBox.setEnabled(false);
			modifyUserController.getClientView().activeCheckBox.setEnabled(false);
			modifyUserController.getClientView().authorityTree.setEnabled(false);
			modifyUserController.getClientView().mamangeScopeTree.setEnabled(false);
		}
	}
	public void setOkBtnVisableFalse(){
		modifyUserController.getClientView().okBtn.setVisible(false);
	}
	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider)
	{
		//如果当前登录用户为root管理员用户，则不作任何限制.
		String loginUser = ClientContext.getLoginInfo().getUser();
		// Root returns before the table is even read, so no selection or reserved check applies to
		// it.
		if(loginUser.equals("root")){
			return true;
		}
		//如果不是管理员用户只能操作自身，不能操作其他用户
		DradetiaTTable<User> table = (DradetiaTTable<User>)instanceProvider;
		List<User> users = table.getSelectRowDatas();
		// An empty selection is allowed here; actionPerformed then returns without opening the
		// dialog.
		if(CollectionUtils.isEmpty(users)){
			return true;
		}
		
		User user = users.get(0);
		Boolean reserved = user.getReserved();
		if(reserved.equals(true)){
			return false;
		}
		// Exact match on the user name. For example, login u1 with u1 selected returns true, and
		// with u2 selected it returns false.
		if(!user.getUserName().equals(loginUser)){
			return false;
		}
		return true;
	}
}
