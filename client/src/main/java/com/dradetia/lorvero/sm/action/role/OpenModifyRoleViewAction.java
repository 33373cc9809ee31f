/*
 * Opens the modify-role dialog for the role selected in the role list, and gates the action on
 * that selection. actionPerformed keeps the modify-role controller in a field, opens it as a
 * dialog, and loads the first selected role into it only when a row is selected.
 * bussinessAllowabled refuses only when the first selected role is reserved. setOkBtnVisableFalse
 * hides the dialog's OK button through the stored controller.
 */
package com.dradetia.lorvero.sm.action.role;

import com.dradetia.lorvero.framework.bo.sm.Role;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.controller.role.ModifyRoleController;
import com.dradetia.lorvero.sm.controller.role.RoleListController;
import com.dradetia.lorvero.sm.model.role.ModifyRoleModel;
import com.dradetia.lorvero.sm.model.role.RoleListModel;
import com.dradetia.lorvero.sm.view.role.ModifyRoleView;
import com.dradetia.lorvero.sm.view.role.RoleListView;

import java.awt.event.ActionEvent;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 
 *  打开修改角色视图Action.
 */
public class OpenModifyRoleViewAction extends DradetiaAbstractAction
{

	
	private static final long serialVersionUID = 4039724823341308932L;
	/**
	 * Set by actionPerformed and read by setOkBtnVisableFalse, so setOkBtnVisableFalse must run
	 * after actionPerformed has set this field.
	 */
	ModifyRoleController modifyRoleController;
	public OpenModifyRoleViewAction(String actionId)
	{
		super(actionId);
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		SmClientModule smClientModule = ClientContext.getModuleManager().getModule(SmClientModule.class);
		
		modifyRoleController = smClientModule.getController(
				ModifyRoleModel.class, ModifyRoleView.class, ModifyRoleController.class);
		
		ClientContext.getWindowManager().openAsDialog(
				modifyRoleController);
		RoleListController listController = smClientModule
				.getController(RoleListModel.class, RoleListView.class,
						RoleListController.class);
		// 获得角色列表中已选择的数据
		DradetiaTTable<Role> roleListTable = listController
				.getRoleListTable();
		List<Role> listRole = roleListTable.getSelectRowDatas();
		if (CollectionUtils.isEmpty(listRole))
		{
			return;
		}

		// Only the first selected role is passed to the dialog, even when several rows are
		// selected.
		modifyRoleController.initData(listRole.get(0));
	}
	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider)
	{
		// The cast assumes the instance provider is a table of Role rows.
		DradetiaTTable<Role> table = (DradetiaTTable<Role>)instanceProvider;
		List<Role> roles = table.getSelectRowDatas();
		
		// 判断有没有选中数据，没有表示可以执行
		if(CollectionUtils.isEmpty(roles))
		{
			return true;
		}
		
		// The first selected role decides the result. A reserved first role returns false even if
		// later selected roles are not reserved.
		Role role = roles.get(0);
		Boolean reservedRole = role.getReserved();
		//根据是否是预留角色，判断当前选中的角色是否能执行操作
		if(reservedRole.equals(true)) 
		{
			return false;
		}else{
			return true;
		}
		
	}	
	public void setOkBtnVisableFalse(){
		modifyRoleController.getClientView().okBtn.setVisible(false);
	}
}
